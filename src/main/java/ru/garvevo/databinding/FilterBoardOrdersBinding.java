/*
 * Holds typed references to the views of the filter_board_orders layout: three autocomplete inputs
 * with their TextInputLayout wrappers and container rows, a submit button and two text views.
 * inflate builds the layout and passes its root to bind, while bind alone can wrap a root inflated
 * elsewhere. In both cases all twelve child views must be present, or a NullPointerException names
 * the first missing ID. The root must be a LinearLayout because bind casts it. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the view tree it
 * was created from.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class FilterBoardOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvCustDepartment;

  @NonNull
  public final AutoCompleteTextView actvOrderCustomer;

  @NonNull
  public final AutoCompleteTextView actvOrderDateTime;

  @NonNull
  public final Button btnFilterOrderSubmit;

  @NonNull
  public final LinearLayout llCustDepartment;

  @NonNull
  public final LinearLayout llOrderCustomer;

  @NonNull
  public final LinearLayout llOrderTimePeriods;

  @NonNull
  public final TextInputLayout tilCustDepartment;

  @NonNull
  public final TextInputLayout tilOrderCustomer;

  @NonNull
  public final TextInputLayout tilOrderDateTime;

  @NonNull
  public final TextView tvActiveFiltersOrders;

  @NonNull
  public final TextView tvClearOrdersFilter;

  private FilterBoardOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvCustDepartment,
      @NonNull AutoCompleteTextView actvOrderCustomer,
      @NonNull AutoCompleteTextView actvOrderDateTime, @NonNull Button btnFilterOrderSubmit,
      @NonNull LinearLayout llCustDepartment, @NonNull LinearLayout llOrderCustomer,
      @NonNull LinearLayout llOrderTimePeriods, @NonNull TextInputLayout tilCustDepartment,
      @NonNull TextInputLayout tilOrderCustomer, @NonNull TextInputLayout tilOrderDateTime,
      @NonNull TextView tvActiveFiltersOrders, @NonNull TextView tvClearOrdersFilter) {
    this.rootView = rootView;
    this.actvCustDepartment = actvCustDepartment;
    this.actvOrderCustomer = actvOrderCustomer;
    this.actvOrderDateTime = actvOrderDateTime;
    this.btnFilterOrderSubmit = btnFilterOrderSubmit;
    this.llCustDepartment = llCustDepartment;
    this.llOrderCustomer = llOrderCustomer;
    this.llOrderTimePeriods = llOrderTimePeriods;
    this.tilCustDepartment = tilCustDepartment;
    this.tilOrderCustomer = tilOrderCustomer;
    this.tilOrderDateTime = tilOrderDateTime;
    this.tvActiveFiltersOrders = tvActiveFiltersOrders;
    this.tvClearOrdersFilter = tvClearOrdersFilter;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent and is not attached, so the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static FilterBoardOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater, so the parent only provides layout parameters, and
   * attaching happens through addView when requested. If attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static FilterBoardOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_board_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve children are resolved in declaration order. A null lookup breaks out of the labeled
   * block with id still set to that child's ID, so only the first missing view is reported even
   * when several are absent.
   */
  @NonNull
  public static FilterBoardOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The return inside this labeled block is the only success path, and leaving the block without
    // it means a lookup failed.
    missingId: {
      id = R.id.actvCustDepartment;
      AutoCompleteTextView actvCustDepartment = ViewBindings.findChildViewById(rootView, id);
      if (actvCustDepartment == null) {
        break missingId;
      }

      id = R.id.actvOrderCustomer;
      AutoCompleteTextView actvOrderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderCustomer == null) {
        break missingId;
      }

      id = R.id.actvOrderDateTime;
      AutoCompleteTextView actvOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderDateTime == null) {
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

      id = R.id.llOrderTimePeriods;
      LinearLayout llOrderTimePeriods = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTimePeriods == null) {
        break missingId;
      }

      id = R.id.tilCustDepartment;
      TextInputLayout tilCustDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tilCustDepartment == null) {
        break missingId;
      }

      id = R.id.tilOrderCustomer;
      TextInputLayout tilOrderCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderCustomer == null) {
        break missingId;
      }

      id = R.id.tilOrderDateTime;
      TextInputLayout tilOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderDateTime == null) {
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

      // The root is cast only after every lookup has succeeded. A root of another ViewGroup type
      // that holds all twelve children therefore gets past the lookups and then fails here with a
      // ClassCastException, not the missing-ID error.
      return new FilterBoardOrdersBinding((LinearLayout) rootView, actvCustDepartment,
          actvOrderCustomer, actvOrderDateTime, btnFilterOrderSubmit, llCustDepartment,
          llOrderCustomer, llOrderTimePeriods, tilCustDepartment, tilOrderCustomer, tilOrderDateTime,
          tvActiveFiltersOrders, tvClearOrdersFilter);
    }
    // Suppose actvOrderCustomer is absent: id still holds R.id.actvOrderCustomer, getResourceName
    // turns it into a name like ru.garvevo:id/actvOrderCustomer, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
