/*
 * Stand-in for ChatKit's MessageInput (chat_kit, not in the repository): the text field and send
 * button of layout view_message_input; a tap on send hands the text to the InputListener and clears
 * the field when the listener accepts it.
 */
package ru.garvevo.ui.chats.chat.chat_kit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import ru.garvevo.R;

public class MessageInput extends RelativeLayout {

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    private final EditText messageInput;
    private final View messageSendButton;
    private InputListener inputListener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_message_input, this, true);
        messageInput = findViewById(R.id.messageInput);
        messageSendButton = findViewById(R.id.messageSendButton);
        // The attachment button and its spacer are always hidden here, and the attributes are not
        // read; ChatKit's MessageInput shows the button when its showAttachmentButton attribute is
        // set.
        findViewById(R.id.attachmentButton).setVisibility(GONE);
        findViewById(R.id.attachmentButtonSpace).setVisibility(GONE);
        messageSendButton.setEnabled(false);
        messageSendButton.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit(messageInput.getText())) {
                messageInput.setText("");
            }
        });
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                messageSendButton.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
