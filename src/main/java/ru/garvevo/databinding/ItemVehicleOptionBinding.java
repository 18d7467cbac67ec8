/*
 * Binds the item_vehicle_option layout, whose LinearLayout root carries a title TextView and a
 * value TextView. inflate builds the tree and calls bind. bind takes the root itself as
 * llVehicleOption, looks up the two text ids in order, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ItemVehicleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, so this field and getRoot give the same
   * view.
   */
  @NonNull
  public final LinearLayout llVehicleOption;

  @NonNull
  public final TextView tvVehicleOptionTitle;

  @NonNull
  public final TextView tvVehicleOptionValue;

  private ItemVehicleOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVehicleOption, @NonNull TextView tvVehicleOptionTitle,
      @NonNull TextView tvVehicleOptionValue) {
    this.rootView = rootView;
    this.llVehicleOption = llVehicleOption;
    this.tvVehicleOptionTitle = tvVehicleOptionTitle;
    this.tvVehicleOptionValue = tvVehicleOptionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_vehicle_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so no id is checked for it. A root that
      // is not a LinearLayout throws ClassCastException here, before any text view is searched.
      LinearLayout llVehicleOption = (LinearLayout) rootView;

      // If the title is missing, the message names tvVehicleOptionTitle and the value lookup is
      // skipped.
      id = R.id.tvVehicleOptionTitle;
      TextView tvVehicleOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionValue;
      TextView tvVehicleOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionValue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llVehicleOption.
      return new ItemVehicleOptionBinding((LinearLayout) rootView, llVehicleOption,
          tvVehicleOptionTitle, tvVehicleOptionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
