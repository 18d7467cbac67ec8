/*
 * Gives typed access to the order history dialog layout: a list view plus three text views under a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind checks each id in
 * turn and builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class OrderHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final TextView tvBackToOrderList;

  @NonNull
  public final TextView tvListIsEmpty;

  @NonNull
  public final TextView tvTitle;

  private OrderHistoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderHistory, @NonNull TextView tvBackToOrderList,
      @NonNull TextView tvListIsEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvOrderHistory = rvOrderHistory;
    this.tvBackToOrderList = tvBackToOrderList;
    this.tvListIsEmpty = tvListIsEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return OrderHistoryDialogBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Attaching is left to addView
    // below, so bind receives the root and not the parent, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderHistoryDialogBinding.bind(root);
  }

  @NonNull
  public static OrderHistoryDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks to the shared error code after the block. The id assigned just
    // before that lookup is the one reported. For example, a missing tvListIsEmpty is reported
    // once tvBackToOrderList has been found.
    missingId: {
      id = R.id.rvOrderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tvBackToOrderList;
      TextView tvBackToOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToOrderList == null) {
        break missingId;
      }

      id = R.id.tvListIsEmpty;
      TextView tvListIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListIsEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's top element to be a LinearLayout, or a
      // ClassCastException follows.
      return new OrderHistoryDialogBinding((LinearLayout) rootView, rvOrderHistory,
          tvBackToOrderList, tvListIsEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
