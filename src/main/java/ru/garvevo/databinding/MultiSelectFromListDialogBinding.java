/*
 * Gives typed access to the views of the multi_select_from_list_dialog layout: a nested gray
 * toolbar, a RecyclerView for the list, and cancel and confirm texts. inflate creates the tree and
 * passes its root to bind. bind finds each child by ID. The toolbar is found as a plain View and
 * then handed to ToolbarGrayBinding.bind, which yields a nested binding. When every lookup
 * succeeds, a binding is returned. Otherwise bind throws a NullPointerException naming the first
 * ID that was not found.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class MultiSelectFromListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View. The toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarGrayBinding lToolbarGray;

  @NonNull
  public final RecyclerView rvSelectFromList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private MultiSelectFromListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarGrayBinding lToolbarGray, @NonNull RecyclerView rvSelectFromList,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.lToolbarGray = lToolbarGray;
    this.rvSelectFromList = rvSelectFromList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectFromListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectFromListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. It is added to parent below only on request, which makes
    // parent required in that case.
    View root = inflater.inflate(R.layout.multi_select_from_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectFromListDialogBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up, for the message thrown after the block.
    int id;
    missingId: {
      id = R.id.lToolbarGray;
      // Looked up as a plain View because it is bound by ToolbarGrayBinding.bind below. Any
      // exception thrown by that call propagates before rvSelectFromList and the two texts are
      // checked.
      View lToolbarGray = ViewBindings.findChildViewById(rootView, id);
      if (lToolbarGray == null) {
        break missingId;
      }
      ToolbarGrayBinding binding_lToolbarGray = ToolbarGrayBinding.bind(lToolbarGray);

      id = R.id.rvSelectFromList;
      RecyclerView rvSelectFromList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectFromList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every lookup has succeeded, and stores the
      // nested toolbar binding in place of a raw view.
      return new MultiSelectFromListDialogBinding((LinearLayout) rootView, binding_lToolbarGray,
          rvSelectFromList, tvCancel, tvConfirm);
    }
    // Reached only through a break. id names the missing view, and getResourceName turns it into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
