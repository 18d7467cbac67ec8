/*
 * Wraps the tickets layout, whose root is a LinearLayout, and exposes only that root. No child
 * views are looked up, so bind does nothing beyond a null check and a cast.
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

public final class TicketsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TicketsActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsActivityBinding bind(@NonNull View rootView) {
        // With no children to resolve there is no missing-id path. This check is the only guard,
        // and it turns a null argument into a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TicketsActivityBinding((LinearLayout) rootView);
    }
}
