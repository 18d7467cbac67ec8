/*
 * Stand-in for ChatKit's IMessage (chat_kit, not in the repository): what MessagesListAdapter reads
 * from a message.
 */
package ru.garvevo.ui.chats.chat.chat_kit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
