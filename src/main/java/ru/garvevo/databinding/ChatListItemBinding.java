/*
 * Binds the chat_list_item layout, whose root is a CardView, to typed references for two
 * LinearLayouts and the chat name TextView. Inflating goes through bind, which checks each id in
 * turn and throws a NullPointerException naming the first one it cannot find. On success the
 * constructor only stores the views, and getRoot hands back the card.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ChatListItemBinding implements ViewBinding {
  /**
   * The card at the top of the tree; none of the public fields refers to it, so getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llChatListItem;

  @NonNull
  public final LinearLayout llChatName;

  @NonNull
  public final TextView tvChatName;

  private ChatListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout llChatListItem,
      @NonNull LinearLayout llChatName, @NonNull TextView tvChatName) {
    this.rootView = rootView;
    this.llChatListItem = llChatListItem;
    this.llChatName = llChatName;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the item root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked in field order; the value left in id after a break is the one reported, e.g.
      // llChatName when llChatListItem exists but llChatName does not.
      id = R.id.llChatListItem;
      LinearLayout llChatListItem = ViewBindings.findChildViewById(rootView, id);
      if (llChatListItem == null) {
        break missingId;
      }

      id = R.id.llChatName;
      LinearLayout llChatName = ViewBindings.findChildViewById(rootView, id);
      if (llChatName == null) {
        break missingId;
      }

      id = R.id.tvChatName;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a CardView throws
      // ClassCastException even after all three children are found.
      return new ChatListItemBinding((CardView) rootView, llChatListItem, llChatName, tvChatName);
    }
    // Only reached via break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
