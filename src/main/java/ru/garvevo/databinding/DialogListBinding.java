/*
 * Binds the dialog_list layout, a RelativeLayout root with a close Button, a ListView and a title
 * TextView. The inflate overloads build the tree and call bind. bind finds the three children by
 * id in a fixed order, stops at the first missing one with a NullPointerException naming it, and
 * otherwise builds the binding, which only stores the references.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class DialogListBinding implements ViewBinding {
  /**
   * The root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ListView lvTextStrings;

  @NonNull
  public final TextView tvAlertDialogTitle;

  private DialogListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull ListView lvTextStrings, @NonNull TextView tvAlertDialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lvTextStrings = lvTextStrings;
    this.tvAlertDialogTitle = tvAlertDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id in place; with btnClose and
      // tvAlertDialogTitle both missing, btnClose is reported.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lvTextStrings;
      ListView lvTextStrings = ViewBindings.findChildViewById(rootView, id);
      if (lvTextStrings == null) {
        break missingId;
      }

      id = R.id.tvAlertDialogTitle;
      TextView tvAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all three children are found.
      return new DialogListBinding((RelativeLayout) rootView, btnClose, lvTextStrings,
          tvAlertDialogTitle);
    }
    // Only reached after a break; getResourceName gives a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
