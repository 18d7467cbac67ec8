/*
 * Binds a small layout with a single TextView under a LinearLayout root. bind makes one lookup, so
 * any missing-view message can only name tvACTVtextView.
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

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvACTVtextView;

  private TextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvACTVtextView) {
    this.rootView = rootView;
    this.tvACTVtextView = tvACTVtextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching needs
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvACTVtextView;
      TextView tvACTVtextView = ViewBindings.findChildViewById(rootView, id);
      if (tvACTVtextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new TextViewBinding((LinearLayout) rootView, tvACTVtextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when tvACTVtextView is absent; the message gives its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
