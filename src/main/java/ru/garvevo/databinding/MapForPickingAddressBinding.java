/*
 * Gives typed access to the views of the map_for_picking_address layout: a header and a footer
 * container, an osmdroid MapView, cancel and confirm texts, and a text for the picked address.
 * inflate builds the view tree and passes its root to bind. bind looks up the six children in a
 * fixed order, recording each ID before its lookup. When all are found, it builds the binding with
 * the root cast to LinearLayout. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing ID.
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

import org.osmdroid.views.MapView;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class MapForPickingAddressBinding implements ViewBinding {
  /**
   * The root view cast to LinearLayout. getRoot returns it, so callers use it to place the whole
   * picker into an activity or dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMapFooter;

  @NonNull
  public final LinearLayout llMapHeader;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPickedAddress;

  private MapForPickingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMapFooter, @NonNull LinearLayout llMapHeader,
      @NonNull MapView mapView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPickedAddress) {
    this.rootView = rootView;
    this.llMapFooter = llMapFooter;
    this.llMapHeader = llMapHeader;
    this.mapView = mapView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPickedAddress = tvPickedAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapForPickingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapForPickingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never lets the inflater attach the view.
    // Attachment is done manually below when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.map_for_picking_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapForPickingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break out of this block then leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.llMapFooter;
      LinearLayout llMapFooter = ViewBindings.findChildViewById(rootView, id);
      if (llMapFooter == null) {
        break missingId;
      }

      id = R.id.llMapHeader;
      LinearLayout llMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMapHeader == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPickedAddress;
      TextView tvPickedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickedAddress == null) {
        break missingId;
      }

      // Casts the root only after all six lookups succeed. A wrong root type therefore shows up as
      // ClassCastException here, not as a missing-view error.
      return new MapForPickingAddressBinding((LinearLayout) rootView, llMapFooter, llMapHeader,
          mapView, tvCancel, tvConfirm, tvPickedAddress);
    }
    // Converts the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
