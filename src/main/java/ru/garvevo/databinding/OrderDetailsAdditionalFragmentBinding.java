/*
 * Binds a LinearLayout-rooted layout that must contain three TextViews and exposes them as final
 * public fields. inflate builds the tree and delegates to bind. bind resolves the views by id in
 * declaration order and either returns the filled binding or throws for the first id it cannot
 * find.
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

public final class OrderDetailsAdditionalFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPersonResponsible;

  @NonNull
  public final TextView tvPriority;

  private OrderDetailsAdditionalFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvPersonResponsible,
      @NonNull TextView tvPriority) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvPersonResponsible = tvPersonResponsible;
    this.tvPriority = tvPriority;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens through addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.order_details_additional_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsAdditionalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. The code
    // after the block relies on that value to build its message.
    missingId: {
      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvPersonResponsible;
      TextView tvPersonResponsible = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonResponsible == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      // All three TextViews were found, so the binding is complete. A root that is not a
      // LinearLayout fails the cast here.
      return new OrderDetailsAdditionalFragmentBinding((LinearLayout) rootView, tvComment,
          tvPersonResponsible, tvPriority);
    }
    // getResourceName turns the numeric id into its full resource name for the error. For example,
    // a missing tvPriority is reported by the name of R.id.tvPriority.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
