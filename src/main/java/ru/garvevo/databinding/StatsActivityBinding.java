/*
 * Binds the statistics screen. Its ScrollView root holds a header with three radio buttons and
 * three underline views, a date range label, and five included sections, each wrapped in its own
 * nested binding. bind resolves children strictly in declaration order. Each included section is
 * found and then bound at once, before the next lookup. The first missing view stops the process
 * with a NullPointerException naming it, and the private constructor sets every final field
 * exactly once.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class StatsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The five l-prefixed fields hold nested bindings of included layouts, not views. Reach their
   * inner views through each binding's own fields.
   */
  @NonNull
  public final CancelsBinding lCancels;

  @NonNull
  public final CustomerSelectionBinding lCustomerSelection;

  @NonNull
  public final DepartmentSelectionBinding lDepartmentSelection;

  @NonNull
  public final LimitsBinding lLimits;

  @NonNull
  public final OrdersStatsBinding lOrdersStats;

  @NonNull
  public final FrameLayout llHeader;

  /**
   * The radio buttons are looked up from rootView, not from rgHeader, so this class does not
   * depend on where they sit beneath the root.
   */
  @NonNull
  public final RadioButton rbCancels;

  @NonNull
  public final RadioButton rbKVZ;

  @NonNull
  public final RadioButton rbLimits;

  @NonNull
  public final RadioGroup rgHeader;

  @NonNull
  public final TextView tvDatesRange;

  /**
   * The three underline views are typed as plain View, so this binding offers only generic View
   * methods on them.
   */
  @NonNull
  public final View vCancelsUnderline;

  @NonNull
  public final View vKVZUnderline;

  @NonNull
  public final View vLimitsUnderline;

  private StatsActivityBinding(@NonNull ScrollView rootView, @NonNull CancelsBinding lCancels,
      @NonNull CustomerSelectionBinding lCustomerSelection,
      @NonNull DepartmentSelectionBinding lDepartmentSelection, @NonNull LimitsBinding lLimits,
      @NonNull OrdersStatsBinding lOrdersStats, @NonNull FrameLayout llHeader,
      @NonNull RadioButton rbCancels, @NonNull RadioButton rbKVZ, @NonNull RadioButton rbLimits,
      @NonNull RadioGroup rgHeader, @NonNull TextView tvDatesRange, @NonNull View vCancelsUnderline,
      @NonNull View vKVZUnderline, @NonNull View vLimitsUnderline) {
    this.rootView = rootView;
    this.lCancels = lCancels;
    this.lCustomerSelection = lCustomerSelection;
    this.lDepartmentSelection = lDepartmentSelection;
    this.lLimits = lLimits;
    this.lOrdersStats = lOrdersStats;
    this.llHeader = llHeader;
    this.rbCancels = rbCancels;
    this.rbKVZ = rbKVZ;
    this.rbLimits = rbLimits;
    this.rgHeader = rgHeader;
    this.tvDatesRange = tvDatesRange;
    this.vCancelsUnderline = vCancelsUnderline;
    this.vKVZUnderline = vKVZUnderline;
    this.vLimitsUnderline = vLimitsUnderline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView itself is returned. It is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.stats_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break reports exactly the view that failed.
    missingId: {
      id = R.id.lCancels;
      View lCancels = ViewBindings.findChildViewById(rootView, id);
      if (lCancels == null) {
        break missingId;
      }
      // Each included view is bound right after it is found. Nested bindings are therefore built
      // in the same order as the lookups, and before any plain view is searched.
      CancelsBinding binding_lCancels = CancelsBinding.bind(lCancels);

      id = R.id.lCustomerSelection;
      View lCustomerSelection = ViewBindings.findChildViewById(rootView, id);
      if (lCustomerSelection == null) {
        break missingId;
      }
      CustomerSelectionBinding binding_lCustomerSelection = CustomerSelectionBinding.bind(lCustomerSelection);

      id = R.id.lDepartmentSelection;
      View lDepartmentSelection = ViewBindings.findChildViewById(rootView, id);
      if (lDepartmentSelection == null) {
        break missingId;
      }
      DepartmentSelectionBinding binding_lDepartmentSelection = DepartmentSelectionBinding.bind(lDepartmentSelection);

      id = R.id.lLimits;
      View lLimits = ViewBindings.findChildViewById(rootView, id);
      if (lLimits == null) {
        break missingId;
      }
      LimitsBinding binding_lLimits = LimitsBinding.bind(lLimits);

      id = R.id.lOrdersStats;
      View lOrdersStats = ViewBindings.findChildViewById(rootView, id);
      if (lOrdersStats == null) {
        break missingId;
      }
      OrdersStatsBinding binding_lOrdersStats = OrdersStatsBinding.bind(lOrdersStats);

      // After the five sections come the plain views. A missing llHeader is reported only if all
      // five sections were found.
      id = R.id.llHeader;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rbCancels;
      RadioButton rbCancels = ViewBindings.findChildViewById(rootView, id);
      if (rbCancels == null) {
        break missingId;
      }

      id = R.id.rbKVZ;
      RadioButton rbKVZ = ViewBindings.findChildViewById(rootView, id);
      if (rbKVZ == null) {
        break missingId;
      }

      id = R.id.rbLimits;
      RadioButton rbLimits = ViewBindings.findChildViewById(rootView, id);
      if (rbLimits == null) {
        break missingId;
      }

      id = R.id.rgHeader;
      RadioGroup rgHeader = ViewBindings.findChildViewById(rootView, id);
      if (rgHeader == null) {
        break missingId;
      }

      id = R.id.tvDatesRange;
      TextView tvDatesRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesRange == null) {
        break missingId;
      }

      id = R.id.vCancelsUnderline;
      View vCancelsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vCancelsUnderline == null) {
        break missingId;
      }

      id = R.id.vKVZUnderline;
      View vKVZUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vKVZUnderline == null) {
        break missingId;
      }

      id = R.id.vLimitsUnderline;
      View vLimitsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vLimitsUnderline == null) {
        break missingId;
      }

      // Requires a ScrollView root. Arguments must follow the constructor's parameter order: three
      // RadioButtons and three Views share a type, so swapping two of them would still compile.
      return new StatsActivityBinding((ScrollView) rootView, binding_lCancels,
          binding_lCustomerSelection, binding_lDepartmentSelection, binding_lLimits,
          binding_lOrdersStats, llHeader, rbCancels, rbKVZ, rbLimits, rgHeader, tvDatesRange,
          vCancelsUnderline, vKVZUnderline, vLimitsUnderline);
    }
    // For example, if every lookup through rbKVZ succeeds but rbLimits fails, id holds
    // R.id.rbLimits and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
