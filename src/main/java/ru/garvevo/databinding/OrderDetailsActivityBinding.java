/*
 * Builds or wraps the order details view tree and holds typed references to four required
 * children: an ImageView, a TextView, a LinearLayout and a SwipeDetectLinearLayout. inflate
 * creates the tree and hands it to bind. bind looks each child up by id in a fixed order, then
 * either returns a complete binding or throws an error that names the first id it could not find.
 * The fields are set once in the private constructor.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;
import ru.garvevo.ui.custom_views.SwipeDetectLinearLayout;

public final class OrderDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final SwipeDetectLinearLayout llSwipeDetectOrderDetails;

  @NonNull
  public final TextView tvOrderStatus;

  private OrderDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout llOrderStatus,
      @NonNull SwipeDetectLinearLayout llSwipeDetectOrderDetails,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivOrderStatus = ivOrderStatus;
    this.llOrderStatus = llOrderStatus;
    this.llSwipeDetectOrderDetails = llSwipeDetectOrderDetails;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout params. The explicit
    // addView then attaches the root, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsActivityBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a lookup fails and the labeled block
    // is left early, id therefore still identifies the missing view.
    int id;
    missingId: {
      id = R.id.ivOrderStatus;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.llOrderStatus;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.llSwipeDetectOrderDetails;
      SwipeDetectLinearLayout llSwipeDetectOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeDetectOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OrderDetailsActivityBinding((LinearLayout) rootView, ivOrderStatus, llOrderStatus,
          llSwipeDetectOrderDetails, tvOrderStatus);
    }
    // Example: if llOrderStatus is absent, id still equals R.id.llOrderStatus, its full resource
    // name is appended to the message, and tvOrderStatus is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
