/*
 * Binds a LinearLayout-rooted layout that must contain a LinearLayout and four TextViews and
 * exposes them as final fields. inflate builds the tree and delegates to bind. bind finds each
 * view by id in declaration order. If any view is absent, bind throws a NullPointerException
 * carrying that view's resource name, so a binding is never created with missing fields.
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

public final class OrderDetailsSupplyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlanRunningDistance;

  @NonNull
  public final TextView tvPlanRunningDistance;

  @NonNull
  public final TextView tvRentDateEnd;

  @NonNull
  public final TextView tvRentDateStart;

  @NonNull
  public final TextView tvRentDuration;

  private OrderDetailsSupplyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlanRunningDistance, @NonNull TextView tvPlanRunningDistance,
      @NonNull TextView tvRentDateEnd, @NonNull TextView tvRentDateStart,
      @NonNull TextView tvRentDuration) {
    this.rootView = rootView;
    this.llPlanRunningDistance = llPlanRunningDistance;
    this.tvPlanRunningDistance = tvPlanRunningDistance;
    this.tvRentDateEnd = tvRentDateEnd;
    this.tvRentDateStart = tvRentDateStart;
    this.tvRentDuration = tvRentDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsSupplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsSupplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params here. The separate addView
    // performs attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_supply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsSupplyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id currently being searched. Breaking out of this labeled block keeps it on
    // the failed one, so the fallthrough code knows which view to report.
    missingId: {
      id = R.id.llPlanRunningDistance;
      LinearLayout llPlanRunningDistance = ViewBindings.findChildViewById(rootView, id);
      if (llPlanRunningDistance == null) {
        break missingId;
      }

      id = R.id.tvPlanRunningDistance;
      TextView tvPlanRunningDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRunningDistance == null) {
        break missingId;
      }

      id = R.id.tvRentDateEnd;
      TextView tvRentDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDateEnd == null) {
        break missingId;
      }

      id = R.id.tvRentDateStart;
      TextView tvRentDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDateStart == null) {
        break missingId;
      }

      id = R.id.tvRentDuration;
      TextView tvRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDuration == null) {
        break missingId;
      }

      // Reached only once all five views are found. The root must be a LinearLayout, otherwise the
      // cast throws ClassCastException.
      return new OrderDetailsSupplyFragmentBinding((LinearLayout) rootView, llPlanRunningDistance,
          tvPlanRunningDistance, tvRentDateEnd, tvRentDateStart, tvRentDuration);
    }
    // Only the first missing id in lookup order is reported. Example: if tvRentDateEnd and
    // tvRentDuration are both absent, the message names tvRentDateEnd, and the lookups for
    // tvRentDateStart and tvRentDuration never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
