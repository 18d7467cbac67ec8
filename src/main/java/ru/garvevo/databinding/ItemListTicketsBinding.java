/*
 * Binds the item_list_tickets layout to typed fields under a CardView root: one confirm button,
 * two LinearLayout containers and thirteen TextViews. It holds the same ticket texts as
 * ItemListSubcontractsBinding minus the comment, query-sent date and responsible person, with a
 * single confirm button instead of accept and decline. inflate produces the view tree and forwards
 * its root to bind. bind looks each required id up in a fixed order and either throws on the first
 * view not found or passes all of them to the private constructor.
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
 * Instances exist only with all sixteen views present, so no field needs a null check.
 */
public final class ItemListTicketsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only held; this class attaches no listener to it.
   */
  @NonNull
  public final Button btnTicketConfirm;

  @NonNull
  public final LinearLayout llTicketItem;

  @NonNull
  public final LinearLayout llVehicleNumber;

  @NonNull
  public final TextView tvCustomer;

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
   * Reachable only from bind. The argument order must match that call position for position, since
   * most parameters share the TextView type and a swap would still compile.
   */
  private ItemListTicketsBinding(@NonNull CardView rootView, @NonNull Button btnTicketConfirm,
      @NonNull LinearLayout llTicketItem, @NonNull LinearLayout llVehicleNumber,
      @NonNull TextView tvCustomer, @NonNull TextView tvDateVehicleArrived,
      @NonNull TextView tvDateVehicleDepartured, @NonNull TextView tvEquipmentTimeOrder,
      @NonNull TextView tvEquipmentTimeTicket, @NonNull TextView tvEquipmentTimeTitle,
      @NonNull TextView tvMileageOrder, @NonNull TextView tvMileageTicket,
      @NonNull TextView tvRentTimeOrder, @NonNull TextView tvRentTimeTicket,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTicketStatus,
      @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.btnTicketConfirm = btnTicketConfirm;
    this.llTicketItem = llTicketItem;
    this.llVehicleNumber = llVehicleNumber;
    this.tvCustomer = tvCustomer;
    this.tvDateVehicleArrived = tvDateVehicleArrived;
    this.tvDateVehicleDepartured = tvDateVehicleDepartured;
    this.tvEquipmentTimeOrder = tvEquipmentTimeOrder;
    this.tvEquipmentTimeTicket = tvEquipmentTimeTicket;
    this.tvEquipmentTimeTitle = tvEquipmentTimeTitle;
    this.tvMileageOrder = tvMileageOrder;
    this.tvMileageTicket = tvMileageTicket;
    this.tvRentTimeOrder = tvRentTimeOrder;
    this.tvRentTimeTicket = tvRentTimeTicket;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketStatus = tvTicketStatus;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  /**
   * Returns the CardView root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent. The
    // parent only supplies LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_list_tickets, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks to the throw with id left on the missing view. Example: if
    // btnTicketConfirm and llTicketItem are found but llVehicleNumber is absent, id is
    // R.id.llVehicleNumber when the break runs, and the thirteen TextViews are never searched.
    missingId: {
      id = R.id.btnTicketConfirm;
      Button btnTicketConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketConfirm == null) {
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

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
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

      // The cast to CardView runs last, so a root of another type fails with ClassCastException
      // only after every id has been found.
      return new ItemListTicketsBinding((CardView) rootView, btnTicketConfirm, llTicketItem,
          llVehicleNumber, tvCustomer, tvDateVehicleArrived, tvDateVehicleDepartured,
          tvEquipmentTimeOrder, tvEquipmentTimeTicket, tvEquipmentTimeTitle, tvMileageOrder,
          tvMileageTicket, tvRentTimeOrder, tvRentTimeTicket, tvTicketNumber, tvTicketStatus,
          tvVehicleNumber);
    }
    // Turns the integer id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
