/*
 * Holds typed references to the 33 widgets of the filter_orders layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the tree from R.layout.filter_orders
 * and pass its root to bind. bind looks up every required id under that root, stops at the first
 * one that is absent and throws, and otherwise hands all found views to the private constructor.
 * The object only stores references and keeps no other state. It must be built after the tree
 * exists and is meaningful only while that tree is in use.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class FilterOrdersBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers can read the root but never replace it;
   * bind casts whatever view it receives to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null by construction: bind assigns it only after
   * findChildViewById returned a view for its id, so callers need no null checks. Names match
   * layout ids one to one, e.g. actvConsumerType comes from R.id.actvConsumerType.
   */
  @NonNull
  public final AutoCompleteTextView actvConsumerType;

  @NonNull
  public final AutoCompleteTextView actvCustDepartment;

  @NonNull
  public final AutoCompleteTextView actvDatesRange;

  @NonNull
  public final AutoCompleteTextView actvOrderCustomer;

  @NonNull
  public final AutoCompleteTextView actvOrderPriority;

  @NonNull
  public final AutoCompleteTextView actvOrderState;

  @NonNull
  public final AutoCompleteTextView actvOrderSuppliers;

  @NonNull
  public final AutoCompleteTextView actvOrderType;

  @NonNull
  public final Button btnFilterOrderSubmit;

  @NonNull
  public final CheckBox chkOrdersByCurrentUserId;

  /**
   * Typed as the Material TextInputEditText, so the view bound from R.id.etVehicleRegNumber must
   * be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextInputEditText etVehicleRegNumber;

  @NonNull
  public final LinearLayout llCustDepartment;

  @NonNull
  public final LinearLayout llOrderCustomer;

  @NonNull
  public final LinearLayout llOrderFrom;

  @NonNull
  public final LinearLayout llOrderPriority;

  @NonNull
  public final LinearLayout llOrderSector;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOrderTimePeriods;

  @NonNull
  public final LinearLayout llOrderType;

  /**
   * This class binds the two radio buttons and rgTimePeriodTypes as separate fields and sets no
   * listener or checked state on any of them.
   */
  @NonNull
  public final RadioButton rbTimePeriodByArrival;

  @NonNull
  public final RadioButton rbTimePeriodByCreation;

  @NonNull
  public final RadioGroup rgTimePeriodTypes;

  @NonNull
  public final TextInputLayout tilConsumerType;

  @NonNull
  public final TextInputLayout tilCustDepartment;

  @NonNull
  public final TextInputLayout tilDatesRange;

  @NonNull
  public final TextInputLayout tilOrderCustomer;

  @NonNull
  public final TextInputLayout tilOrderPriority;

  @NonNull
  public final TextInputLayout tilOrderState;

  @NonNull
  public final TextInputLayout tilOrderSuppliers;

  @NonNull
  public final TextInputLayout tilOrderType;

  @NonNull
  public final TextInputLayout tilVehicleRegNumber;

  @NonNull
  public final TextView tvActiveFiltersOrders;

  @NonNull
  public final TextView tvClearOrdersFilter;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already checked every argument for null; the constructor itself only copies references and
   * checks nothing.
   */
  private FilterOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvConsumerType,
      @NonNull AutoCompleteTextView actvCustDepartment,
      @NonNull AutoCompleteTextView actvDatesRange,
      @NonNull AutoCompleteTextView actvOrderCustomer,
      @NonNull AutoCompleteTextView actvOrderPriority,
      @NonNull AutoCompleteTextView actvOrderState,
      @NonNull AutoCompleteTextView actvOrderSuppliers,
      @NonNull AutoCompleteTextView actvOrderType, @NonNull Button btnFilterOrderSubmit,
      @NonNull CheckBox chkOrdersByCurrentUserId, @NonNull TextInputEditText etVehicleRegNumber,
      @NonNull LinearLayout llCustDepartment, @NonNull LinearLayout llOrderCustomer,
      @NonNull LinearLayout llOrderFrom, @NonNull LinearLayout llOrderPriority,
      @NonNull LinearLayout llOrderSector, @NonNull LinearLayout llOrderState,
      @NonNull LinearLayout llOrderTimePeriods, @NonNull LinearLayout llOrderType,
      @NonNull RadioButton rbTimePeriodByArrival, @NonNull RadioButton rbTimePeriodByCreation,
      @NonNull RadioGroup rgTimePeriodTypes, @NonNull TextInputLayout tilConsumerType,
      @NonNull TextInputLayout tilCustDepartment, @NonNull TextInputLayout tilDatesRange,
      @NonNull TextInputLayout tilOrderCustomer, @NonNull TextInputLayout tilOrderPriority,
      @NonNull TextInputLayout tilOrderState, @NonNull TextInputLayout tilOrderSuppliers,
      @NonNull TextInputLayout tilOrderType, @NonNull TextInputLayout tilVehicleRegNumber,
      @NonNull TextView tvActiveFiltersOrders, @NonNull TextView tvClearOrdersFilter) {
    this.rootView = rootView;
    this.actvConsumerType = actvConsumerType;
    this.actvCustDepartment = actvCustDepartment;
    this.actvDatesRange = actvDatesRange;
    this.actvOrderCustomer = actvOrderCustomer;
    this.actvOrderPriority = actvOrderPriority;
    this.actvOrderState = actvOrderState;
    this.actvOrderSuppliers = actvOrderSuppliers;
    this.actvOrderType = actvOrderType;
    this.btnFilterOrderSubmit = btnFilterOrderSubmit;
    this.chkOrdersByCurrentUserId = chkOrdersByCurrentUserId;
    this.etVehicleRegNumber = etVehicleRegNumber;
    this.llCustDepartment = llCustDepartment;
    this.llOrderCustomer = llOrderCustomer;
    this.llOrderFrom = llOrderFrom;
    this.llOrderPriority = llOrderPriority;
    this.llOrderSector = llOrderSector;
    this.llOrderState = llOrderState;
    this.llOrderTimePeriods = llOrderTimePeriods;
    this.llOrderType = llOrderType;
    this.rbTimePeriodByArrival = rbTimePeriodByArrival;
    this.rbTimePeriodByCreation = rbTimePeriodByCreation;
    this.rgTimePeriodTypes = rgTimePeriodTypes;
    this.tilConsumerType = tilConsumerType;
    this.tilCustDepartment = tilCustDepartment;
    this.tilDatesRange = tilDatesRange;
    this.tilOrderCustomer = tilOrderCustomer;
    this.tilOrderPriority = tilOrderPriority;
    this.tilOrderState = tilOrderState;
    this.tilOrderSuppliers = tilOrderSuppliers;
    this.tilOrderType = tilOrderType;
    this.tilVehicleRegNumber = tilVehicleRegNumber;
    this.tvActiveFiltersOrders = tvActiveFiltersOrders;
    this.tvClearOrdersFilter = tvClearOrdersFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so layout_*
    // attributes on the root of filter_orders take no effect until the view is added somewhere;
    // use the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so LayoutInflater can create LayoutParams that fit that container,
    // but attachToRoot stays false so inflate returns the layout's own root instead of parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.filter_orders, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly; the view is added before bind runs, and bind only searches below root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated tree. Each step writes its resource id into id before searching, so
   * when a check fails the break leaves id naming exactly that view. Lookups run in field order
   * and stop at the first miss: if both tilOrderType and tvClearOrdersFilter were absent, only
   * tilOrderType is reported.
   */
  @NonNull
  public static FilterOrdersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A labeled block serves as the single failure exit: any break skips the return and lands on
    // the error path, while success leaves through the return at the end of the block.
    missingId: {
      id = R.id.actvConsumerType;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant carries
      // the id, so a wrong root fails on this first lookup. The generic result is cast to the
      // declared type, so a view with the right id but another class throws ClassCastException
      // here instead of reaching the null check.
      AutoCompleteTextView actvConsumerType = ViewBindings.findChildViewById(rootView, id);
      if (actvConsumerType == null) {
        break missingId;
      }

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

      id = R.id.actvOrderPriority;
      AutoCompleteTextView actvOrderPriority = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderPriority == null) {
        break missingId;
      }

      id = R.id.actvOrderState;
      AutoCompleteTextView actvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderState == null) {
        break missingId;
      }

      id = R.id.actvOrderSuppliers;
      AutoCompleteTextView actvOrderSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderSuppliers == null) {
        break missingId;
      }

      id = R.id.actvOrderType;
      AutoCompleteTextView actvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderType == null) {
        break missingId;
      }

      id = R.id.btnFilterOrderSubmit;
      Button btnFilterOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOrderSubmit == null) {
        break missingId;
      }

      id = R.id.chkOrdersByCurrentUserId;
      CheckBox chkOrdersByCurrentUserId = ViewBindings.findChildViewById(rootView, id);
      if (chkOrdersByCurrentUserId == null) {
        break missingId;
      }

      id = R.id.etVehicleRegNumber;
      TextInputEditText etVehicleRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleRegNumber == null) {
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

      id = R.id.llOrderFrom;
      LinearLayout llOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFrom == null) {
        break missingId;
      }

      id = R.id.llOrderPriority;
      LinearLayout llOrderPriority = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPriority == null) {
        break missingId;
      }

      id = R.id.llOrderSector;
      LinearLayout llOrderSector = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSector == null) {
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

      id = R.id.llOrderType;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      // Both radio buttons are searched under rootView itself, not under rgTimePeriodTypes, so
      // they are found wherever they sit in the tree.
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

      // The TextInputLayout lookups follow the same order as the fields; moving a lookup changes
      // which id is reported when several are missing, but changes nothing when all exist.
      id = R.id.tilConsumerType;
      TextInputLayout tilConsumerType = ViewBindings.findChildViewById(rootView, id);
      if (tilConsumerType == null) {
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

      id = R.id.tilOrderPriority;
      TextInputLayout tilOrderPriority = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderPriority == null) {
        break missingId;
      }

      id = R.id.tilOrderState;
      TextInputLayout tilOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderState == null) {
        break missingId;
      }

      id = R.id.tilOrderSuppliers;
      TextInputLayout tilOrderSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderSuppliers == null) {
        break missingId;
      }

      id = R.id.tilOrderType;
      TextInputLayout tilOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderType == null) {
        break missingId;
      }

      id = R.id.tilVehicleRegNumber;
      TextInputLayout tilVehicleRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleRegNumber == null) {
        break missingId;
      }

      id = R.id.tvActiveFiltersOrders;
      TextView tvActiveFiltersOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveFiltersOrders == null) {
        break missingId;
      }

      // Last check: a layout missing only this view still runs all 32 earlier lookups before
      // failing.
      id = R.id.tvClearOrdersFilter;
      TextView tvClearOrdersFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearOrdersFilter == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast of rootView to LinearLayout comes
      // last, so a root of another class that still contains every id fails with
      // ClassCastException here rather than with the missing-view message.
      return new FilterOrdersBinding((LinearLayout) rootView, actvConsumerType, actvCustDepartment,
          actvDatesRange, actvOrderCustomer, actvOrderPriority, actvOrderState, actvOrderSuppliers,
          actvOrderType, btnFilterOrderSubmit, chkOrdersByCurrentUserId, etVehicleRegNumber,
          llCustDepartment, llOrderCustomer, llOrderFrom, llOrderPriority, llOrderSector,
          llOrderState, llOrderTimePeriods, llOrderType, rbTimePeriodByArrival,
          rbTimePeriodByCreation, rgTimePeriodTypes, tilConsumerType, tilCustDepartment,
          tilDatesRange, tilOrderCustomer, tilOrderPriority, tilOrderState, tilOrderSuppliers,
          tilOrderType, tilVehicleRegNumber, tvActiveFiltersOrders, tvClearOrdersFilter);
    }
    // getResourceName turns the integer id into its full package:type/entry name; e.g. a failed
    // R.id.llOrderSector lookup yields a name ending in id/llOrderSector, which is easier to trace
    // than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers either get an object with every field set or
    // this exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
