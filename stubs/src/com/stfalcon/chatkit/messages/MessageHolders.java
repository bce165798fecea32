// Stand-in for ChatKit's MessageHolders (com.github.stfalcon:chatkit): holder classes and layouts per message type.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageHolders {
    static final int INCOMING_TEXT = 1, OUTCOMING_TEXT = 2, INCOMING_IMAGE = 3, OUTCOMING_IMAGE = 4;

    private final Class<?>[] holders = new Class<?>[5];
    private final int[] layouts = new int[5];
    private final Object[] payloads = new Object[5];

    public MessageHolders setIncomingTextConfig(Class<? extends IncomingTextMessageViewHolder<?>> holder, int layout, Object payload) {
        return config(INCOMING_TEXT, holder, layout, payload);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends OutcomingTextMessageViewHolder<?>> holder, int layout) {
        return config(OUTCOMING_TEXT, holder, layout, null);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends IncomingImageMessageViewHolder<?>> holder, int layout) {
        return config(INCOMING_IMAGE, holder, layout, null);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends OutcomingImageMessageViewHolder<?>> holder, int layout) {
        return config(OUTCOMING_IMAGE, holder, layout, null);
    }

    private MessageHolders config(int type, Class<?> holder, int layout, Object payload) {
        holders[type] = holder;
        layouts[type] = layout;
        payloads[type] = payload;
        return this;
    }

    /** Inflates the layout of the type and creates its holder through the (View, Object payload) constructor. */
    BaseMessageViewHolder<?> create(ViewGroup parent, int type) {
        // Unconfigured types throw here, whereas ChatKit's MessageHolders starts with a default
        // holder and layout for every message type.
        if (holders[type] == null) throw new IllegalStateException("no holder configured for message type " + type);
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts[type], parent, false);
        try {
            // Only a public (View, Object) constructor is tried; ChatKit falls back to a
            // one-argument (View) constructor when the two-argument one is missing.
            return (BaseMessageViewHolder<?>) holders[type].getConstructor(View.class, Object.class).newInstance(view, payloads[type]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract static class BaseMessageViewHolder<M extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected TextView time;
        ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
            time = itemView.findViewById(R.id.messageTime);
        }

        public void onBind(M message) {
            if (time != null && message.getCreatedAt() != null)
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
        }

        void load(ImageView view, String url, Object loaderPayload) {
            if (view != null && imageLoader != null && url != null) imageLoader.loadImage(view, url, loaderPayload);
        }
    }

    public static class IncomingTextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {
        protected TextView text;
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(M message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
            load(userAvatar, message.getUser().getAvatar(), null);
        }
    }

    public static class OutcomingTextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(M message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
        }
    }

    public static class IncomingImageMessageViewHolder<M extends MessageContentType.Image> extends BaseMessageViewHolder<M> {
        protected ImageView image;
        protected ImageView userAvatar;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(M message) {
            super.onBind(message);
            load(image, message.getImageUrl(), null);
            load(userAvatar, message.getUser().getAvatar(), null);
        }
    }

    public static class OutcomingImageMessageViewHolder<M extends MessageContentType.Image> extends BaseMessageViewHolder<M> {
        protected ImageView image;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        @Override
        public void onBind(M message) {
            super.onBind(message);
            load(image, message.getImageUrl(), getPayloadForImageLoader(message));
        }

        /** What the image loader gets as its payload for this message's image. */
        protected Object getPayloadForImageLoader(M message) {
            return null;
        }
    }
}
