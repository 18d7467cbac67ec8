/*
 * Implements the chat kit's IMessage on top of the chat service's message JSON. Gson fills the
 * fields directly, while the interface reads the creation time as a Date and the author as an
 * IUser.
 */
package ru.garvevo.storage.remote.chats.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import ru.garvevo.ui.chats.chat.chat_kit.commons.models.IMessage;
import ru.garvevo.ui.chats.chat.chat_kit.commons.models.IUser;
import ru.garvevo.utils.CastUtils;

/**
 * A chat message as the chat service sends and takes it; the times travel as strings.
 */
public class ChatMsg implements IMessage {
    private String id;
    private String chatId;
    private String companyId;
    private String authorId;
    private String text;
    /**
     * The JSON timestamps go into string fields, so Gson never has to parse a date; getCreatedAt
     * converts on demand.
     */
    @SerializedName("createdAt")
    private String strCreatedAt;
    @SerializedName("updatedAt")
    private String strUpdatedAt;

    @Override
    public String getId() { return id; }

    public String getChatId() { return chatId; }

    public void setChatId(String chatId) { this.chatId = chatId; }

    public String getCompanyId() { return companyId; }

    public void setCompanyId(String companyId) { this.companyId = companyId; }

    public String getAuthorId() { return authorId; }

    public void setAuthorId(String authorId) { this.authorId = authorId; }

    @Override
    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public String getStrCreatedAt() { return strCreatedAt; }

    public String getStrUpdatedAt() { return strUpdatedAt; }

    /**
     * Parsed through CastUtils on every call rather than cached.
     */
    @Override
    public Date getCreatedAt() { return CastUtils.toDateTime(strCreatedAt); }

    /**
     * createdAt must not be null; its epoch milliseconds are formatted with the short server
     * pattern.
     */
    public void setCreatedAt(Date createdAt) {
        strCreatedAt = CastUtils.toDateTime(createdAt.getTime(), CastUtils.SERVER_DATE_TIME_PATTERN_SHORT, null);
    }

    /**
     * Builds a new ChatUser on each call, carrying only the author id.
     */
    @Override
    public IUser getUser() { return new ChatUser(authorId, null, null); }
}
