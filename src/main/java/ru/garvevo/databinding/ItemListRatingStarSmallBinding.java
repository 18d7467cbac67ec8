/*
 * Wraps an item_list_rating_star_small view: a FrameLayout root with one required ImageView.
 * inflate builds the view and hands it to bind, which either finds the image and returns a binding
 * or throws naming the missing ID.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ItemListRatingStarSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRatingStar;

  private ItemListRatingStarSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRatingStar) {
    this.rootView = rootView;
    this.ivRatingStar = ivRatingStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRatingStarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRatingStarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_rating_star_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRatingStarSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only required child, so id holds R.id.ivRatingStar whenever the error path
      // runs.
      id = R.id.ivRatingStar;
      ImageView ivRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingStar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes the lookup and then fails with ClassCastException
      // at this cast.
      return new ItemListRatingStarSmallBinding((FrameLayout) rootView, ivRatingStar);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
