/*
 * Wraps a layout whose root is a LinearLayout in a ViewBinding that keeps no child references.
 * Both inflate overloads end in bind, which only rejects null and casts the root, so callers reach
 * the content through getRoot alone.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.garvevo.R;

public final class OnlineBoardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OnlineBoardActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and addView below does the
    // attaching. So attachToParent true needs a non-null parent, while the one-argument overload
    // passes null and false.
    View root = inflater.inflate(R.layout.online_board_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineBoardActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnlineBoardActivityBinding((LinearLayout) rootView);
  }
}
