/*
 * Wraps the order_new_supplier_fragment layout: it inflates the layout, or accepts an existing
 * root, and gives typed access to seven views inside it. These are two AutoCompleteTextViews, two
 * TextInputLayouts and three TextViews, with the root LinearLayout held privately behind getRoot.
 * Control always runs from inflate to bind. bind must find every id before the private constructor
 * runs, and it reports only the first id that is missing.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class OrderNewSupplierFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; the other fields are views found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvOrderSupplierCompanies;

  @NonNull
  public final AutoCompleteTextView actvOrderSupplierDepartments;

  @NonNull
  public final TextInputLayout tilOrderSupplierCompanies;

  @NonNull
  public final TextInputLayout tilOrderSupplierDepartments;

  @NonNull
  public final TextView tvOrderSupplierCompanies;

  @NonNull
  public final TextView tvOrderSupplierDepartments;

  @NonNull
  public final TextView tvSuppMotorcade;

  private OrderNewSupplierFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvOrderSupplierCompanies,
      @NonNull AutoCompleteTextView actvOrderSupplierDepartments,
      @NonNull TextInputLayout tilOrderSupplierCompanies,
      @NonNull TextInputLayout tilOrderSupplierDepartments,
      @NonNull TextView tvOrderSupplierCompanies, @NonNull TextView tvOrderSupplierDepartments,
      @NonNull TextView tvSuppMotorcade) {
    this.rootView = rootView;
    this.actvOrderSupplierCompanies = actvOrderSupplierCompanies;
    this.actvOrderSupplierDepartments = actvOrderSupplierDepartments;
    this.tilOrderSupplierCompanies = tilOrderSupplierCompanies;
    this.tilOrderSupplierDepartments = tilOrderSupplierDepartments;
    this.tvOrderSupplierCompanies = tvOrderSupplierCompanies;
    this.tvOrderSupplierDepartments = tvOrderSupplierDepartments;
    this.tvSuppMotorcade = tvSuppMotorcade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNewSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters come from the layout file alone, without a
    // parent to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNewSupplierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true, the branch below adds the
    // root instead. So parent must be non-null in that case, even though it is marked @Nullable.
    View root = inflater.inflate(R.layout.order_new_supplier_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable directly on a root inflated elsewhere. That root must be a LinearLayout and must
   * contain all seven ids, or bind throws.
   */
  @NonNull
  public static OrderNewSupplierFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break from this block skips the return. The throw after the block then reads id, which
    // still holds the lookup that failed.
    missingId: {
      id = R.id.actvOrderSupplierCompanies;
      // The first lookup; if it fails, none of the other six run, so the message names this id
      // even when more views are missing.
      AutoCompleteTextView actvOrderSupplierCompanies = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderSupplierCompanies == null) {
        break missingId;
      }

      id = R.id.actvOrderSupplierDepartments;
      AutoCompleteTextView actvOrderSupplierDepartments = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderSupplierDepartments == null) {
        break missingId;
      }

      id = R.id.tilOrderSupplierCompanies;
      TextInputLayout tilOrderSupplierCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderSupplierCompanies == null) {
        break missingId;
      }

      id = R.id.tilOrderSupplierDepartments;
      TextInputLayout tilOrderSupplierDepartments = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderSupplierDepartments == null) {
        break missingId;
      }

      id = R.id.tvOrderSupplierCompanies;
      TextView tvOrderSupplierCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSupplierCompanies == null) {
        break missingId;
      }

      id = R.id.tvOrderSupplierDepartments;
      TextView tvOrderSupplierDepartments = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSupplierDepartments == null) {
        break missingId;
      }

      // After this check all seven locals are known to be non-null, which satisfies the
      // constructor's @NonNull parameters.
      id = R.id.tvSuppMotorcade;
      TextView tvSuppMotorcade = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppMotorcade == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element has a
      // different type, even though every lookup succeeded.
      return new OrderNewSupplierFragmentBinding((LinearLayout) rootView,
          actvOrderSupplierCompanies, actvOrderSupplierDepartments, tilOrderSupplierCompanies,
          tilOrderSupplierDepartments, tvOrderSupplierCompanies, tvOrderSupplierDepartments,
          tvSuppMotorcade);
    }
    // Example: with tvSuppMotorcade missing, id is R.id.tvSuppMotorcade here. The message then
    // ends with that id's resource name, such as package:id/tvSuppMotorcade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
