/*
 * Binds one item_list_order_history card: a CardView root holding an image, two LinearLayout
 * groups and seven text views. Callers go through inflate or bind, never the private constructor.
 * bind resolves the ten children in a fixed sequence and throws on the first that is absent, so
 * callers can use every public field without null checks. The binding keeps the references but
 * does not fill in text or images; that is left to the code using it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ItemListOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is set once in the constructor and points into the same view tree as
   * rootView, so changing a field's view changes what the card shows.
   */
  @NonNull
  public final ImageView ivOrderSource;

  @NonNull
  public final LinearLayout llMeasuresTaken;

  @NonNull
  public final LinearLayout llOrderCancelReason;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDateOrderCreated;

  @NonNull
  public final TextView tvIsOrderProtested;

  @NonNull
  public final TextView tvMeasuresTaken;

  @NonNull
  public final TextView tvOrderCancelReason;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemListOrderHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivOrderSource,
      @NonNull LinearLayout llMeasuresTaken, @NonNull LinearLayout llOrderCancelReason,
      @NonNull TextView tvComment, @NonNull TextView tvDateOrderCreated,
      @NonNull TextView tvIsOrderProtested, @NonNull TextView tvMeasuresTaken,
      @NonNull TextView tvOrderCancelReason, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivOrderSource = ivOrderSource;
    this.llMeasuresTaken = llMeasuresTaken;
    this.llOrderCancelReason = llOrderCancelReason;
    this.tvComment = tvComment;
    this.tvDateOrderCreated = tvDateOrderCreated;
    this.tvIsOrderProtested = tvIsOrderProtested;
    this.tvMeasuresTaken = tvMeasuresTaken;
    this.tvOrderCancelReason = tvOrderCancelReason;
    this.tvOrderStatus = tvOrderStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card as a CardView, not a plain View, so callers get its card-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemListOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the inflated card has no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because attaching happens in the
    // addView step that follows. With attachToParent true and parent null that step throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the
    // exception; the only normal exit is the return at its end.
    missingId: {
      // The lookups run in this order, and the order decides which name is reported. If both
      // tvComment and tvUserName are missing, id still holds R.id.tvComment when the break fires,
      // and only that one is named.
      id = R.id.ivOrderSource;
      ImageView ivOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSource == null) {
        break missingId;
      }
      id = R.id.llMeasuresTaken;
      LinearLayout llMeasuresTaken = ViewBindings.findChildViewById(rootView, id);
      if (llMeasuresTaken == null) {
        break missingId;
      }
      id = R.id.llOrderCancelReason;
      LinearLayout llOrderCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancelReason == null) {
        break missingId;
      }
      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }
      id = R.id.tvDateOrderCreated;
      TextView tvDateOrderCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOrderCreated == null) {
        break missingId;
      }
      id = R.id.tvIsOrderProtested;
      TextView tvIsOrderProtested = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOrderProtested == null) {
        break missingId;
      }
      id = R.id.tvMeasuresTaken;
      TextView tvMeasuresTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuresTaken == null) {
        break missingId;
      }
      id = R.id.tvOrderCancelReason;
      TextView tvOrderCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelReason == null) {
        break missingId;
      }
      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all ten lookups, so a root of another type
      // passes every check and then fails with ClassCastException.
      return new ItemListOrderHistoryBinding((CardView) rootView, ivOrderSource, llMeasuresTaken,
          llOrderCancelReason, tvComment, tvDateOrderCreated, tvIsOrderProtested, tvMeasuresTaken,
          tvOrderCancelReason, tvOrderStatus, tvUserName);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
