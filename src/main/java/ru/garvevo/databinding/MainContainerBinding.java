/*
 * Wraps a layout whose root is a single ViewStub and exposes that stub both as the binding root
 * and as vViewStub. bind performs no child lookups, so it never reports a missing ID. It fails
 * only on a null root or on a root that is not a ViewStub.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class MainContainerBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  @NonNull
  public final ViewStub vViewStub;

  /**
   * Both parameters receive the same ViewStub instance from bind.
   */
  private MainContainerBinding(@NonNull ViewStub rootView, @NonNull ViewStub vViewStub) {
    this.rootView = rootView;
    this.vViewStub = vViewStub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContainerBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose fields are null.
    // The check makes a null root fail immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ViewStub viewStub = (ViewStub) rootView;
    return new MainContainerBinding(viewStub, viewStub);
  }
}
