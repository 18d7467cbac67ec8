/*
 * Binds the orders_stats layout into typed fields: five LinearLayouts and six TextViews found
 * below the root by id, plus the root itself exposed twice, through getRoot and as llOrdersStats.
 * inflate creates the tree and passes it to bind. bind checks every id in a fixed order and
 * constructs the object only when all are present, so a built binding has no null field. On the
 * first absent view, bind stops and throws with that view's resource name.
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

public final class OrdersStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrdersAll;

  @NonNull
  public final LinearLayout llOrdersNewAndRefusedByDispNoKVZ;

  @NonNull
  public final LinearLayout llOrdersNewAndRefusedByDispWithKVZ;

  @NonNull
  public final LinearLayout llOrdersProcessed;

  @NonNull
  public final LinearLayout llOrdersRefusedByCustomer;

  /**
   * Refers to the same object as rootView, letting code reach the root under the layout's own id
   * name.
   */
  @NonNull
  public final LinearLayout llOrdersStats;

  @NonNull
  public final TextView tvOrdersAll;

  @NonNull
  public final TextView tvOrdersNewAndRefusedByDispNoKVZ;

  @NonNull
  public final TextView tvOrdersNewAndRefusedByDispWithKVZ;

  @NonNull
  public final TextView tvOrdersProcessed;

  /**
   * Unlike the other five TextViews, this one has no LinearLayout field with a matching suffix.
   */
  @NonNull
  public final TextView tvOrdersProcessingPercent;

  @NonNull
  public final TextView tvOrdersRefusedByCustomer;

  /**
   * Receives the same instance as both rootView and llOrdersStats. Argument order must match
   * bind's call: the twelve children share two types, so a swap would still compile.
   */
  private OrdersStatsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOrdersAll,
      @NonNull LinearLayout llOrdersNewAndRefusedByDispNoKVZ,
      @NonNull LinearLayout llOrdersNewAndRefusedByDispWithKVZ,
      @NonNull LinearLayout llOrdersProcessed, @NonNull LinearLayout llOrdersRefusedByCustomer,
      @NonNull LinearLayout llOrdersStats, @NonNull TextView tvOrdersAll,
      @NonNull TextView tvOrdersNewAndRefusedByDispNoKVZ,
      @NonNull TextView tvOrdersNewAndRefusedByDispWithKVZ, @NonNull TextView tvOrdersProcessed,
      @NonNull TextView tvOrdersProcessingPercent, @NonNull TextView tvOrdersRefusedByCustomer) {
    this.rootView = rootView;
    this.llOrdersAll = llOrdersAll;
    this.llOrdersNewAndRefusedByDispNoKVZ = llOrdersNewAndRefusedByDispNoKVZ;
    this.llOrdersNewAndRefusedByDispWithKVZ = llOrdersNewAndRefusedByDispWithKVZ;
    this.llOrdersProcessed = llOrdersProcessed;
    this.llOrdersRefusedByCustomer = llOrdersRefusedByCustomer;
    this.llOrdersStats = llOrdersStats;
    this.tvOrdersAll = tvOrdersAll;
    this.tvOrdersNewAndRefusedByDispNoKVZ = tvOrdersNewAndRefusedByDispNoKVZ;
    this.tvOrdersNewAndRefusedByDispWithKVZ = tvOrdersNewAndRefusedByDispWithKVZ;
    this.tvOrdersProcessed = tvOrdersProcessed;
    this.tvOrdersProcessingPercent = tvOrdersProcessingPercent;
    this.tvOrdersRefusedByCustomer = tvOrdersRefusedByCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.orders_stats, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached before bind runs,
    // so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersStatsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // id is set before each search. For example, if llOrdersProcessed is absent, three lookups
      // succeed, the fourth breaks, and the message names llOrdersProcessed.
      id = R.id.llOrdersAll;
      LinearLayout llOrdersAll = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersAll == null) {
        break missingId;
      }

      id = R.id.llOrdersNewAndRefusedByDispNoKVZ;
      LinearLayout llOrdersNewAndRefusedByDispNoKVZ = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersNewAndRefusedByDispNoKVZ == null) {
        break missingId;
      }

      id = R.id.llOrdersNewAndRefusedByDispWithKVZ;
      LinearLayout llOrdersNewAndRefusedByDispWithKVZ = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersNewAndRefusedByDispWithKVZ == null) {
        break missingId;
      }

      id = R.id.llOrdersProcessed;
      LinearLayout llOrdersProcessed = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersProcessed == null) {
        break missingId;
      }

      id = R.id.llOrdersRefusedByCustomer;
      LinearLayout llOrdersRefusedByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersRefusedByCustomer == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only below rootView and
      // would not match the root's own id. This cast runs before the TextView lookups, so a root
      // that is not a LinearLayout fails here with ClassCastException even if later views are
      // missing.
      LinearLayout llOrdersStats = (LinearLayout) rootView;

      id = R.id.tvOrdersAll;
      TextView tvOrdersAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersAll == null) {
        break missingId;
      }

      id = R.id.tvOrdersNewAndRefusedByDispNoKVZ;
      TextView tvOrdersNewAndRefusedByDispNoKVZ = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersNewAndRefusedByDispNoKVZ == null) {
        break missingId;
      }

      id = R.id.tvOrdersNewAndRefusedByDispWithKVZ;
      TextView tvOrdersNewAndRefusedByDispWithKVZ = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersNewAndRefusedByDispWithKVZ == null) {
        break missingId;
      }

      id = R.id.tvOrdersProcessed;
      TextView tvOrdersProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersProcessed == null) {
        break missingId;
      }

      id = R.id.tvOrdersProcessingPercent;
      TextView tvOrdersProcessingPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersProcessingPercent == null) {
        break missingId;
      }

      id = R.id.tvOrdersRefusedByCustomer;
      TextView tvOrdersRefusedByCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersRefusedByCustomer == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object as llOrdersStats.
      return new OrdersStatsBinding((LinearLayout) rootView, llOrdersAll,
          llOrdersNewAndRefusedByDispNoKVZ, llOrdersNewAndRefusedByDispWithKVZ, llOrdersProcessed,
          llOrdersRefusedByCustomer, llOrdersStats, tvOrdersAll, tvOrdersNewAndRefusedByDispNoKVZ,
          tvOrdersNewAndRefusedByDispWithKVZ, tvOrdersProcessed, tvOrdersProcessingPercent,
          tvOrdersRefusedByCustomer);
    }
    // Reached only by a break. getResourceName can itself throw Resources.NotFoundException if the
    // id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
