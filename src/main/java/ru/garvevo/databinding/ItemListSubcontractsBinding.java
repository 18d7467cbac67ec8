/*
 * Binds the item_list_subcontracts layout to typed fields, so callers reach its two buttons, two
 * LinearLayout containers and sixteen TextViews without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind searches that root for each required id in a
 * fixed order and throws a NullPointerException at the first absent view. Otherwise it hands every
 * found view to the private constructor. Fields are final and set once, so an instance stays tied
 * to the one view tree it was built from.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

/**
 * Every public field is non-null on any instance, because bind throws instead of constructing one
 * when a view is missing. Nothing here sets text, listeners or visibility.
 */
public final class ItemListSubcontractsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The accept and decline buttons are only held here; this class sets no listener on them.
   */
  @NonNull
  public final Button btnSubcontractAccept;

  @NonNull
  public final Button btnSubcontractDecline;

  /**
   * The lookup in bind is generic, so a view with this id but of another type fails with
   * ClassCastException at assignment rather than returning null.
   */
  @NonNull
  public final LinearLayout llTicketItem;

  @NonNull
  public final LinearLayout llVehicleNumber;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDateQuerySent;

  @NonNull
  public final TextView tvDateVehicleArrived;

  @NonNull
  public final TextView tvDateVehicleDepartured;

  @NonNull
  public final TextView tvEquipmentTimeOrder;

  @NonNull
  public final TextView tvEquipmentTimeTicket;

  @NonNull
  public final TextView tvEquipmentTimeTitle;

  @NonNull
  public final TextView tvMileageOrder;

  @NonNull
  public final TextView tvMileageTicket;

  @NonNull
  public final TextView tvPersonResponsible;

  @NonNull
  public final TextView tvRentTimeOrder;

  @NonNull
  public final TextView tvRentTimeTicket;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketStatus;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Private, so bind is the only way to build an instance. Arguments reach fields purely by
   * position, and sixteen share the TextView type, so a reordered argument list would still
   * compile while wiring views to the wrong fields.
   */
  private ItemListSubcontractsBinding(@NonNull CardView rootView,
      @NonNull Button btnSubcontractAccept, @NonNull Button btnSubcontractDecline,
      @NonNull LinearLayout llTicketItem, @NonNull LinearLayout llVehicleNumber,
      @NonNull TextView tvComment, @NonNull TextView tvCustomer, @NonNull TextView tvDateQuerySent,
      @NonNull TextView tvDateVehicleArrived, @NonNull TextView tvDateVehicleDepartured,
      @NonNull TextView tvEquipmentTimeOrder, @NonNull TextView tvEquipmentTimeTicket,
      @NonNull TextView tvEquipmentTimeTitle, @NonNull TextView tvMileageOrder,
      @NonNull TextView tvMileageTicket, @NonNull TextView tvPersonResponsible,
      @NonNull TextView tvRentTimeOrder, @NonNull TextView tvRentTimeTicket,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTicketStatus,
      @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.btnSubcontractAccept = btnSubcontractAccept;
    this.btnSubcontractDecline = btnSubcontractDecline;
    this.llTicketItem = llTicketItem;
    this.llVehicleNumber = llVehicleNumber;
    this.tvComment = tvComment;
    this.tvCustomer = tvCustomer;
    this.tvDateQuerySent = tvDateQuerySent;
    this.tvDateVehicleArrived = tvDateVehicleArrived;
    this.tvDateVehicleDepartured = tvDateVehicleDepartured;
    this.tvEquipmentTimeOrder = tvEquipmentTimeOrder;
    this.tvEquipmentTimeTicket = tvEquipmentTimeTicket;
    this.tvEquipmentTimeTitle = tvEquipmentTimeTitle;
    this.tvMileageOrder = tvMileageOrder;
    this.tvMileageTicket = tvMileageTicket;
    this.tvPersonResponsible = tvPersonResponsible;
    this.tvRentTimeOrder = tvRentTimeOrder;
    this.tvRentTimeTicket = tvRentTimeTicket;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketStatus = tvTicketStatus;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemListSubcontractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to generate LayoutParams for the root. Attaching is left
   * to addView because, with attach set, the inflater would return the parent instead of the item
   * root that bind needs.
   */
  @NonNull
  public static ItemListSubcontractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_subcontracts, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from item_list_subcontracts, or any view tree carrying the
   * same ids. The root itself must be a CardView.
   */
  @NonNull
  public static ItemListSubcontractsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup just failed. Example: if tvComment is absent, the four
    // earlier lookups succeed and id becomes R.id.tvComment. Its lookup yields null, so the
    // exception names tvComment, and the fifteen later views are never searched.
    missingId: {
      id = R.id.btnSubcontractAccept;
      Button btnSubcontractAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnSubcontractAccept == null) {
        break missingId;
      }

      id = R.id.btnSubcontractDecline;
      Button btnSubcontractDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnSubcontractDecline == null) {
        break missingId;
      }

      id = R.id.llTicketItem;
      LinearLayout llTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (llTicketItem == null) {
        break missingId;
      }

      id = R.id.llVehicleNumber;
      LinearLayout llVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDateQuerySent;
      TextView tvDateQuerySent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateQuerySent == null) {
        break missingId;
      }

      id = R.id.tvDateVehicleArrived;
      TextView tvDateVehicleArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVehicleArrived == null) {
        break missingId;
      }

      id = R.id.tvDateVehicleDepartured;
      TextView tvDateVehicleDepartured = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVehicleDepartured == null) {
        break missingId;
      }

      id = R.id.tvEquipmentTimeOrder;
      TextView tvEquipmentTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentTimeOrder == null) {
        break missingId;
      }

      id = R.id.tvEquipmentTimeTicket;
      TextView tvEquipmentTimeTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentTimeTicket == null) {
        break missingId;
      }

      id = R.id.tvEquipmentTimeTitle;
      TextView tvEquipmentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvMileageOrder;
      TextView tvMileageOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageOrder == null) {
        break missingId;
      }

      id = R.id.tvMileageTicket;
      TextView tvMileageTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageTicket == null) {
        break missingId;
      }

      id = R.id.tvPersonResponsible;
      TextView tvPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonResponsible == null) {
        break missingId;
      }

      id = R.id.tvRentTimeOrder;
      TextView tvRentTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTimeOrder == null) {
        break missingId;
      }

      id = R.id.tvRentTimeTicket;
      TextView tvRentTimeTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTimeTicket == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvTicketStatus;
      TextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // The root is cast to CardView only after all twenty lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ItemListSubcontractsBinding((CardView) rootView, btnSubcontractAccept,
          btnSubcontractDecline, llTicketItem, llVehicleNumber, tvComment, tvCustomer,
          tvDateQuerySent, tvDateVehicleArrived, tvDateVehicleDepartured, tvEquipmentTimeOrder,
          tvEquipmentTimeTicket, tvEquipmentTimeTitle, tvMileageOrder, tvMileageTicket,
          tvPersonResponsible, tvRentTimeOrder, tvRentTimeTicket, tvTicketNumber, tvTicketStatus,
          tvVehicleNumber);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with a
    // package prefix followed by id/tvComment rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
