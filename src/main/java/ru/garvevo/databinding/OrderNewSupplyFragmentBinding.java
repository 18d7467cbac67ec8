/*
 * Holds typed references to the root LinearLayout of the order_new_supply_fragment layout and to
 * 27 views found inside it, so callers read fields instead of searching by id. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up every child by id and only then
 * calls the private constructor, so a binding object is never created with a null field. bind can
 * also be called directly on a tree inflated elsewhere. All fields are final and set once, so an
 * instance stays tied to that one tree.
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
 * Each public field is a direct reference into the tree passed to bind, so changes made through a
 * field show on screen at once, with no copy to sync back.
 */
public final class OrderNewSupplyFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one member the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvDateTimeRentRange;

  @NonNull
  public final AutoCompleteTextView actvRentEndAddress;

  @NonNull
  public final AutoCompleteTextView actvRentStartAddress;

  /**
   * The seven CheckBox fields are each found by their own id lookup, so they can be read or
   * toggled directly without walking a parent container.
   */
  @NonNull
  public final CheckBox chkFriday;

  @NonNull
  public final CheckBox chkMonday;

  @NonNull
  public final CheckBox chkSaturday;

  @NonNull
  public final CheckBox chkSunday;

  @NonNull
  public final CheckBox chkThursday;

  @NonNull
  public final CheckBox chkTuesday;

  @NonNull
  public final CheckBox chkWednesday;

  @NonNull
  public final TextInputEditText etPlanningDistance;

  @NonNull
  public final TextInputEditText etRentDuration;

  /**
   * The container layouts are bound alongside the views below them, so a caller can change the
   * visibility of a whole group with one call instead of touching each child.
   */
  @NonNull
  public final LinearLayout llDaysOfWeek;

  @NonNull
  public final LinearLayout llPlanningDistance;

  @NonNull
  public final LinearLayout llRentEndAddress;

  /**
   * TextInputLayout is the Material wrapper type whose error and hint methods act on the layout
   * itself, which is why these are bound as fields of their own.
   */
  @NonNull
  public final TextInputLayout tilDateTimeRentRange;

  @NonNull
  public final TextInputLayout tilPlanningDistance;

  @NonNull
  public final TextInputLayout tilRentDuration;

  @NonNull
  public final TextInputLayout tilRentEndAddress;

  @NonNull
  public final TextInputLayout tilWorksAddress;

  @NonNull
  public final TextView tvDateTimeRentRange;

  @NonNull
  public final TextView tvPlanningDistance;

  @NonNull
  public final TextView tvPlanningDistanceAsterisk;

  @NonNull
  public final TextView tvRentDuration;

  @NonNull
  public final TextView tvRentDurationAsterisk;

  @NonNull
  public final TextView tvRentEndAddress;

  @NonNull
  public final TextView tvWorksAddress;

  /**
   * Private, so bind is the only way in, and bind guarantees every argument was found. Argument
   * order must match the call in bind exactly: many parameters share a type, so a swap would still
   * compile and bind views to the wrong fields.
   */
  private OrderNewSupplyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvDateTimeRentRange,
      @NonNull AutoCompleteTextView actvRentEndAddress,
      @NonNull AutoCompleteTextView actvRentStartAddress, @NonNull CheckBox chkFriday,
      @NonNull CheckBox chkMonday, @NonNull CheckBox chkSaturday, @NonNull CheckBox chkSunday,
      @NonNull CheckBox chkThursday, @NonNull CheckBox chkTuesday, @NonNull CheckBox chkWednesday,
      @NonNull TextInputEditText etPlanningDistance, @NonNull TextInputEditText etRentDuration,
      @NonNull LinearLayout llDaysOfWeek, @NonNull LinearLayout llPlanningDistance,
      @NonNull LinearLayout llRentEndAddress, @NonNull TextInputLayout tilDateTimeRentRange,
      @NonNull TextInputLayout tilPlanningDistance, @NonNull TextInputLayout tilRentDuration,
      @NonNull TextInputLayout tilRentEndAddress, @NonNull TextInputLayout tilWorksAddress,
      @NonNull TextView tvDateTimeRentRange, @NonNull TextView tvPlanningDistance,
      @NonNull TextView tvPlanningDistanceAsterisk, @NonNull TextView tvRentDuration,
      @NonNull TextView tvRentDurationAsterisk, @NonNull TextView tvRentEndAddress,
      @NonNull TextView tvWorksAddress) {
    this.rootView = rootView;
    this.actvDateTimeRentRange = actvDateTimeRentRange;
    this.actvRentEndAddress = actvRentEndAddress;
    this.actvRentStartAddress = actvRentStartAddress;
    this.chkFriday = chkFriday;
    this.chkMonday = chkMonday;
    this.chkSaturday = chkSaturday;
    this.chkSunday = chkSunday;
    this.chkThursday = chkThursday;
    this.chkTuesday = chkTuesday;
    this.chkWednesday = chkWednesday;
    this.etPlanningDistance = etPlanningDistance;
    this.etRentDuration = etRentDuration;
    this.llDaysOfWeek = llDaysOfWeek;
    this.llPlanningDistance = llPlanningDistance;
    this.llRentEndAddress = llRentEndAddress;
    this.tilDateTimeRentRange = tilDateTimeRentRange;
    this.tilPlanningDistance = tilPlanningDistance;
    this.tilRentDuration = tilRentDuration;
    this.tilRentEndAddress = tilRentEndAddress;
    this.tilWorksAddress = tilWorksAddress;
    this.tvDateTimeRentRange = tvDateTimeRentRange;
    this.tvPlanningDistance = tvPlanningDistance;
    this.tvPlanningDistanceAsterisk = tvPlanningDistanceAsterisk;
    this.tvRentDuration = tvRentDuration;
    this.tvRentDurationAsterisk = tvRentDurationAsterisk;
    this.tvRentEndAddress = tvRentEndAddress;
    this.tvWorksAddress = tvWorksAddress;
  }

  /**
   * Overrides with a narrower return type than the interface's View, so callers get the
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater ignores the root's layout_ attributes and attaches it
   * nowhere; the caller must add the returned root to a container.
   */
  @NonNull
  public static OrderNewSupplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNewSupplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns this
    // layout's own root rather than the parent. A non-null parent still lets it build LayoutParams
    // of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.order_new_supply_fragment, parent, false);
    // Attaching by hand needs a non-null parent. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the tree
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds all 27 ids. Lookups run in a
   * fixed order, so when several views are absent, the first one in that order is the one
   * reported.
   */
  @NonNull
  public static OrderNewSupplyFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. For example, if chkFriday is absent, the three actv lookups succeed, id holds
      // R.id.chkFriday, and the message ends with that id's resource name.
      id = R.id.actvDateTimeRentRange;
      // findChildViewById returns null rather than throwing when no view below the root has the
      // id, which is what lets each check decide whether to break.
      AutoCompleteTextView actvDateTimeRentRange = ViewBindings.findChildViewById(rootView, id);
      if (actvDateTimeRentRange == null) {
        break missingId;
      }

      id = R.id.actvRentEndAddress;
      AutoCompleteTextView actvRentEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (actvRentEndAddress == null) {
        break missingId;
      }

      id = R.id.actvRentStartAddress;
      AutoCompleteTextView actvRentStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (actvRentStartAddress == null) {
        break missingId;
      }

      id = R.id.chkFriday;
      CheckBox chkFriday = ViewBindings.findChildViewById(rootView, id);
      if (chkFriday == null) {
        break missingId;
      }

      id = R.id.chkMonday;
      CheckBox chkMonday = ViewBindings.findChildViewById(rootView, id);
      if (chkMonday == null) {
        break missingId;
      }

      id = R.id.chkSaturday;
      CheckBox chkSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chkSaturday == null) {
        break missingId;
      }

      id = R.id.chkSunday;
      CheckBox chkSunday = ViewBindings.findChildViewById(rootView, id);
      if (chkSunday == null) {
        break missingId;
      }

      id = R.id.chkThursday;
      CheckBox chkThursday = ViewBindings.findChildViewById(rootView, id);
      if (chkThursday == null) {
        break missingId;
      }

      id = R.id.chkTuesday;
      CheckBox chkTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chkTuesday == null) {
        break missingId;
      }

      id = R.id.chkWednesday;
      CheckBox chkWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chkWednesday == null) {
        break missingId;
      }

      id = R.id.etPlanningDistance;
      TextInputEditText etPlanningDistance = ViewBindings.findChildViewById(rootView, id);
      if (etPlanningDistance == null) {
        break missingId;
      }

      id = R.id.etRentDuration;
      TextInputEditText etRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (etRentDuration == null) {
        break missingId;
      }

      id = R.id.llDaysOfWeek;
      LinearLayout llDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (llDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.llPlanningDistance;
      LinearLayout llPlanningDistance = ViewBindings.findChildViewById(rootView, id);
      if (llPlanningDistance == null) {
        break missingId;
      }

      id = R.id.llRentEndAddress;
      LinearLayout llRentEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRentEndAddress == null) {
        break missingId;
      }

      id = R.id.tilDateTimeRentRange;
      TextInputLayout tilDateTimeRentRange = ViewBindings.findChildViewById(rootView, id);
      if (tilDateTimeRentRange == null) {
        break missingId;
      }

      id = R.id.tilPlanningDistance;
      TextInputLayout tilPlanningDistance = ViewBindings.findChildViewById(rootView, id);
      if (tilPlanningDistance == null) {
        break missingId;
      }

      id = R.id.tilRentDuration;
      TextInputLayout tilRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilRentDuration == null) {
        break missingId;
      }

      id = R.id.tilRentEndAddress;
      TextInputLayout tilRentEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilRentEndAddress == null) {
        break missingId;
      }

      id = R.id.tilWorksAddress;
      TextInputLayout tilWorksAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilWorksAddress == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRentRange;
      TextView tvDateTimeRentRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRentRange == null) {
        break missingId;
      }

      id = R.id.tvPlanningDistance;
      TextView tvPlanningDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanningDistance == null) {
        break missingId;
      }

      id = R.id.tvPlanningDistanceAsterisk;
      TextView tvPlanningDistanceAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanningDistanceAsterisk == null) {
        break missingId;
      }

      id = R.id.tvRentDuration;
      TextView tvRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDuration == null) {
        break missingId;
      }

      id = R.id.tvRentDurationAsterisk;
      TextView tvRentDurationAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDurationAsterisk == null) {
        break missingId;
      }

      id = R.id.tvRentEndAddress;
      TextView tvRentEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRentEndAddress == null) {
        break missingId;
      }

      id = R.id.tvWorksAddress;
      TextView tvWorksAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksAddress == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A root of another type
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new OrderNewSupplyFragmentBinding((LinearLayout) rootView, actvDateTimeRentRange,
          actvRentEndAddress, actvRentStartAddress, chkFriday, chkMonday, chkSaturday, chkSunday,
          chkThursday, chkTuesday, chkWednesday, etPlanningDistance, etRentDuration, llDaysOfWeek,
          llPlanningDistance, llRentEndAddress, tilDateTimeRentRange, tilPlanningDistance,
          tilRentDuration, tilRentEndAddress, tilWorksAddress, tvDateTimeRentRange,
          tvPlanningDistance, tvPlanningDistanceAsterisk, tvRentDuration, tvRentDurationAsterisk,
          tvRentEndAddress, tvWorksAddress);
    }
    // Reached only through a break, and id is assigned before the first possible break, so it is
    // always set here. getResourceName turns the int into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true, so callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
