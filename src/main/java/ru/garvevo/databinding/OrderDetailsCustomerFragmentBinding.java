/*
 * Wraps a LinearLayout-rooted layout and exposes one ImageView and four TextViews that must all be
 * present. The two inflate overloads create the tree and pass its root to bind. bind checks the
 * five ids one after another, stops at the first absent view, and reports that view's resource
 * name in a NullPointerException. A returned binding therefore never holds a null field.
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

public final class OrderDetailsCustomerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmsInform;

  @NonNull
  public final TextView tvCustomerContactPerson;

  @NonNull
  public final TextView tvCustomerContactPersonPhone;

  @NonNull
  public final TextView tvCustomerDepartment;

  @NonNull
  public final TextView tvCustomerOrg;

  private OrderDetailsCustomerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmsInform, @NonNull TextView tvCustomerContactPerson,
      @NonNull TextView tvCustomerContactPersonPhone, @NonNull TextView tvCustomerDepartment,
      @NonNull TextView tvCustomerOrg) {
    this.rootView = rootView;
    this.ivSmsInform = ivSmsInform;
    this.tvCustomerContactPerson = tvCustomerContactPerson;
    this.tvCustomerContactPersonPhone = tvCustomerContactPersonPhone;
    this.tvCustomerDepartment = tvCustomerDepartment;
    this.tvCustomerOrg = tvCustomerOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves here only for layout params, and the view is added to it separately
    // afterwards. This means attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.order_details_customer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsCustomerFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a break it identifies exactly the view that was
    // not found, which the message below depends on.
    int id;
    missingId: {
      id = R.id.ivSmsInform;
      ImageView ivSmsInform = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsInform == null) {
        break missingId;
      }

      id = R.id.tvCustomerContactPerson;
      TextView tvCustomerContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerContactPerson == null) {
        break missingId;
      }

      id = R.id.tvCustomerContactPersonPhone;
      TextView tvCustomerContactPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerContactPersonPhone == null) {
        break missingId;
      }

      id = R.id.tvCustomerDepartment;
      TextView tvCustomerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDepartment == null) {
        break missingId;
      }

      id = R.id.tvCustomerOrg;
      TextView tvCustomerOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerOrg == null) {
        break missingId;
      }

      // Only reachable after all five lookups succeed. The root must be a LinearLayout, otherwise
      // the cast throws.
      return new OrderDetailsCustomerFragmentBinding((LinearLayout) rootView, ivSmsInform,
          tvCustomerContactPerson, tvCustomerContactPersonPhone, tvCustomerDepartment,
          tvCustomerOrg);
    }
    // Because lookups run in order, only the first missing id is reported. Example: with both
    // tvCustomerDepartment and tvCustomerOrg absent, the message names tvCustomerDepartment alone
    // and tvCustomerOrg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
