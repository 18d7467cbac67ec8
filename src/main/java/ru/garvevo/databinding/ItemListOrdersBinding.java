/*
 * Wraps one item_list_orders card and exposes its thirteen required child views, among them a
 * FrameLayout, two images, two LinearLayout groups and eight text views, plus the CardView root.
 * Creation always passes through bind: inflate builds the tree and hands it over, and bind
 * resolves each child in a fixed order. On the first lookup that comes back null it stops and
 * throws a NullPointerException with that view's resource name. A binding therefore exists only
 * for a layout that contains all thirteen IDs.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ItemListOrdersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * These views belong to the tree under rootView and stay valid as long as that tree does; the
   * binding adds no state of its own.
   */
  @NonNull
  public final FrameLayout flVertThreePoints;

  @NonNull
  public final ImageView ivOrderSource;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final LinearLayout llVehicleNumber;

  @NonNull
  public final TextView tvCustomerCompanyName;

  @NonNull
  public final TextView tvCustomerDepartmentName;

  @NonNull
  public final TextView tvDateOrderCreated;

  @NonNull
  public final TextView tvDateVehicleArrived;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vPriority;

  private ItemListOrdersBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flVertThreePoints, @NonNull ImageView ivOrderSource,
      @NonNull ImageView ivOrderType, @NonNull LinearLayout llOrderItem,
      @NonNull LinearLayout llVehicleNumber, @NonNull TextView tvCustomerCompanyName,
      @NonNull TextView tvCustomerDepartmentName, @NonNull TextView tvDateOrderCreated,
      @NonNull TextView tvDateVehicleArrived, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvVehicleNumber, @NonNull View vPriority) {
    this.rootView = rootView;
    this.flVertThreePoints = flVertThreePoints;
    this.ivOrderSource = ivOrderSource;
    this.ivOrderType = ivOrderType;
    this.llOrderItem = llOrderItem;
    this.llVehicleNumber = llVehicleNumber;
    this.tvCustomerCompanyName = tvCustomerCompanyName;
    this.tvCustomerDepartmentName = tvCustomerDepartmentName;
    this.tvDateOrderCreated = tvDateOrderCreated;
    this.tvDateVehicleArrived = tvDateVehicleArrived;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvVehicleNumber = tvVehicleNumber;
    this.vPriority = vPriority;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Gives back the card that bind received, typed as CardView.
    return rootView;
  }

  @NonNull
  public static ItemListOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached card with no parent for its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; attaching is done by addView after the
    // full view tree exists. Passing attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_list_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root, so getRoot() returns this same view whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemListOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this block to the shared error path below, so there is one
    // throw site for all thirteen lookups.
    missingId: {
      // Before each lookup, id is set to the view being sought, so after a break it still names
      // that view.
      id = R.id.flVertThreePoints;
      FrameLayout flVertThreePoints = ViewBindings.findChildViewById(rootView, id);
      if (flVertThreePoints == null) {
        break missingId;
      }
      id = R.id.ivOrderSource;
      ImageView ivOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSource == null) {
        break missingId;
      }
      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }
      id = R.id.llOrderItem;
      LinearLayout llOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (llOrderItem == null) {
        break missingId;
      }
      id = R.id.llVehicleNumber;
      LinearLayout llVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleNumber == null) {
        break missingId;
      }
      id = R.id.tvCustomerCompanyName;
      TextView tvCustomerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCompanyName == null) {
        break missingId;
      }
      id = R.id.tvCustomerDepartmentName;
      TextView tvCustomerDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDepartmentName == null) {
        break missingId;
      }
      id = R.id.tvDateOrderCreated;
      TextView tvDateOrderCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrderCreated == null) {
        break missingId;
      }
      id = R.id.tvDateVehicleArrived;
      TextView tvDateVehicleArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVehicleArrived == null) {
        break missingId;
      }
      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }
      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }
      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }
      id = R.id.vPriority;
      // vPriority is the last lookup; reaching the constructor means all thirteen were found.
      View vPriority = ViewBindings.findChildViewById(rootView, id);
      if (vPriority == null) {
        break missingId;
      }

      // The CardView cast comes after the lookups. A root of another type that still has all
      // thirteen children fails here with ClassCastException rather than with the missing-ID
      // message.
      return new ItemListOrdersBinding((CardView) rootView, flVertThreePoints, ivOrderSource,
          ivOrderType, llOrderItem, llVehicleNumber, tvCustomerCompanyName,
          tvCustomerDepartmentName, tvDateOrderCreated, tvDateVehicleArrived, tvOrderNumber,
          tvOrderStatus, tvVehicleNumber, vPriority);
    }
    // Example: a layout lacking tvOrderNumber passes the first nine lookups, breaks with id at
    // R.id.tvOrderNumber, and reports a name ending in "id/tvOrderNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
