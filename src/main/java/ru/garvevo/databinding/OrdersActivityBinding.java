/*
 * Binds the orders_activity layout by wrapping its root LinearLayout, the only view it keeps. bind
 * looks up no child ids, so it succeeds for any LinearLayout root and cannot report a missing
 * view.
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

public final class OrdersActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrdersActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersActivityBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check is the only guard. A null root fails here
    // with the message "rootView" rather than later, on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrdersActivityBinding((LinearLayout) rootView);
  }
}
