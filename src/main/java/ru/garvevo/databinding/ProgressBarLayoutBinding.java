/*
 * Binds the progress_bar_layout, a FrameLayout root holding one GifImageView, and checks for that
 * single view before building the object. inflate passes the new tree to bind, which throws a
 * NullPointerException naming the progressImg id when that view is absent.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import ru.garvevo.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView progressImg;

  private ProgressBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView progressImg) {
    this.rootView = rootView;
    this.progressImg = progressImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives the break and can be named in
    // the exception.
    int id;
    missingId: {
      id = R.id.progressImg;
      GifImageView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ProgressBarLayoutBinding((FrameLayout) rootView, progressImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
