/*
 * Gives typed access to the views of the nav_header_main layout: an image and a text for the
 * user's full name, both inside a root LinearLayout. inflate creates the view tree and passes its
 * root to bind. bind looks up the image first, then the text, and returns a binding when both
 * exist. If either is missing, bind throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvUserFIO;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvUserFIO) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvUserFIO = tvUserFIO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvUserFIO;
      TextView tvUserFIO = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFIO == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups have succeeded. A root of another
      // type therefore throws ClassCastException here.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, tvUserFIO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
