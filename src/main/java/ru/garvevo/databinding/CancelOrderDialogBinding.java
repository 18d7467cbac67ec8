/*
 * Binds the cancel_order_dialog layout, exposing its two buttons, the comment field with its
 * wrapping TextInputLayout, and the title. inflate creates the LinearLayout tree and hands it to
 * bind. bind looks the five views up in turn and throws on the first absent one, so a returned
 * binding always has all fields set.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class CancelOrderDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnCancel;

    public final AppCompatButton btnSubmit;

    public final TextInputEditText etCancelOrderComment;

    public final TextInputLayout tilCancelOrderComment;

    public final TextView tvCancelOrderTitle;

    private CancelOrderDialogBinding(LinearLayout rootView, AppCompatButton btnCancel,
            AppCompatButton btnSubmit, TextInputEditText etCancelOrderComment,
            TextInputLayout tilCancelOrderComment, TextView tvCancelOrderTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etCancelOrderComment = etCancelOrderComment;
        this.tilCancelOrderComment = tilCancelOrderComment;
        this.tvCancelOrderTitle = tvCancelOrderTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CancelOrderDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the root is added through addView
     * afterwards when attachToParent is true, which then needs a non-null parent.
     */
    public static CancelOrderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.cancel_order_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CancelOrderDialogBinding bind(View rootView) {
        // id is reassigned before each lookup so it always matches the last view searched, which
        // is the one reported if the block is left early.
        int id;
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // The edit text and its TextInputLayout are resolved separately, so each must carry
            // its own id in the layout.
            id = R.id.etCancelOrderComment;
            TextInputEditText etCancelOrderComment = ViewBindings.findChildViewById(rootView, id);
            if (etCancelOrderComment == null) {
                break missingId;
            }

            id = R.id.tilCancelOrderComment;
            TextInputLayout tilCancelOrderComment = ViewBindings.findChildViewById(rootView, id);
            if (tilCancelOrderComment == null) {
                break missingId;
            }

            id = R.id.tvCancelOrderTitle;
            TextView tvCancelOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrderTitle == null) {
                break missingId;
            }

            return new CancelOrderDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    etCancelOrderComment, tilCancelOrderComment, tvCancelOrderTitle);
        }
        // Example: with btnSubmit absent, the block breaks at the second check while id equals
        // R.id.btnSubmit, and the message names that resource; the comment field and title are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
