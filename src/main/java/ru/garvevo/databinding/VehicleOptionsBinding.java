/*
 * Gives typed access to the views of the vehicle_options layout: a LinearLayout root plus four
 * kinds of child view, each numbered 0 to 4 (AutoCompleteTextView, TextInputLayout, and two
 * TextViews). inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up each child by resource ID in a fixed order and stops at the first one it cannot
 * find. Callers add getRoot() to a screen and then work with each numbered field directly.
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

/**
 * Every field is final and set only by the private constructor, so instances come only from bind
 * and never change which views they point to.
 */
public final class VehicleOptionsBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, after a cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvVehicleOption0;

  @NonNull
  public final AutoCompleteTextView actvVehicleOption1;

  @NonNull
  public final AutoCompleteTextView actvVehicleOption2;

  @NonNull
  public final AutoCompleteTextView actvVehicleOption3;

  @NonNull
  public final AutoCompleteTextView actvVehicleOption4;

  /**
   * This view is not looked up by ID. bind produces it by casting the root, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout llVehicleOptions;

  @NonNull
  public final TextInputLayout tilVehicleOption0;

  @NonNull
  public final TextInputLayout tilVehicleOption1;

  @NonNull
  public final TextInputLayout tilVehicleOption2;

  @NonNull
  public final TextInputLayout tilVehicleOption3;

  @NonNull
  public final TextInputLayout tilVehicleOption4;

  @NonNull
  public final TextView tvVehicleOptionAsterisk0;

  @NonNull
  public final TextView tvVehicleOptionAsterisk1;

  @NonNull
  public final TextView tvVehicleOptionAsterisk2;

  @NonNull
  public final TextView tvVehicleOptionAsterisk3;

  @NonNull
  public final TextView tvVehicleOptionAsterisk4;

  @NonNull
  public final TextView tvVehicleOptionTitle0;

  @NonNull
  public final TextView tvVehicleOptionTitle1;

  @NonNull
  public final TextView tvVehicleOptionTitle2;

  @NonNull
  public final TextView tvVehicleOptionTitle3;

  @NonNull
  public final TextView tvVehicleOptionTitle4;

  private VehicleOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvVehicleOption0,
      @NonNull AutoCompleteTextView actvVehicleOption1,
      @NonNull AutoCompleteTextView actvVehicleOption2,
      @NonNull AutoCompleteTextView actvVehicleOption3,
      @NonNull AutoCompleteTextView actvVehicleOption4,
      @NonNull LinearLayout llVehicleOptions, @NonNull TextInputLayout tilVehicleOption0,
      @NonNull TextInputLayout tilVehicleOption1, @NonNull TextInputLayout tilVehicleOption2,
      @NonNull TextInputLayout tilVehicleOption3, @NonNull TextInputLayout tilVehicleOption4,
      @NonNull TextView tvVehicleOptionAsterisk0, @NonNull TextView tvVehicleOptionAsterisk1,
      @NonNull TextView tvVehicleOptionAsterisk2, @NonNull TextView tvVehicleOptionAsterisk3,
      @NonNull TextView tvVehicleOptionAsterisk4, @NonNull TextView tvVehicleOptionTitle0,
      @NonNull TextView tvVehicleOptionTitle1, @NonNull TextView tvVehicleOptionTitle2,
      @NonNull TextView tvVehicleOptionTitle3, @NonNull TextView tvVehicleOptionTitle4) {
    this.rootView = rootView;
    this.actvVehicleOption0 = actvVehicleOption0;
    this.actvVehicleOption1 = actvVehicleOption1;
    this.actvVehicleOption2 = actvVehicleOption2;
    this.actvVehicleOption3 = actvVehicleOption3;
    this.actvVehicleOption4 = actvVehicleOption4;
    this.llVehicleOptions = llVehicleOptions;
    this.tilVehicleOption0 = tilVehicleOption0;
    this.tilVehicleOption1 = tilVehicleOption1;
    this.tilVehicleOption2 = tilVehicleOption2;
    this.tilVehicleOption3 = tilVehicleOption3;
    this.tilVehicleOption4 = tilVehicleOption4;
    this.tvVehicleOptionAsterisk0 = tvVehicleOptionAsterisk0;
    this.tvVehicleOptionAsterisk1 = tvVehicleOptionAsterisk1;
    this.tvVehicleOptionAsterisk2 = tvVehicleOptionAsterisk2;
    this.tvVehicleOptionAsterisk3 = tvVehicleOptionAsterisk3;
    this.tvVehicleOptionAsterisk4 = tvVehicleOptionAsterisk4;
    this.tvVehicleOptionTitle0 = tvVehicleOptionTitle0;
    this.tvVehicleOptionTitle1 = tvVehicleOptionTitle1;
    this.tvVehicleOptionTitle2 = tvVehicleOptionTitle2;
    this.tvVehicleOptionTitle3 = tvVehicleOptionTitle3;
    this.tvVehicleOptionTitle4 = tvVehicleOptionTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received. It is not a lookup result.
    return rootView;
  }

  @NonNull
  public static VehicleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout_* attributes of the
    // layout's root element, so those attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when the caller asks to attach. The parent still supplies
    // layout params for the root, and attaching happens by hand below. parent must be non-null
    // whenever attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(R.layout.vehicle_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so the binding's getRoot() is the
    // inflated layout root, not the parent.
    return bind(root);
  }

  @NonNull
  public static VehicleOptionsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup most recently tried. After a break, this is exactly the
    // view that was missing, and the error message uses it.
    int id;
    // This labeled block gives one exit for every failed lookup. A break skips the constructor
    // call and goes straight to the throw, so the method either returns a complete binding or
    // throws.
    missingId: {
      id = R.id.actvVehicleOption_0;
      // Searches the child views of rootView for this ID. It returns null when nothing matches,
      // and that null causes the break below.
      AutoCompleteTextView actvVehicleOption0 = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleOption0 == null) {
        break missingId;
      }

      id = R.id.actvVehicleOption_1;
      AutoCompleteTextView actvVehicleOption1 = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleOption1 == null) {
        break missingId;
      }

      id = R.id.actvVehicleOption_2;
      AutoCompleteTextView actvVehicleOption2 = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleOption2 == null) {
        break missingId;
      }

      id = R.id.actvVehicleOption_3;
      AutoCompleteTextView actvVehicleOption3 = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleOption3 == null) {
        break missingId;
      }

      id = R.id.actvVehicleOption_4;
      AutoCompleteTextView actvVehicleOption4 = ViewBindings.findChildViewById(rootView, id);
      if (actvVehicleOption4 == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout; any other type fails here with a
      // ClassCastException. The five lookups above run first, so a missing one of those is
      // reported before a wrong root type.
      LinearLayout llVehicleOptions = (LinearLayout) rootView;

      // Lookups continue in a fixed order. If both tilVehicleOption_2 and tvVehicleOptionTitle_0
      // were absent, the exception would name tilVehicleOption_2, because its lookup comes first.
      id = R.id.tilVehicleOption_0;
      TextInputLayout tilVehicleOption0 = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleOption0 == null) {
        break missingId;
      }

      id = R.id.tilVehicleOption_1;
      TextInputLayout tilVehicleOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleOption1 == null) {
        break missingId;
      }

      id = R.id.tilVehicleOption_2;
      TextInputLayout tilVehicleOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleOption2 == null) {
        break missingId;
      }

      id = R.id.tilVehicleOption_3;
      TextInputLayout tilVehicleOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleOption3 == null) {
        break missingId;
      }

      id = R.id.tilVehicleOption_4;
      TextInputLayout tilVehicleOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleOption4 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionAsterisk_0;
      TextView tvVehicleOptionAsterisk0 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionAsterisk0 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionAsterisk_1;
      TextView tvVehicleOptionAsterisk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionAsterisk1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionAsterisk_2;
      TextView tvVehicleOptionAsterisk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionAsterisk2 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionAsterisk_3;
      TextView tvVehicleOptionAsterisk3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionAsterisk3 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionAsterisk_4;
      TextView tvVehicleOptionAsterisk4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionAsterisk4 == null) {
        break missingId;
      }

      // The title lookups come last, so a missing title is only reported once every option, input
      // layout and asterisk view has been found.
      id = R.id.tvVehicleOptionTitle_0;
      TextView tvVehicleOptionTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionTitle0 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionTitle_1;
      TextView tvVehicleOptionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionTitle1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionTitle_2;
      TextView tvVehicleOptionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionTitle2 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionTitle_3;
      TextView tvVehicleOptionTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionTitle3 == null) {
        break missingId;
      }

      id = R.id.tvVehicleOptionTitle_4;
      TextView tvVehicleOptionTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOptionTitle4 == null) {
        break missingId;
      }

      // Casts the same root again, so the rootView field and llVehicleOptions end up holding the
      // same object.
      return new VehicleOptionsBinding((LinearLayout) rootView, actvVehicleOption0,
          actvVehicleOption1, actvVehicleOption2, actvVehicleOption3, actvVehicleOption4,
          llVehicleOptions, tilVehicleOption0, tilVehicleOption1, tilVehicleOption2,
          tilVehicleOption3, tilVehicleOption4, tvVehicleOptionAsterisk0, tvVehicleOptionAsterisk1,
          tvVehicleOptionAsterisk2, tvVehicleOptionAsterisk3, tvVehicleOptionAsterisk4,
          tvVehicleOptionTitle0, tvVehicleOptionTitle1, tvVehicleOptionTitle2, tvVehicleOptionTitle3,
          tvVehicleOptionTitle4);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the missing view. Nothing in this
    // method catches it, so it propagates to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
