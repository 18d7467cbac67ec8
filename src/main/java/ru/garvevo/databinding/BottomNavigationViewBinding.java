/*
 * Binds a layout whose root is itself the bottom navigation view, so bind performs no child search
 * and only checks and casts the root.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.garvevo.R;

public final class BottomNavigationViewBinding implements ViewBinding {
    private final BottomNavigationView rootView;

    public final BottomNavigationView navOrderBottom;

    private BottomNavigationViewBinding(BottomNavigationView rootView,
            BottomNavigationView navOrderBottom) {
        this.rootView = rootView;
        this.navOrderBottom = navOrderBottom;
    }

    @Override
    public BottomNavigationView getRoot() {
        return rootView;
    }

    public static BottomNavigationViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomNavigationViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomNavigationViewBinding bind(View rootView) {
        // With no child lookup to fail, a null root is the only case reported by message, and the
        // exception text is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // navOrderBottom and the root field refer to the same object; the cast throws
        // ClassCastException if the root is another view type.
        BottomNavigationView navOrderBottom = (BottomNavigationView) rootView;
        return new BottomNavigationViewBinding((BottomNavigationView) rootView, navOrderBottom);
    }
}
