/*
 * Binds incoming image messages in a ChatKit message list. It leaves all drawing to the library
 * holder and also finds an onlineIndicator view in each item layout when the holder is created.
 */
package ir.nordedor.chat.features.demo.custom.holder.holders.messages;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import ir.nordedor.R;
import ir.nordedor.chat.data.model.Message;

public class CustomIncomingImageMessageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<Message> {

    private View onlineIndicator;

    public CustomIncomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        onlineIndicator = itemView.findViewById(R.id.onlineIndicator);
    }

    public void onBind(final Message message) {
        super.onBind(message);
        boolean isOnline = message.getUser().isOnline();
    }
}
