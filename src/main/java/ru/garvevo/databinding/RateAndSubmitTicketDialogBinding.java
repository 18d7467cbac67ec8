/*
 * Wraps the rating dialog layout (a star list, a comment field with its outer input layout, two
 * text views and a submit button) and exposes each as a final typed field. inflate builds the view
 * tree and passes it to bind, or callers can call bind on a view they already inflated. bind looks
 * up each required child by id and either builds the binding or throws. After construction the
 * root and the fields never change.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class RateAndSubmitTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputEditText etTicketConfirmComment;

  @NonNull
  public final RecyclerView rvRatingStars;

  @NonNull
  public final TextInputLayout tilTicketConfirmComment;

  @NonNull
  public final TextView tvConfirmDeclineTitle;

  @NonNull
  public final TextView tvConfirmNotice;

  private RateAndSubmitTicketDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextInputEditText etTicketConfirmComment,
      @NonNull RecyclerView rvRatingStars, @NonNull TextInputLayout tilTicketConfirmComment,
      @NonNull TextView tvConfirmDeclineTitle, @NonNull TextView tvConfirmNotice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etTicketConfirmComment = etTicketConfirmComment;
    this.rvRatingStars = rvRatingStars;
    this.tilTicketConfirmComment = tilTicketConfirmComment;
    this.tvConfirmDeclineTitle = tvConfirmDeclineTitle;
    this.tvConfirmNotice = tvConfirmNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAndSubmitTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAndSubmitTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params. Attaching happens separately
    // below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_and_submit_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAndSubmitTicketDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // first view not found, and no later views are searched.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etTicketConfirmComment;
      TextInputEditText etTicketConfirmComment = ViewBindings.findChildViewById(rootView, id);
      if (etTicketConfirmComment == null) {
        break missingId;
      }

      id = R.id.rvRatingStars;
      RecyclerView rvRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingStars == null) {
        break missingId;
      }

      id = R.id.tilTicketConfirmComment;
      TextInputLayout tilTicketConfirmComment = ViewBindings.findChildViewById(rootView, id);
      if (tilTicketConfirmComment == null) {
        break missingId;
      }

      id = R.id.tvConfirmDeclineTitle;
      TextView tvConfirmDeclineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDeclineTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmNotice;
      TextView tvConfirmNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNotice == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RateAndSubmitTicketDialogBinding((LinearLayout) rootView, btnSubmit,
          etTicketConfirmComment, rvRatingStars, tilTicketConfirmComment, tvConfirmDeclineTitle,
          tvConfirmNotice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" name. For example, if btnSubmit is found but etTicketConfirmComment is
    // not, the message names etTicketConfirmComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
