/*
 * Holds typed references into one inflated item_list_cancels row: its LinearLayout root, two text
 * views and a plain view. Both inflate overloads end in bind, which looks up the required children
 * in a fixed order. It then either builds the object or throws naming the first ID not found, so a
 * returned instance never has a null field.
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

public final class ItemListCancelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llItemListCancels;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelsQuant;

  @NonNull
  public final View vPaintedSpot;

  private ItemListCancelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemListCancels, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelsQuant, @NonNull View vPaintedSpot) {
    this.rootView = rootView;
    this.llItemListCancels = llItemListCancels;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelsQuant = tvCancelsQuant;
    this.vPaintedSpot = vPaintedSpot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCancelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither supplies a parent nor attaches; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCancelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only for layout parameters. Attaching is left
    // to the addView below, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_list_cancels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCancelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout llItemListCancels = (LinearLayout) rootView;
      // id always holds the last ID tried, so a break leaves in it exactly the view that was not
      // found.
      id = R.id.tvCancelReason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }
      id = R.id.tvCancelsQuant;
      TextView tvCancelsQuant = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelsQuant == null) {
        break missingId;
      }
      id = R.id.vPaintedSpot;
      View vPaintedSpot = ViewBindings.findChildViewById(rootView, id);
      if (vPaintedSpot == null) {
        break missingId;
      }

      return new ItemListCancelsBinding((LinearLayout) rootView, llItemListCancels, tvCancelReason,
          tvCancelsQuant, vPaintedSpot);
    }
    // Example: tvCancelReason found but tvCancelsQuant absent leaves id at R.id.tvCancelsQuant,
    // and the message ends with a name like "...:id/tvCancelsQuant"; only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
