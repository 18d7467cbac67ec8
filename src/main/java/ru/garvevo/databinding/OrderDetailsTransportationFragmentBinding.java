/*
 * Gives typed access to the views of the order details transportation layout, so calling code
 * never looks them up by id itself. A caller either inflates the layout with one of the two
 * inflate methods, which hand the new root to bind, or calls bind on a view tree it already has.
 * bind looks up each of the thirty-three child views in a fixed order and wraps the included order
 * type section in its own nested binding. Only then does it call the private constructor, so an
 * instance exists only when every view was found. The first id that cannot be found stops the
 * lookup and is reported by its resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

/**
 * All public fields are final and are set once by the constructor, so each keeps pointing at the
 * same view object for the life of the binding; getRoot makes the root reachable through the
 * ViewBinding interface.
 */
public final class OrderDetailsTransportationFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout. bind casts the supplied root
   * to that type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessTrip;

  @NonNull
  public final ImageView ivTrailerPresence;

  @NonNull
  public final LinearLayout llCargoName;

  @NonNull
  public final LinearLayout llCargoWeight;

  @NonNull
  public final LinearLayout llEquipmentTime;

  @NonNull
  public final LinearLayout llIsCargoOversized;

  /**
   * Unlike the other fields this holds a nested binding, not a view. It is built by passing the
   * view found under the llOrderTypeFields id to that binding's bind method, and its views are
   * reached through its own fields.
   */
  @NonNull
  public final FieldsOrderTypeSShowOnlyBinding llOrderTypeFields;

  @NonNull
  public final LinearLayout llPassengersNumber;

  @NonNull
  public final LinearLayout llRentEndAddress;

  @NonNull
  public final LinearLayout llTrailerPresenceAndType;

  @NonNull
  public final LinearLayout llVehicleName;

  @NonNull
  public final LinearLayout llVehicleSubClassifType;

  @NonNull
  public final LinearLayout llVehicleType;

  /**
   * Only the list view itself is held here. Nothing in this class sets an adapter or a layout
   * manager, so its contents depend on code that configures it after binding.
   */
  @NonNull
  public final RecyclerView rvVehicleOptions;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoWeight;

  @NonNull
  public final TextView tvCargoWeightClass;

  @NonNull
  public final TextView tvEquipmentTime;

  @NonNull
  public final TextView tvIsCargoOversized;

  @NonNull
  public final TextView tvNatureOfWorks;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPassengersCount;

  @NonNull
  public final TextView tvRentAddress;

  @NonNull
  public final TextView tvRentEndAddress;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTrailerType;

  @NonNull
  public final TextView tvTranspType;

  @NonNull
  public final TextView tvVehicleClassifType;

  @NonNull
  public final TextView tvVehicleClassifTypeTitle;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleSubClassifType;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvWithDriver;

  /**
   * Private, so the only way to get an instance is bind, reached directly or through inflate,
   * which passes only references it has already checked for null. The constructor does no checks
   * of its own and just stores each reference.
   */
  private OrderDetailsTransportationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessTrip, @NonNull ImageView ivTrailerPresence,
      @NonNull LinearLayout llCargoName, @NonNull LinearLayout llCargoWeight,
      @NonNull LinearLayout llEquipmentTime, @NonNull LinearLayout llIsCargoOversized,
      @NonNull FieldsOrderTypeSShowOnlyBinding llOrderTypeFields,
      @NonNull LinearLayout llPassengersNumber, @NonNull LinearLayout llRentEndAddress,
      @NonNull LinearLayout llTrailerPresenceAndType, @NonNull LinearLayout llVehicleName,
      @NonNull LinearLayout llVehicleSubClassifType, @NonNull LinearLayout llVehicleType,
      @NonNull RecyclerView rvVehicleOptions, @NonNull TextView tvCargoName,
      @NonNull TextView tvCargoWeight, @NonNull TextView tvCargoWeightClass,
      @NonNull TextView tvEquipmentTime, @NonNull TextView tvIsCargoOversized,
      @NonNull TextView tvNatureOfWorks, @NonNull TextView tvOrderType,
      @NonNull TextView tvPassengersCount, @NonNull TextView tvRentAddress,
      @NonNull TextView tvRentEndAddress, @NonNull TextView tvRoute, @NonNull TextView tvTrailerType,
      @NonNull TextView tvTranspType, @NonNull TextView tvVehicleClassifType,
      @NonNull TextView tvVehicleClassifTypeTitle, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVehicleSubClassifType, @NonNull TextView tvVehicleType,
      @NonNull TextView tvWithDriver) {
    this.rootView = rootView;
    this.ivBusinessTrip = ivBusinessTrip;
    this.ivTrailerPresence = ivTrailerPresence;
    this.llCargoName = llCargoName;
    this.llCargoWeight = llCargoWeight;
    this.llEquipmentTime = llEquipmentTime;
    this.llIsCargoOversized = llIsCargoOversized;
    this.llOrderTypeFields = llOrderTypeFields;
    this.llPassengersNumber = llPassengersNumber;
    this.llRentEndAddress = llRentEndAddress;
    this.llTrailerPresenceAndType = llTrailerPresenceAndType;
    this.llVehicleName = llVehicleName;
    this.llVehicleSubClassifType = llVehicleSubClassifType;
    this.llVehicleType = llVehicleType;
    this.rvVehicleOptions = rvVehicleOptions;
    this.tvCargoName = tvCargoName;
    this.tvCargoWeight = tvCargoWeight;
    this.tvCargoWeightClass = tvCargoWeightClass;
    this.tvEquipmentTime = tvEquipmentTime;
    this.tvIsCargoOversized = tvIsCargoOversized;
    this.tvNatureOfWorks = tvNatureOfWorks;
    this.tvOrderType = tvOrderType;
    this.tvPassengersCount = tvPassengersCount;
    this.tvRentAddress = tvRentAddress;
    this.tvRentEndAddress = tvRentEndAddress;
    this.tvRoute = tvRoute;
    this.tvTrailerType = tvTrailerType;
    this.tvTranspType = tvTranspType;
    this.tvVehicleClassifType = tvVehicleClassifType;
    this.tvVehicleClassifTypeTitle = tvVehicleClassifTypeTitle;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleSubClassifType = tvVehicleSubClassifType;
    this.tvVehicleType = tvVehicleType;
    this.tvWithDriver = tvWithDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, which on the inflate paths is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static OrderDetailsTransportationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent the inflater has no container
    // from which to build layout params, so the root's layout_width and layout_height are not
    // applied until the view is added somewhere.
    return OrderDetailsTransportationFragmentBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsTransportationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params that suit that
    // container. Attaching is always declined here and done separately below, because with
    // attaching the inflater would return the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.order_details_transportation_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderDetailsTransportationFragmentBinding.bind(root);
  }

  @NonNull
  public static OrderDetailsTransportationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave with a single break, which skips the
    // constructor call and lands on the shared error code after the block. id is set before each
    // lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.ivBusinessTrip;
      // findChildViewById searches beneath rootView and yields null when the id is absent, which
      // is what each null test relies on.
      ImageView ivBusinessTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessTrip == null) {
        break missingId;
      }

      id = R.id.ivTrailerPresence;
      ImageView ivTrailerPresence = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerPresence == null) {
        break missingId;
      }

      id = R.id.llCargoName;
      LinearLayout llCargoName = ViewBindings.findChildViewById(rootView, id);
      if (llCargoName == null) {
        break missingId;
      }

      id = R.id.llCargoWeight;
      LinearLayout llCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (llCargoWeight == null) {
        break missingId;
      }

      id = R.id.llEquipmentTime;
      LinearLayout llEquipmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmentTime == null) {
        break missingId;
      }

      id = R.id.llIsCargoOversized;
      LinearLayout llIsCargoOversized = ViewBindings.findChildViewById(rootView, id);
      if (llIsCargoOversized == null) {
        break missingId;
      }

      id = R.id.llOrderTypeFields;
      // Looked up as a plain View because it is the root of the included section. It is passed to
      // the nested binding's bind before any of the later ids are checked, so anything that call
      // throws surfaces ahead of a missing later view.
      View llOrderTypeFields = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTypeFields == null) {
        break missingId;
      }
      FieldsOrderTypeSShowOnlyBinding binding_llOrderTypeFields = FieldsOrderTypeSShowOnlyBinding.bind(llOrderTypeFields);

      id = R.id.llPassengersNumber;
      LinearLayout llPassengersNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPassengersNumber == null) {
        break missingId;
      }

      id = R.id.llRentEndAddress;
      LinearLayout llRentEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRentEndAddress == null) {
        break missingId;
      }

      id = R.id.llTrailerPresenceAndType;
      LinearLayout llTrailerPresenceAndType = ViewBindings.findChildViewById(rootView, id);
      if (llTrailerPresenceAndType == null) {
        break missingId;
      }

      id = R.id.llVehicleName;
      LinearLayout llVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleName == null) {
        break missingId;
      }

      id = R.id.llVehicleSubClassifType;
      LinearLayout llVehicleSubClassifType = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleSubClassifType == null) {
        break missingId;
      }

      id = R.id.llVehicleType;
      LinearLayout llVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleType == null) {
        break missingId;
      }

      id = R.id.rvVehicleOptions;
      RecyclerView rvVehicleOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleOptions == null) {
        break missingId;
      }

      id = R.id.tvCargoName;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tvCargoWeight;
      TextView tvCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoWeight == null) {
        break missingId;
      }

      id = R.id.tvCargoWeightClass;
      TextView tvCargoWeightClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoWeightClass == null) {
        break missingId;
      }

      id = R.id.tvEquipmentTime;
      TextView tvEquipmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentTime == null) {
        break missingId;
      }

      id = R.id.tvIsCargoOversized;
      TextView tvIsCargoOversized = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCargoOversized == null) {
        break missingId;
      }

      id = R.id.tvNatureOfWorks;
      TextView tvNatureOfWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureOfWorks == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPassengersCount;
      TextView tvPassengersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengersCount == null) {
        break missingId;
      }

      id = R.id.tvRentAddress;
      TextView tvRentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAddress == null) {
        break missingId;
      }

      id = R.id.tvRentEndAddress;
      TextView tvRentEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRentEndAddress == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTrailerType;
      TextView tvTrailerType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerType == null) {
        break missingId;
      }

      id = R.id.tvTranspType;
      TextView tvTranspType = ViewBindings.findChildViewById(rootView, id);
      if (tvTranspType == null) {
        break missingId;
      }

      id = R.id.tvVehicleClassifType;
      TextView tvVehicleClassifType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClassifType == null) {
        break missingId;
      }

      id = R.id.tvVehicleClassifTypeTitle;
      TextView tvVehicleClassifTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleClassifTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleSubClassifType;
      TextView tvVehicleSubClassifType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSubClassifType == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tvWithDriver;
      TextView tvWithDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDriver == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a LinearLayout and
      // throws ClassCastException otherwise, a case the id checks do not cover.
      return new OrderDetailsTransportationFragmentBinding((LinearLayout) rootView, ivBusinessTrip,
          ivTrailerPresence, llCargoName, llCargoWeight, llEquipmentTime, llIsCargoOversized,
          binding_llOrderTypeFields, llPassengersNumber, llRentEndAddress,
          llTrailerPresenceAndType, llVehicleName, llVehicleSubClassifType, llVehicleType,
          rvVehicleOptions, tvCargoName, tvCargoWeight, tvCargoWeightClass, tvEquipmentTime,
          tvIsCargoOversized, tvNatureOfWorks, tvOrderType, tvPassengersCount, tvRentAddress,
          tvRentEndAddress, tvRoute, tvTrailerType, tvTranspType, tvVehicleClassifType,
          tvVehicleClassifTypeTitle, tvVehicleName, tvVehicleSubClassifType, tvVehicleType,
          tvWithDriver);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name
    // in package:type/entry form. For example, if tvRentEndAddress is found but tvRoute is not,
    // the message ends in id/tvRoute.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookup stops at the first null. After that
    // layout is corrected, a later id in the order may still turn out to be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
