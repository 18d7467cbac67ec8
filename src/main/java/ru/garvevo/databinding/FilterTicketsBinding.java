/*
 * Holds direct references to the views of the filter_tickets layout, so callers can reach its text
 * inputs, radio buttons, submit button and text views without repeated id lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up eighteen child views by
 * id and calls the private constructor only when all of them are found, so every instance has all
 * fields set. A view missing from the tree stops bind with a NullPointerException naming that id,
 * and the root must be a LinearLayout for the final cast to succeed.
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

/**
 * Implements ViewBinding so that generic code can take getRoot() as the view to display. Instances
 * come only from bind, because the constructor is private.
 */
public final class FilterTicketsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, which returns it with
   * the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind has already checked
   * that it is non-null before construction.
   */
  @NonNull
  public final AutoCompleteTextView actvCustDepartment;

  @NonNull
  public final AutoCompleteTextView actvDatesRange;

  @NonNull
  public final AutoCompleteTextView actvOrderCustomer;

  @NonNull
  public final AutoCompleteTextView actvTicketState;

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
  public final TextInputLayout tilTicketState;

  @NonNull
  public final TextView tvActiveFiltersOrders;

  @NonNull
  public final TextView tvClearOrdersFilter;

  /**
   * Only bind calls this, and only after checking each argument against null. The argument order
   * must match the call in bind exactly: several parameters share a type, so a swap would compile
   * but wire the wrong views.
   */
  private FilterTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvCustDepartment,
      @NonNull AutoCompleteTextView actvDatesRange,
      @NonNull AutoCompleteTextView actvOrderCustomer,
      @NonNull AutoCompleteTextView actvTicketState, @NonNull Button btnFilterOrderSubmit,
      @NonNull LinearLayout llCustDepartment, @NonNull LinearLayout llOrderCustomer,
      @NonNull LinearLayout llOrderState, @NonNull LinearLayout llOrderTimePeriods,
      @NonNull RadioButton rbTimePeriodByArrival, @NonNull RadioButton rbTimePeriodByCreation,
      @NonNull RadioGroup rgTimePeriodTypes, @NonNull TextInputLayout tilCustDepartment,
      @NonNull TextInputLayout tilDatesRange, @NonNull TextInputLayout tilOrderCustomer,
      @NonNull TextInputLayout tilTicketState, @NonNull TextView tvActiveFiltersOrders,
      @NonNull TextView tvClearOrdersFilter) {
    this.rootView = rootView;
    this.actvCustDepartment = actvCustDepartment;
    this.actvDatesRange = actvDatesRange;
    this.actvOrderCustomer = actvOrderCustomer;
    this.actvTicketState = actvTicketState;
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
    this.tilTicketState = tilTicketState;
    this.tvActiveFiltersOrders = tvActiveFiltersOrders;
    this.tvClearOrdersFilter = tvClearOrdersFilter;
  }

  /**
   * Returns the same root object that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The inflater then creates no layout parameters for the
   * root and attaches it nowhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FilterTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * by addView.
   */
  @NonNull
  public static FilterTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater uses the parent only to
    // build layout parameters for the root. Adding the view is done separately below, which lets
    // this method always return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.filter_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child view is missing, the exception is thrown when
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FilterTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // This labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break. Execution leaves the block without returning only through such a break.
    missingId: {
      // Lookups run in field-name order, and id always holds the id just tried. After a break, id
      // therefore names the first missing view in this order, and the later views are not checked.
      id = R.id.actvCustDepartment;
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

      id = R.id.actvTicketState;
      AutoCompleteTextView actvTicketState = ViewBindings.findChildViewById(rootView, id);
      if (actvTicketState == null) {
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

      id = R.id.tilTicketState;
      TextInputLayout tilTicketState = ViewBindings.findChildViewById(rootView, id);
      if (tilTicketState == null) {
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

      // Reached only when all eighteen locals are non-null. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FilterTicketsBinding((LinearLayout) rootView, actvCustDepartment, actvDatesRange,
          actvOrderCustomer, actvTicketState, btnFilterOrderSubmit, llCustDepartment,
          llOrderCustomer, llOrderState, llOrderTimePeriods, rbTimePeriodByArrival,
          rbTimePeriodByCreation, rgTimePeriodTypes, tilCustDepartment, tilDatesRange,
          tilOrderCustomer, tilTicketState, tvActiveFiltersOrders, tvClearOrdersFilter);
    }
    // getResourceName gives the full package:type/entry name. For example, if only
    // tvClearOrdersFilter is absent, the seventeen earlier lookups pass and id ends as
    // R.id.tvClearOrdersFilter. The message then ends with that entry name under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
