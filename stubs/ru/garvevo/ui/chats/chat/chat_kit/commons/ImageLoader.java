/*
 * Stand-in for ChatKit's ImageLoader (chat_kit, not in the repository): loads an avatar or picture
 * into a view; MessagesListAdapter shows avatars only when one is given.
 */
package ru.garvevo.ui.chats.chat.chat_kit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
