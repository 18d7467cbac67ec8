/*
 * Stand-in for ChatKit's MessagesList (chat_kit, not in the repository): a RecyclerView that shows a
 * MessagesListAdapter newest message at the bottom.
 */
package ru.garvevo.ui.chats.chat.chat_kit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.garvevo.ui.chats.chat.chat_kit.commons.models.IMessage;

public class MessagesList extends RecyclerView {

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        // Unlike ChatKit, no load-more scroll listener is attached.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        super.setAdapter(adapter);
    }
}
