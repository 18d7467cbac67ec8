/*
 * Inflates the order_new_customer_fragment layout and collects thirteen of its views into typed
 * final fields: two AutoCompleteTextViews, a CheckBox, two TextInputEditTexts, four
 * TextInputLayouts and four TextViews. The root LinearLayout is kept private behind getRoot. Both
 * inflate overloads go through bind. bind looks up the ids one after another and stops at the
 * first one that is absent. It then throws a NullPointerException that carries that id's resource
 * name. Only when every lookup succeeds does it build the binding through the private constructor.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

/**
 * Holds references only; no listener or state is set on the views, so the caller wires behavior
 * after binding.
 */
public final class OrderNewCustomerFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, narrowed to LinearLayout and returned unchanged by getRoot on
   * every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvOrderCustomerCompanies;

  @NonNull
  public final AutoCompleteTextView actvOrderCustomerDepartments;

  @NonNull
  public final CheckBox chkSmsInform;

  @NonNull
  public final TextInputEditText etContactPersPhoneNumber;

  @NonNull
  public final TextInputEditText etContactPerson;

  @NonNull
  public final TextInputLayout tilContactPersPhoneNumber;

  @NonNull
  public final TextInputLayout tilContactPerson;

  @NonNull
  public final TextInputLayout tilOrderCustomerCompanies;

  @NonNull
  public final TextInputLayout tilOrderCustomerDepartments;

  @NonNull
  public final TextView tvContactPersonPhoneNumber;

  @NonNull
  public final TextView tvContactPersonPhoneNumberAsterisk;

  @NonNull
  public final TextView tvCustomerContactPerson;

  @NonNull
  public final TextView tvOrderCustomerCompanies;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each of these thirteen arguments is non-null.
   */
  private OrderNewCustomerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvOrderCustomerCompanies,
      @NonNull AutoCompleteTextView actvOrderCustomerDepartments, @NonNull CheckBox chkSmsInform,
      @NonNull TextInputEditText etContactPersPhoneNumber, @NonNull TextInputEditText etContactPerson,
      @NonNull TextInputLayout tilContactPersPhoneNumber, @NonNull TextInputLayout tilContactPerson,
      @NonNull TextInputLayout tilOrderCustomerCompanies,
      @NonNull TextInputLayout tilOrderCustomerDepartments,
      @NonNull TextView tvContactPersonPhoneNumber,
      @NonNull TextView tvContactPersonPhoneNumberAsterisk,
      @NonNull TextView tvCustomerContactPerson, @NonNull TextView tvOrderCustomerCompanies) {
    this.rootView = rootView;
    this.actvOrderCustomerCompanies = actvOrderCustomerCompanies;
    this.actvOrderCustomerDepartments = actvOrderCustomerDepartments;
    this.chkSmsInform = chkSmsInform;
    this.etContactPersPhoneNumber = etContactPersPhoneNumber;
    this.etContactPerson = etContactPerson;
    this.tilContactPersPhoneNumber = tilContactPersPhoneNumber;
    this.tilContactPerson = tilContactPerson;
    this.tilOrderCustomerCompanies = tilOrderCustomerCompanies;
    this.tilOrderCustomerDepartments = tilOrderCustomerDepartments;
    this.tvContactPersonPhoneNumber = tvContactPersonPhoneNumber;
    this.tvContactPersonPhoneNumberAsterisk = tvContactPersonPhoneNumberAsterisk;
    this.tvCustomerContactPerson = tvCustomerContactPerson;
    this.tvOrderCustomerCompanies = tvOrderCustomerCompanies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNewCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root comes back detached and without
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNewCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only to build layout parameters for
    // the root. When attachToParent is true, the root is added to the parent by hand below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_new_customer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge on bind, so they check missing views the same way.
    return bind(root);
  }

  @NonNull
  public static OrderNewCustomerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the ASCII order of the field names, and that order decides which id is
    // reported. If chkSmsInform and tvCustomerContactPerson are both absent, the break happens
    // with id set to R.id.chkSmsInform, and tvCustomerContactPerson is never searched for.
    missingId: {
      id = R.id.actvOrderCustomerCompanies;
      // A null result means that no view with this id exists under rootView; the view's type is
      // not checked at this point.
      AutoCompleteTextView actvOrderCustomerCompanies = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderCustomerCompanies == null) {
        break missingId;
      }

      id = R.id.actvOrderCustomerDepartments;
      AutoCompleteTextView actvOrderCustomerDepartments = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderCustomerDepartments == null) {
        break missingId;
      }

      id = R.id.chkSmsInform;
      CheckBox chkSmsInform = ViewBindings.findChildViewById(rootView, id);
      if (chkSmsInform == null) {
        break missingId;
      }

      // The lookups for etContactPersPhoneNumber and etContactPerson sit next to each other
      // because "Pers" followed by "P" sorts before "Pers" followed by "o". The same holds for the
      // two tilContactPers lookups further down.
      id = R.id.etContactPersPhoneNumber;
      TextInputEditText etContactPersPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etContactPerson;
      TextInputEditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.tilContactPersPhoneNumber;
      TextInputLayout tilContactPersPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPersPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilContactPerson;
      TextInputLayout tilContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPerson == null) {
        break missingId;
      }

      id = R.id.tilOrderCustomerCompanies;
      TextInputLayout tilOrderCustomerCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderCustomerCompanies == null) {
        break missingId;
      }

      id = R.id.tilOrderCustomerDepartments;
      TextInputLayout tilOrderCustomerDepartments = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderCustomerDepartments == null) {
        break missingId;
      }

      id = R.id.tvContactPersonPhoneNumber;
      TextView tvContactPersonPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvContactPersonPhoneNumberAsterisk;
      TextView tvContactPersonPhoneNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonPhoneNumberAsterisk == null) {
        break missingId;
      }

      id = R.id.tvCustomerContactPerson;
      TextView tvCustomerContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerContactPerson == null) {
        break missingId;
      }

      // Last of the thirteen checks; passing it means that every local is non-null when the
      // constructor is called.
      id = R.id.tvOrderCustomerCompanies;
      TextView tvOrderCustomerCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCustomerCompanies == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // The cast throws ClassCastException if the root element of the layout is not a
      // LinearLayout.
      return new OrderNewCustomerFragmentBinding((LinearLayout) rootView, actvOrderCustomerCompanies,
          actvOrderCustomerDepartments, chkSmsInform, etContactPersPhoneNumber, etContactPerson,
          tilContactPersPhoneNumber, tilContactPerson, tilOrderCustomerCompanies,
          tilOrderCustomerDepartments, tvContactPersonPhoneNumber,
          tvContactPersonPhoneNumberAsterisk, tvCustomerContactPerson, tvOrderCustomerCompanies);
    }
    // Reached only through a break, so id is always the one lookup that failed, never a stale
    // earlier value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
