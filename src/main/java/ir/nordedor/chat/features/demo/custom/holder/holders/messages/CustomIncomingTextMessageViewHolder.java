/*
 * Binds incoming text messages through the ChatKit base holder, then makes the sender avatar
 * clickable. Taps are forwarded to a listener carried in the holder's payload object.
 */
package ir.nordedor.chat.features.demo.custom.holder.holders.messages;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import ir.nordedor.R;
import ir.nordedor.chat.data.model.Message;

public class CustomIncomingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private View onlineIndicator;

    public CustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        onlineIndicator = itemView.findViewById(R.id.onlineIndicator);
    }

    public void onBind(final Message message) {
        super.onBind(message);
        // The payload given to the constructor must be a Payload or null; any other type throws
        // ClassCastException here.
        final Payload payload = (Payload) this.payload;
        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no payload or no listener was supplied.
                if (payload != null && payload.avatarClickListener != null) {
                    payload.avatarClickListener.onAvatarClick();
                }
            }
        });
    }



    public static class Payload {

        //avatar listener
        public OnAvatarClickListener avatarClickListener;

    }

    public interface OnAvatarClickListener {
        void onAvatarClick();
    }
}
