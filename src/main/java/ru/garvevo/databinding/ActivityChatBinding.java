/*
 * Ties the activity_chat layout to typed references: inflate builds the view tree and passes it to
 * bind, which finds the required toolbar and wraps the LinearLayout root and the toolbar in one
 * immutable holder.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ActivityChatBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbar;

    private ActivityChatBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching is done by addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChatBinding bind(View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        return new ActivityChatBinding((LinearLayout) rootView, toolbar);
    }
}
