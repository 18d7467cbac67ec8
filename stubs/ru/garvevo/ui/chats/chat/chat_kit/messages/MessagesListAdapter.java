/*
 * Stand-in for ChatKit's MessagesListAdapter (chat_kit, not in the repository): holds the messages
 * newest first and shows them as incoming or outgoing text rows (the author's id against senderId),
 * with a date header above the first message of each day.
 */
package ru.garvevo.ui.chats.chat.chat_kit.messages;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.garvevo.databinding.ItemDateHeaderBinding;
import ru.garvevo.databinding.ItemIncomingTextMessageBinding;
import ru.garvevo.databinding.ItemOutcomingTextMessageBinding;
import ru.garvevo.ui.chats.chat.chat_kit.commons.ImageLoader;
import ru.garvevo.ui.chats.chat.chat_kit.commons.models.IMessage;
import ru.garvevo.ui.chats.chat.chat_kit.commons.models.IUser;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int INCOMING = 1;
    private static final int OUTGOING = 2;
    private static final int DATE_HEADER = 3;

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> messages = new ArrayList<>();
    /** Rows as shown: a message or the Date of a header. */
    private final List<Object> rows = new ArrayList<>();
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        // Every change rebuilds all rows and calls notifyDataSetChanged, so no insert animation
        // runs; ChatKit's adapter notifies only the inserted range.
        rebuild();
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /** Appends older messages; reverse turns a list given oldest first into newest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (reverse) Collections.reverse(messages);
        this.messages.addAll(messages);
        rebuild();
    }

    public void clear(boolean notifyDataSetChanged) {
        messages.clear();
        rows.clear();
        if (notifyDataSetChanged) notifyDataSetChanged();
    }

    private void rebuild() {
        rows.clear();
        for (int i = 0; i < messages.size(); i++) {
            rows.add(messages.get(i));
            Date day = messages.get(i).getCreatedAt();
            if (i == messages.size() - 1 || !sameDay(day, messages.get(i + 1).getCreatedAt())) {
                rows.add(day);
            }
        }
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date a, Date b) {
        // A null date counts as a different day here, so a blank header follows that message;
        // ChatKit's isSameDay throws on null dates.
        return a != null && b != null && DateFormat.format("yyyyMMdd", a).equals(DateFormat.format("yyyyMMdd", b));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (!(row instanceof IMessage)) return DATE_HEADER;
        IUser user = ((IMessage) row).getUser();
        // A message with no user, or a null senderId, is shown as incoming here, whereas ChatKit
        // compares the user's id directly.
        return user != null && senderId != null && senderId.equals(user.getId()) ? OUTGOING : INCOMING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == OUTGOING) view = ItemOutcomingTextMessageBinding.inflate(inflater, parent, false).getRoot();
        else if (viewType == INCOMING) view = ItemIncomingTextMessageBinding.inflate(inflater, parent, false).getRoot();
        else view = ItemDateHeaderBinding.inflate(inflater, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        int type = holder.getItemViewType();
        if (type == DATE_HEADER) {
            ItemDateHeaderBinding.bind(holder.itemView).messageText
                    .setText(row == null ? "" : DateFormat.format("d MMMM yyyy", (Date) row));
            return;
        }
        IMessage message = (IMessage) row;
        CharSequence time = message.getCreatedAt() == null ? "" : DateFormat.format("HH:mm", message.getCreatedAt());
        if (type == OUTGOING) {
            ItemOutcomingTextMessageBinding vb = ItemOutcomingTextMessageBinding.bind(holder.itemView);
            vb.messageText.setText(message.getText());
            vb.messageTime.setText(time);
        } else {
            ItemIncomingTextMessageBinding vb = ItemIncomingTextMessageBinding.bind(holder.itemView);
            vb.messageText.setText(message.getText());
            vb.messageTime.setText(time);
            String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
            boolean hasAvatar = imageLoader != null && avatar != null && !avatar.isEmpty();
            vb.messageUserAvatar.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
            if (hasAvatar) imageLoader.loadImage(vb.messageUserAvatar, avatar, null);
        }
    }
}
