/*
 * Binds the gray toolbar layout, a FrameLayout holding a plain View and two TextViews. bind
 * resolves those three children by id and reuses the root itself as the toolbar field, so building
 * an instance needs exactly three successful lookups.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ToolbarGrayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so nothing beyond View methods is assumed about the element with id
     * app_bar_bg.
     */
    @NonNull
    public final View appBarBg;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final TextView tvBackHomeAsUp;

    @NonNull
    public final TextView tvToolbarTitle;

    private ToolbarGrayBinding(@NonNull FrameLayout rootView, @NonNull View appBarBg,
            @NonNull FrameLayout toolbar, @NonNull TextView tvBackHomeAsUp,
            @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appBarBg = appBarBg;
        this.toolbar = toolbar;
        this.tvBackHomeAsUp = tvBackHomeAsUp;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarGrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarGrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_gray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarGrayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.app_bar_bg;
            View appBarBg = ViewBindings.findChildViewById(rootView, id);
            if (appBarBg == null) {
                break missingId;
            }

            // The toolbar is the root view itself, not a child, so it is cast rather than looked
            // up, because findChildViewById only searches beneath rootView. As a result toolbar
            // and getRoot() return the same object, and a non-FrameLayout root fails here with
            // ClassCastException before the remaining lookups.
            FrameLayout toolbar = (FrameLayout) rootView;

            id = R.id.tvBackHomeAsUp;
            TextView tvBackHomeAsUp = ViewBindings.findChildViewById(rootView, id);
            if (tvBackHomeAsUp == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            return new ToolbarGrayBinding((FrameLayout) rootView, appBarBg, toolbar, tvBackHomeAsUp,
                    tvToolbarTitle);
        }
        // id holds whichever of app_bar_bg, tvBackHomeAsUp or tvToolbarTitle was found missing
        // first. The toolbar id never appears here, since it is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
