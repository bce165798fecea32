/*
 * Binds outgoing image messages through the ChatKit base holder. It adds the message status to the
 * time label and fixes the image loader arguments.
 */
package ir.nordedor.chat.features.demo.custom.holder.holders.messages;

import android.util.Pair;
import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import ir.nordedor.chat.data.model.Message;

public class CustomOutcomingImageMessageViewHolder extends MessageHolders.OutcomingImageMessageViewHolder<Message> {

    public CustomOutcomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    public void onBind(final Message message) {
        super.onBind(message);
        // Runs after super.onBind so the status is prefixed, with one space, to the time text the
        // base holder just set.
        time.setText(message.getStatus() + " " + time.getText());
    }

    /**
     * Provides args for the image loader
     *
     * @param message current message
     * @return pair of 100 and 100
     */
    @Override
    public Object getPayloadForImageLoader(Message message) {
        return new Pair<>(100, 100);
    }
}
