/*
 * Gives typed access to the item_list_board_orders layout, whose CardView root contains two
 * LinearLayouts and four TextViews for order number, vehicle number, and rent start and finish
 * times. The inflate overloads produce the view tree and pass its root to bind. bind looks up the
 * six children by id in a fixed order and creates the binding only when all are found. A missing
 * view makes bind throw a NullPointerException with that id's resource name.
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

/**
 * Instances are created only by bind through the private constructor, so every public field refers
 * to a view that was present at bind time.
 */
public final class ItemListBoardOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final LinearLayout llVehicleNumber;

  @NonNull
  public final TextView tvDateTimeRentFinished;

  @NonNull
  public final TextView tvDateTimeRentStarted;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Four parameters are TextViews and two are LinearLayouts, so the argument order in bind must
   * match this list exactly; a swap compiles but binds the wrong views.
   */
  private ItemListBoardOrdersBinding(@NonNull CardView rootView, @NonNull LinearLayout llOrderItem,
      @NonNull LinearLayout llVehicleNumber, @NonNull TextView tvDateTimeRentFinished,
      @NonNull TextView tvDateTimeRentStarted, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.llOrderItem = llOrderItem;
    this.llVehicleNumber = llVehicleNumber;
    this.tvDateTimeRentFinished = tvDateTimeRentFinished;
    this.tvDateTimeRentStarted = tvDateTimeRentStarted;
    this.tvOrderNumber = tvOrderNumber;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters for the root, and the caller must
   * add getRoot() to a container.
   */
  @NonNull
  public static ItemListBoardOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; the inflater receives the parent only
   * to size the root's layout parameters.
   */
  @NonNull
  public static ItemListBoardOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_board_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBoardOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tvDateTimeRentStarted is the only absent view, the first three lookups pass and the
    // fourth breaks with id equal to R.id.tvDateTimeRentStarted. The two remaining lookups are
    // skipped.
    missingId: {
      id = R.id.llOrderItem;
      LinearLayout llOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (llOrderItem == null) {
        break missingId;
      }

      id = R.id.llVehicleNumber;
      LinearLayout llVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRentFinished;
      TextView tvDateTimeRentFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRentFinished == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRentStarted;
      TextView tvDateTimeRentStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRentStarted == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated or passed view is not a
      // CardView.
      return new ItemListBoardOrdersBinding((CardView) rootView, llOrderItem, llVehicleNumber,
          tvDateTimeRentFinished, tvDateTimeRentStarted, tvOrderNumber, tvVehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
