/*
 * Binds the department_selection layout: a LinearLayout root that holds an ImageView and a
 * TextView. The inflate overloads create the tree, then bind resolves each child by id and passes
 * them with the root to the private constructor. The root is kept both as rootView and as
 * llDepartmentSelection, so the layout must have a LinearLayout at its top.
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

public final class DepartmentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDepartment;

  /**
   * Refers to the root itself rather than a child, filled by cast in bind.
   */
  @NonNull
  public final LinearLayout llDepartmentSelection;

  /**
   * The TextView found under the tvDepartmentSelected id; required, or bind throws.
   */
  @NonNull
  public final TextView tvDepartmentSelected;

  private DepartmentSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDepartment, @NonNull LinearLayout llDepartmentSelection,
      @NonNull TextView tvDepartmentSelected) {
    this.rootView = rootView;
    this.ivDepartment = ivDepartment;
    this.llDepartmentSelection = llDepartmentSelection;
    this.tvDepartmentSelected = tvDepartmentSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.department_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and id keeps the last one tried, so with both children missing
      // the error names ivDepartment.
      id = R.id.ivDepartment;
      ImageView ivDepartment = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartment == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, but only after ivDepartment
      // was found.
      LinearLayout llDepartmentSelection = (LinearLayout) rootView;

      id = R.id.tvDepartmentSelected;
      TextView tvDepartmentSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentSelected == null) {
        break missingId;
      }

      return new DepartmentSelectionBinding((LinearLayout) rootView, ivDepartment,
          llDepartmentSelection, tvDepartmentSelected);
    }
    // Only reached via break; the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
