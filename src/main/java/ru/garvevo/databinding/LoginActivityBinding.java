/*
 * Gives typed access to the views of the login_activity layout: a submit button, two text input
 * layouts, each with an edit text, and a privacy-policy text. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind looks up all six children by ID in a fixed
 * sequence. It returns a binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing one. Callers reach the views through the public
 * final fields and reach the root LinearLayout through getRoot.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, cast to LinearLayout only after all children have been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitLoginPassword;

  @NonNull
  public final TextInputEditText etInputLogin;

  @NonNull
  public final TextInputEditText etInputPassword;

  /**
   * tiInputLogin and etInputLogin are looked up separately, each by its own ID from the root.
   * Neither is reached through the other.
   */
  @NonNull
  public final TextInputLayout tiInputLogin;

  @NonNull
  public final TextInputLayout tiInputPassword;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitLoginPassword, @NonNull TextInputEditText etInputLogin,
      @NonNull TextInputEditText etInputPassword, @NonNull TextInputLayout tiInputLogin,
      @NonNull TextInputLayout tiInputPassword, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnSubmitLoginPassword = btnSubmitLoginPassword;
    this.etInputLogin = etInputLogin;
    this.etInputPassword = etInputPassword;
    this.tiInputLogin = tiInputLogin;
    this.tiInputPassword = tiInputPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are absent. For example, if
    // both etInputPassword and tvPrivacyPolicy are missing, the message names etInputPassword,
    // because that check breaks out first.
    missingId: {
      id = R.id.btnSubmitLoginPassword;
      Button btnSubmitLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLoginPassword == null) {
        break missingId;
      }

      id = R.id.etInputLogin;
      TextInputEditText etInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (etInputLogin == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      TextInputEditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.tiInputLogin;
      TextInputLayout tiInputLogin = ViewBindings.findChildViewById(rootView, id);
      if (tiInputLogin == null) {
        break missingId;
      }

      id = R.id.tiInputPassword;
      TextInputLayout tiInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiInputPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all six lookups. A root of another type that
      // holds every child therefore fails with ClassCastException rather than a missing-view
      // error.
      return new LoginActivityBinding((LinearLayout) rootView, btnSubmitLoginPassword,
          etInputLogin, etInputPassword, tiInputLogin, tiInputPassword, tvPrivacyPolicy);
    }
    // id holds the ID of the lookup that broke out, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
