/*
 * Binds the customer_selection layout: a LinearLayout root holding an ImageView and a TextView.
 * Both inflate overloads build the tree and hand it to bind. bind looks up the two children by id,
 * reuses the root as llCustomerSelection, and throws a NullPointerException naming the first
 * missing id. The binding only stores these references for callers to read.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class CustomerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * Same object as rootView; bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout llCustomerSelection;

  @NonNull
  public final TextView tvCustomerSelected;

  private CustomerSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCustomer,
      @NonNull LinearLayout llCustomerSelection, @NonNull TextView tvCustomerSelected) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.llCustomerSelection = llCustomerSelection;
    this.tvCustomerSelected = tvCustomerSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the add below.
    View root = inflater.inflate(R.layout.customer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters for the error: if both ivCustomer and tvCustomerSelected are missing, id
      // still holds ivCustomer when the break happens.
      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here once ivCustomer was found, but the missing-view error wins if
      // ivCustomer is absent.
      LinearLayout llCustomerSelection = (LinearLayout) rootView;

      id = R.id.tvCustomerSelected;
      TextView tvCustomerSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSelected == null) {
        break missingId;
      }

      return new CustomerSelectionBinding((LinearLayout) rootView, ivCustomer, llCustomerSelection,
          tvCustomerSelected);
    }
    // Reached only after a break; the resource name of id, e.g. ru.garvevo:id/tvCustomerSelected,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
