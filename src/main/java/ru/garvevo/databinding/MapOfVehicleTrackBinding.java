/*
 * Gives typed access to the views of the map_of_vehicle_track layout: a close-button frame, header
 * and footer containers, an osmdroid MapView, and eight text views. inflate builds the view tree
 * and passes its root to bind. bind walks the twelve required IDs in a fixed order, storing each
 * into id before looking it up. It returns a binding only when every view is present, and
 * otherwise throws a NullPointerException naming the first ID that was absent. The root
 * LinearLayout is available through getRoot.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.osmdroid.views.MapView;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class MapOfVehicleTrackBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout in the return statement after every child has
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBtnCloseFooter;

  @NonNull
  public final LinearLayout llMapFooter;

  @NonNull
  public final LinearLayout llMapHeader;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDateTimeRentFinished;

  @NonNull
  public final TextView tvDateTimeRentStarted;

  @NonNull
  public final TextView tvDriverFIO;

  @NonNull
  public final TextView tvDriverPhoneNumber;

  @NonNull
  public final TextView tvMileageFinal;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRentTimeSigned;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * The twelve child views are positional arguments, and eight of them share the type TextView.
   * Swapping two of the TextView arguments in the call from bind would still compile, but the
   * fields would hold the wrong views.
   */
  private MapOfVehicleTrackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBtnCloseFooter, @NonNull LinearLayout llMapFooter,
      @NonNull LinearLayout llMapHeader, @NonNull MapView mapView,
      @NonNull TextView tvDateTimeRentFinished, @NonNull TextView tvDateTimeRentStarted,
      @NonNull TextView tvDriverFIO, @NonNull TextView tvDriverPhoneNumber,
      @NonNull TextView tvMileageFinal, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvRentTimeSigned, @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.flBtnCloseFooter = flBtnCloseFooter;
    this.llMapFooter = llMapFooter;
    this.llMapHeader = llMapHeader;
    this.mapView = mapView;
    this.tvDateTimeRentFinished = tvDateTimeRentFinished;
    this.tvDateTimeRentStarted = tvDateTimeRentStarted;
    this.tvDriverFIO = tvDriverFIO;
    this.tvDriverPhoneNumber = tvDriverPhoneNumber;
    this.tvMileageFinal = tvMileageFinal;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRentTimeSigned = tvRentTimeSigned;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOfVehicleTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOfVehicleTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent only when attachToParent is true. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.map_of_vehicle_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOfVehicleTrackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. If, for example, both tvDriverFIO and tvVehicleNumber
    // are missing, the break happens at tvDriverFIO, and that is the name reported.
    missingId: {
      id = R.id.flBtnCloseFooter;
      FrameLayout flBtnCloseFooter = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCloseFooter == null) {
        break missingId;
      }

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

      id = R.id.tvDateTimeRentFinished;
      TextView tvDateTimeRentFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRentFinished == null) {
        break missingId;
      }

      id = R.id.tvDateTimeRentStarted;
      TextView tvDateTimeRentStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeRentStarted == null) {
        break missingId;
      }

      id = R.id.tvDriverFIO;
      TextView tvDriverFIO = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFIO == null) {
        break missingId;
      }

      id = R.id.tvDriverPhoneNumber;
      TextView tvDriverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvMileageFinal;
      TextView tvMileageFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageFinal == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRentTimeSigned;
      TextView tvRentTimeSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTimeSigned == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list. The root cast happens here, so it
      // runs only after all twelve lookups have succeeded.
      return new MapOfVehicleTrackBinding((LinearLayout) rootView, flBtnCloseFooter, llMapFooter,
          llMapHeader, mapView, tvDateTimeRentFinished, tvDateTimeRentStarted, tvDriverFIO,
          tvDriverPhoneNumber, tvMileageFinal, tvOrderNumber, tvRentTimeSigned, tvVehicleNumber);
    }
    // Resolves the ID that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
