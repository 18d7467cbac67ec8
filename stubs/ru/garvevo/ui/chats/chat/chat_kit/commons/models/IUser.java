/*
 * Stand-in for ChatKit's IUser (ru.garvevo.ui.chats.chat.chat_kit, a copy of stfalcon ChatKit not in
 * the repository): a chat participant as the message list sees it.
 */
package ru.garvevo.ui.chats.chat.chat_kit.commons.models;

public interface IUser {
    String getId();

    /**
     * ChatKit's IUser has only getters; these setters exist only here.
     */
    void setId(String id);

    String getName();

    void setName(String name);

    String getAvatar();

    void setAvatar(String avatar);
}
