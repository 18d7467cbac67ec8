/*
 * Inflates the order_new_activity layout, or wraps one already inflated, and exposes six of its
 * views as typed final fields beside the root LinearLayout. Both inflate overloads end in bind,
 * which looks each view up by id in a fixed order and passes them all to the private constructor.
 * An instance therefore exists only when every view was found. Otherwise binding stops with a
 * NullPointerException that names the first missing id.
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

public final class OrderNewActivityBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and returned by getRoot typed as LinearLayout, not plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEstimOrderPrice;

  @NonNull
  public final LinearLayout llMonthLimits;

  @NonNull
  public final TextView tvLimitRemained;

  @NonNull
  public final TextView tvMonthLimit;

  @NonNull
  public final TextView tvOrderEstimPrice;

  @NonNull
  public final TextView tvOrderEstimPriceTitle;

  private OrderNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEstimOrderPrice, @NonNull LinearLayout llMonthLimits,
      @NonNull TextView tvLimitRemained, @NonNull TextView tvMonthLimit,
      @NonNull TextView tvOrderEstimPrice, @NonNull TextView tvOrderEstimPriceTitle) {
    this.rootView = rootView;
    this.llEstimOrderPrice = llEstimOrderPrice;
    this.llMonthLimits = llMonthLimits;
    this.tvLimitRemained = tvLimitRemained;
    this.tvMonthLimit = tvMonthLimit;
    this.tvOrderEstimPrice = tvOrderEstimPrice;
    this.tvOrderEstimPriceTitle = tvOrderEstimPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so its layout parameters apply
    // to the root. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.order_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.llEstimOrderPrice;
      LinearLayout llEstimOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEstimOrderPrice == null) {
        break missingId;
      }

      id = R.id.llMonthLimits;
      LinearLayout llMonthLimits = ViewBindings.findChildViewById(rootView, id);
      if (llMonthLimits == null) {
        break missingId;
      }

      id = R.id.tvLimitRemained;
      TextView tvLimitRemained = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitRemained == null) {
        break missingId;
      }

      id = R.id.tvMonthLimit;
      TextView tvMonthLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLimit == null) {
        break missingId;
      }

      id = R.id.tvOrderEstimPrice;
      TextView tvOrderEstimPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstimPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderEstimPriceTitle;
      TextView tvOrderEstimPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEstimPriceTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new OrderNewActivityBinding((LinearLayout) rootView, llEstimOrderPrice, llMonthLimits,
          tvLimitRemained, tvMonthLimit, tvOrderEstimPrice, tvOrderEstimPriceTitle);
    }
    // Only the first missing view is reported: with llEstimOrderPrice found and llMonthLimits
    // absent, id equals R.id.llMonthLimits here and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
