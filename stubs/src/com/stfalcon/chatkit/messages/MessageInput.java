// Stand-in for ChatKit's MessageInput (com.github.stfalcon:chatkit): an input field with attach and send buttons.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    private final EditText input;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Always shown here; ChatKit hides the attach button unless showAttachmentButton is set.
        ImageButton attach = new ImageButton(context);
        attach.setImageResource(android.R.drawable.ic_menu_add);
        attach.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input = new EditText(context);
        input.setHint("پیام");
        // Stays enabled on empty text; ChatKit disables send until something is typed.
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(v -> {
            // The text is cleared only when the listener accepts it.
            if (inputListener != null && inputListener.onSubmit(input.getText())) input.setText("");
        });
        addView(attach);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    public void setInputListener(InputListener listener) {
        inputListener = listener;
    }

    public void setAttachmentsListener(AttachmentsListener listener) {
        attachmentsListener = listener;
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }
}
