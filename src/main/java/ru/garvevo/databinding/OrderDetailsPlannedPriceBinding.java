/*
 * Binds a small LinearLayout-rooted layout holding a LinearLayout row and a TextView. inflate
 * creates the tree and passes it to bind. bind requires both children and throws with the missing
 * id's resource name when either is absent.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class OrderDetailsPlannedPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlannedOrderPrice;

  @NonNull
  public final TextView tvPlannedOrderPrice;

  private OrderDetailsPlannedPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlannedOrderPrice, @NonNull TextView tvPlannedOrderPrice) {
    this.rootView = rootView;
    this.llPlannedOrderPrice = llPlannedOrderPrice;
    this.tvPlannedOrderPrice = tvPlannedOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsPlannedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsPlannedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent as a source of layout params only. Attachment is done by
    // addView when requested, so a null parent must be paired with false.
    View root = inflater.inflate(R.layout.order_details_planned_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsPlannedPriceBinding bind(@NonNull View rootView) {
    int id;
    // The llPlannedOrderPrice lookup runs first, so if both views are missing, the error names
    // that id rather than tvPlannedOrderPrice.
    missingId: {
      id = R.id.llPlannedOrderPrice;
      LinearLayout llPlannedOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPlannedOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPlannedOrderPrice;
      TextView tvPlannedOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedOrderPrice == null) {
        break missingId;
      }

      return new OrderDetailsPlannedPriceBinding((LinearLayout) rootView, llPlannedOrderPrice,
          tvPlannedOrderPrice);
    }
    // id is left at the value whose lookup returned null, and its resource name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
