/*
 * Binds the chat layout: the LinearLayout root, which also serves as llChatActivity, plus the
 * message list and the message input from the chat kit package. inflate builds the tree and passes
 * it to bind, which fails on the first absent child, so both message views are non-null in a
 * returned binding.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;
import ru.garvevo.ui.chats.chat.chat_kit.messages.MessageInput;
import ru.garvevo.ui.chats.chat.chat_kit.messages.MessagesList;

public final class ChatBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MessageInput chatMsgInput;

    public final MessagesList chatMsgList;

    public final LinearLayout llChatActivity;

    private ChatBinding(LinearLayout rootView, MessageInput chatMsgInput, MessagesList chatMsgList,
            LinearLayout llChatActivity) {
        this.rootView = rootView;
        this.chatMsgInput = chatMsgInput;
        this.chatMsgList = chatMsgList;
        this.llChatActivity = llChatActivity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent affects only layout params here; addView attaches the root afterwards when
     * requested.
     */
    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.chatMsgInput;
            MessageInput chatMsgInput = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgInput == null) {
                break missingId;
            }

            id = R.id.chatMsgList;
            MessagesList chatMsgList = ViewBindings.findChildViewById(rootView, id);
            if (chatMsgList == null) {
                break missingId;
            }

            // The root is cast only after both child lookups succeed, so an absent view is
            // reported before any ClassCastException from a root that is not a LinearLayout.
            LinearLayout llChatActivity = (LinearLayout) rootView;

            return new ChatBinding((LinearLayout) rootView, chatMsgInput, chatMsgList, llChatActivity);
        }
        // Example: if chatMsgList is absent, id holds R.id.chatMsgList and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
