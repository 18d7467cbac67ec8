/*
 * Holds typed references to the 18 widgets of the filter_subcontracts layout. Both inflate
 * overloads build the tree from R.layout.filter_subcontracts and pass it to bind, which checks
 * each required id under the root and either throws on the first missing one or constructs the
 * binding. Several ids, such as btnFilterOrderSubmit, tvActiveFiltersOrders and llOrderState,
 * carry the same names as those in FilterOrdersBinding. Because both classes read them from the
 * one R class, equal names are equal integer ids.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class FilterSubcontractsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind stores the view it was given here after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvCustDepartment;

  @NonNull
  public final AutoCompleteTextView actvDatesRange;

  @NonNull
  public final AutoCompleteTextView actvOrderCustomer;

  /**
   * actvSubcontractState and tilSubcontractState are the only fields whose ids do not also appear
   * in FilterOrdersBinding; the state row still uses the llOrderState id.
   */
  @NonNull
  public final AutoCompleteTextView actvSubcontractState;

  @NonNull
  public final Button btnFilterOrderSubmit;

  @NonNull
  public final LinearLayout llCustDepartment;

  @NonNull
  public final LinearLayout llOrderCustomer;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOrderTimePeriods;

  @NonNull
  public final RadioButton rbTimePeriodByArrival;

  @NonNull
  public final RadioButton rbTimePeriodByCreation;

  @NonNull
  public final RadioGroup rgTimePeriodTypes;

  @NonNull
  public final TextInputLayout tilCustDepartment;

  @NonNull
  public final TextInputLayout tilDatesRange;

  @NonNull
  public final TextInputLayout tilOrderCustomer;

  @NonNull
  public final TextInputLayout tilSubcontractState;

  @NonNull
  public final TextView tvActiveFiltersOrders;

  @NonNull
  public final TextView tvClearOrdersFilter;

  /**
   * Private, so instances come only from bind, which passes these 18 views after checking each for
   * null; the constructor stores them without further checks.
   */
  private FilterSubcontractsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvCustDepartment,
      @NonNull AutoCompleteTextView actvDatesRange,
      @NonNull AutoCompleteTextView actvOrderCustomer,
      @NonNull AutoCompleteTextView actvSubcontractState, @NonNull Button btnFilterOrderSubmit,
      @NonNull LinearLayout llCustDepartment, @NonNull LinearLayout llOrderCustomer,
      @NonNull LinearLayout llOrderState, @NonNull LinearLayout llOrderTimePeriods,
      @NonNull RadioButton rbTimePeriodByArrival, @NonNull RadioButton rbTimePeriodByCreation,
      @NonNull RadioGroup rgTimePeriodTypes, @NonNull TextInputLayout tilCustDepartment,
      @NonNull TextInputLayout tilDatesRange, @NonNull TextInputLayout tilOrderCustomer,
      @NonNull TextInputLayout tilSubcontractState, @NonNull TextView tvActiveFiltersOrders,
      @NonNull TextView tvClearOrdersFilter) {
    this.rootView = rootView;
    this.actvCustDepartment = actvCustDepartment;
    this.actvDatesRange = actvDatesRange;
    this.actvOrderCustomer = actvOrderCustomer;
    this.actvSubcontractState = actvSubcontractState;
    this.btnFilterOrderSubmit = btnFilterOrderSubmit;
    this.llCustDepartment = llCustDepartment;
    this.llOrderCustomer = llOrderCustomer;
    this.llOrderState = llOrderState;
    this.llOrderTimePeriods = llOrderTimePeriods;
    this.rbTimePeriodByArrival = rbTimePeriodByArrival;
    this.rbTimePeriodByCreation = rbTimePeriodByCreation;
    this.rgTimePeriodTypes = rgTimePeriodTypes;
    this.tilCustDepartment = tilCustDepartment;
    this.tilDatesRange = tilDatesRange;
    this.tilOrderCustomer = tilOrderCustomer;
    this.tilSubcontractState = tilSubcontractState;
    this.tvActiveFiltersOrders = tvActiveFiltersOrders;
    this.tvClearOrdersFilter = tvClearOrdersFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSubcontractsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root of filter_subcontracts gets no LayoutParams from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSubcontractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root for that container
    // while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.filter_subcontracts, parent, false);
    // A null parent with attachToParent set to true fails on this addView call, before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records its id before searching, so a break leaves id naming the view that failed.
   * The 18 lookups run in field order and stop at the first miss: with both tilSubcontractState
   * and tvClearOrdersFilter absent, tilSubcontractState is the one reported.
   */
  @NonNull
  public static FilterSubcontractsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.actvCustDepartment;
      // If rootView is not a ViewGroup, findChildViewById finds nothing and this first lookup
      // breaks. A view with this id but another class throws ClassCastException on assignment
      // instead.
      AutoCompleteTextView actvCustDepartment = ViewBindings.findChildViewById(rootView, id);
      if (actvCustDepartment == null) {
        break missingId;
      }

      id = R.id.actvDatesRange;
      AutoCompleteTextView actvDatesRange = ViewBindings.findChildViewById(rootView, id);
      if (actvDatesRange == null) {
        break missingId;
      }

      id = R.id.actvOrderCustomer;
      AutoCompleteTextView actvOrderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderCustomer == null) {
        break missingId;
      }

      id = R.id.actvSubcontractState;
      AutoCompleteTextView actvSubcontractState = ViewBindings.findChildViewById(rootView, id);
      if (actvSubcontractState == null) {
        break missingId;
      }

      id = R.id.btnFilterOrderSubmit;
      Button btnFilterOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOrderSubmit == null) {
        break missingId;
      }

      id = R.id.llCustDepartment;
      LinearLayout llCustDepartment = ViewBindings.findChildViewById(rootView, id);
      if (llCustDepartment == null) {
        break missingId;
      }

      id = R.id.llOrderCustomer;
      LinearLayout llOrderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCustomer == null) {
        break missingId;
      }

      id = R.id.llOrderState;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.llOrderTimePeriods;
      LinearLayout llOrderTimePeriods = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTimePeriods == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, so the lookup does not depend on them being
      // direct children of rgTimePeriodTypes.
      id = R.id.rbTimePeriodByArrival;
      RadioButton rbTimePeriodByArrival = ViewBindings.findChildViewById(rootView, id);
      if (rbTimePeriodByArrival == null) {
        break missingId;
      }

      id = R.id.rbTimePeriodByCreation;
      RadioButton rbTimePeriodByCreation = ViewBindings.findChildViewById(rootView, id);
      if (rbTimePeriodByCreation == null) {
        break missingId;
      }

      id = R.id.rgTimePeriodTypes;
      RadioGroup rgTimePeriodTypes = ViewBindings.findChildViewById(rootView, id);
      if (rgTimePeriodTypes == null) {
        break missingId;
      }

      id = R.id.tilCustDepartment;
      TextInputLayout tilCustDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tilCustDepartment == null) {
        break missingId;
      }

      id = R.id.tilDatesRange;
      TextInputLayout tilDatesRange = ViewBindings.findChildViewById(rootView, id);
      if (tilDatesRange == null) {
        break missingId;
      }

      id = R.id.tilOrderCustomer;
      TextInputLayout tilOrderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderCustomer == null) {
        break missingId;
      }

      id = R.id.tilSubcontractState;
      TextInputLayout tilSubcontractState = ViewBindings.findChildViewById(rootView, id);
      if (tilSubcontractState == null) {
        break missingId;
      }

      id = R.id.tvActiveFiltersOrders;
      TextView tvActiveFiltersOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveFiltersOrders == null) {
        break missingId;
      }

      id = R.id.tvClearOrdersFilter;
      TextView tvClearOrdersFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearOrdersFilter == null) {
        break missingId;
      }

      // Reached only after all 18 lookups returned views; the LinearLayout cast here is the last
      // check that can still fail.
      return new FilterSubcontractsBinding((LinearLayout) rootView, actvCustDepartment,
          actvDatesRange, actvOrderCustomer, actvSubcontractState, btnFilterOrderSubmit,
          llCustDepartment, llOrderCustomer, llOrderState, llOrderTimePeriods, rbTimePeriodByArrival,
          rbTimePeriodByCreation, rgTimePeriodTypes, tilCustDepartment, tilDatesRange,
          tilOrderCustomer, tilSubcontractState, tvActiveFiltersOrders, tvClearOrdersFilter);
    }
    // Turns the failing integer id into its package:type/entry resource name, e.g. one ending in
    // id/llOrderTimePeriods, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so every public field is guaranteed
    // non-null on any instance a caller receives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
