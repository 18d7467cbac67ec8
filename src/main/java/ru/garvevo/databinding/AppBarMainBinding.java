/*
 * Binds the app_bar_main layout: inflate creates the CoordinatorLayout tree and may add it to a
 * parent. bind then looks up the toolbar and fails fast if it is absent, so the public toolbar
 * field is never null.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class AppBarMainBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final Toolbar toolbar;

    private AppBarMainBinding(CoordinatorLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarMainBinding bind(View rootView) {
        // The lookup searches the root's descendants; when nothing matches, the
        // NullPointerException message carries the resource name of the toolbar id rather than its
        // number.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
        return new AppBarMainBinding((CoordinatorLayout) rootView, toolbar);
    }
}
