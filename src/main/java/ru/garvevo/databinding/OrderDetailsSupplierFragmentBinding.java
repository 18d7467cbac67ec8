/*
 * Wraps a LinearLayout-rooted layout with three required TextViews exposed as public fields. The
 * inflate overloads build the view tree and funnel into bind. bind looks up each id in turn and
 * returns a binding only when every view exists. Otherwise it throws, naming the first missing id.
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

public final class OrderDetailsSupplierFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuppDepartment;

  @NonNull
  public final TextView tvSuppMotorcade;

  @NonNull
  public final TextView tvSuppOrg;

  private OrderDetailsSupplierFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuppDepartment, @NonNull TextView tvSuppMotorcade,
      @NonNull TextView tvSuppOrg) {
    this.rootView = rootView;
    this.tvSuppDepartment = tvSuppDepartment;
    this.tvSuppMotorcade = tvSuppMotorcade;
    this.tvSuppOrg = tvSuppOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // adding it. The addView call below attaches it only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.order_details_supplier_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsSupplierFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block through break with id still set to the one that failed.
    // Successful lookups carry on to the next id.
    missingId: {
      id = R.id.tvSuppDepartment;
      TextView tvSuppDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppDepartment == null) {
        break missingId;
      }

      id = R.id.tvSuppMotorcade;
      TextView tvSuppMotorcade = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppMotorcade == null) {
        break missingId;
      }

      id = R.id.tvSuppOrg;
      TextView tvSuppOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppOrg == null) {
        break missingId;
      }

      return new OrderDetailsSupplierFragmentBinding((LinearLayout) rootView, tvSuppDepartment,
          tvSuppMotorcade, tvSuppOrg);
    }
    // Example: if tvSuppMotorcade is missing, id is R.id.tvSuppMotorcade here, and its resource
    // name ends the message. tvSuppOrg is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
