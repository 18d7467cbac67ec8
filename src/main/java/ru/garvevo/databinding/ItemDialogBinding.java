/*
 * Gives typed access to the views of the item_dialog layout: avatars, name, date, last message,
 * unread bubble, divider and their containers. The inflate overloads build the tree and hand its
 * root to bind. bind looks up nine children by id, treats the root itself as dialogRootLayout, and
 * calls the private constructor only when every lookup succeeded. Any absent id ends bind with a
 * NullPointerException naming it, and the root has to be a FrameLayout.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;
import ru.garvevo.ui.chats.chat.chat_kit.utils.ShapeImageView;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeImageView dialogAvatar;

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final TextView dialogDate;

  /**
   * Typed only as View, so the layout may use any view class for this id without the assignment
   * failing.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final FrameLayout dialogDividerContainer;

  @NonNull
  public final TextView dialogLastMessage;

  @NonNull
  public final ShapeImageView dialogLastMessageUserAvatar;

  @NonNull
  public final TextView dialogName;

  /**
   * Same object as rootView. It is a separate public field, so callers can reach the root by this
   * name as well as through getRoot.
   */
  @NonNull
  public final FrameLayout dialogRootLayout;

  @NonNull
  public final TextView dialogUnreadBubble;

  /**
   * Parameter order mirrors the call in bind. Several TextView and ShapeImageView parameters share
   * a type, so a swapped argument would compile and bind the wrong view.
   */
  private ItemDialogBinding(@NonNull FrameLayout rootView, @NonNull ShapeImageView dialogAvatar,
      @NonNull RelativeLayout dialogContainer, @NonNull TextView dialogDate,
      @NonNull View dialogDivider, @NonNull FrameLayout dialogDividerContainer,
      @NonNull TextView dialogLastMessage, @NonNull ShapeImageView dialogLastMessageUserAvatar,
      @NonNull TextView dialogName, @NonNull FrameLayout dialogRootLayout,
      @NonNull TextView dialogUnreadBubble) {
    this.rootView = rootView;
    this.dialogAvatar = dialogAvatar;
    this.dialogContainer = dialogContainer;
    this.dialogDate = dialogDate;
    this.dialogDivider = dialogDivider;
    this.dialogDividerContainer = dialogDividerContainer;
    this.dialogLastMessage = dialogLastMessage;
    this.dialogLastMessageUserAvatar = dialogLastMessageUserAvatar;
    this.dialogName = dialogName;
    this.dialogRootLayout = dialogRootLayout;
    this.dialogUnreadBubble = dialogUnreadBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The parent is given to the inflater only
   * for layout parameters, and the root is added afterwards, so the returned binding always wraps
   * the item's own root.
   */
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it tried. The error
    // below therefore names the first absent view in lookup order, and views after it are not
    // examined.
    missingId: {
      id = R.id.dialogAvatar;
      ShapeImageView dialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatar == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      RelativeLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialogDate;
      TextView dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialogDivider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialogDividerContainer;
      FrameLayout dialogDividerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogDividerContainer == null) {
        break missingId;
      }

      id = R.id.dialogLastMessage;
      TextView dialogLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLastMessage == null) {
        break missingId;
      }

      id = R.id.dialogLastMessageUserAvatar;
      ShapeImageView dialogLastMessageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogLastMessageUserAvatar == null) {
        break missingId;
      }

      id = R.id.dialogName;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      // Not a lookup: the root is reused, so id is not changed here and this step cannot trigger
      // the error path. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout dialogRootLayout = (FrameLayout) rootView;

      id = R.id.dialogUnreadBubble;
      TextView dialogUnreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnreadBubble == null) {
        break missingId;
      }

      return new ItemDialogBinding((FrameLayout) rootView, dialogAvatar, dialogContainer, dialogDate,
          dialogDivider, dialogDividerContainer, dialogLastMessage, dialogLastMessageUserAvatar,
          dialogName, dialogRootLayout, dialogUnreadBubble);
    }
    // For example, if only dialogUnreadBubble is absent, the eight earlier lookups succeed and id
    // is R.id.dialogUnreadBubble at the break. getResourceName turns it into the full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
