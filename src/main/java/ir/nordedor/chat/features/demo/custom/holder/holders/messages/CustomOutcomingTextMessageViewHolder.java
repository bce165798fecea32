/*
 * Chatkit view holder for text messages the user sent. Binding is left entirely to the library's
 * outgoing text holder, and any extra binding belongs after the super call in onBind.
 */
package ir.nordedor.chat.features.demo.custom.holder.holders.messages;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import ir.nordedor.chat.data.model.Message;

public class CustomOutcomingTextMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    public CustomOutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
    }
}
