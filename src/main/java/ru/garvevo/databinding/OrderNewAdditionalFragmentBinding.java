/*
 * Binds the order_new_additional_fragment layout: the layout is inflated, or a given root is
 * taken, and eight views inside it are exposed as typed final fields. The root LinearLayout stays
 * private behind getRoot. Both inflate overloads end in bind, which performs every lookup before
 * the private constructor runs. A fully built instance is therefore the only possible result
 * besides an exception naming the first id that was not found.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class OrderNewAdditionalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvOrderPriorities;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etResponsiblePerson;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilOrderPriorities;

  @NonNull
  public final TextInputLayout tilResponsiblePerson;

  @NonNull
  public final TextView tvOrderStatus;

  private OrderNewAdditionalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvOrderPriorities, @NonNull TextInputEditText etComment,
      @NonNull TextInputEditText etResponsiblePerson, @NonNull LinearLayout llOrderState,
      @NonNull TextInputLayout tilComment, @NonNull TextInputLayout tilOrderPriorities,
      @NonNull TextInputLayout tilResponsiblePerson, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.actvOrderPriorities = actvOrderPriorities;
    this.etComment = etComment;
    this.etResponsiblePerson = etResponsiblePerson;
    this.llOrderState = llOrderState;
    this.tilComment = tilComment;
    this.tilOrderPriorities = tilOrderPriorities;
    this.tilResponsiblePerson = tilResponsiblePerson;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNewAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, for example by handing it to
    // setContentView or returning it from a view-creation callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNewAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens in exactly one place,
    // the branch below. Passing a real parent still gives the root that parent's layout
    // parameters. Passing null together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_new_additional_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on its own for a root that was inflated elsewhere, as long as that root is a
   * LinearLayout and contains all eight ids.
   */
  @NonNull
  public static OrderNewAdditionalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks to the code after it, so there is one exit for
    // every failure and one return for success.
    missingId: {
      id = R.id.actvOrderPriorities;
      // If no view carries this id, the result is null and binding stops here, before the text
      // fields are looked up.
      AutoCompleteTextView actvOrderPriorities = ViewBindings.findChildViewById(rootView, id);
      if (actvOrderPriorities == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etResponsiblePerson;
      TextInputEditText etResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (etResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.llOrderState;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tilOrderPriorities;
      TextInputLayout tilOrderPriorities = ViewBindings.findChildViewById(rootView, id);
      if (tilOrderPriorities == null) {
        break missingId;
      }

      id = R.id.tilResponsiblePerson;
      TextInputLayout tilResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (tilResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Every local here is non-null, which matches the @NonNull fields; the cast assumes that the
      // layout root is a LinearLayout.
      return new OrderNewAdditionalFragmentBinding((LinearLayout) rootView, actvOrderPriorities,
          etComment, etResponsiblePerson, llOrderState, tilComment, tilOrderPriorities,
          tilResponsiblePerson, tvOrderStatus);
    }
    // Turns the numeric id into its resource name, such as package:id/tvOrderStatus, so that the
    // message reads as a name. If the id has no name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
