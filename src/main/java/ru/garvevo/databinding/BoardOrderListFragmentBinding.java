/*
 * Wraps the board_order_list_fragment layout in a holder of six required views: the bottom app
 * bar, the search row and its close button, the search view, the order list and the count label.
 * inflate builds the tree and hands it to bind, which resolves each view in a fixed order and
 * stops at the first missing one. The result is immutable, so every field refers to the same view
 * for the binding's lifetime.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;

import ru.garvevo.R;

public final class BoardOrderListFragmentBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final BottomAppBar boardOrdersBottomAppBar;

    public final FrameLayout flBtnCloseSearchView;

    public final LinearLayout llOrderSearchView;

    public final RecyclerView rvOrderList;

    public final SearchView svVehicleNumber;

    public final TextView tvOrdersCount;

    private BoardOrderListFragmentBinding(CoordinatorLayout rootView,
            BottomAppBar boardOrdersBottomAppBar, FrameLayout flBtnCloseSearchView,
            LinearLayout llOrderSearchView, RecyclerView rvOrderList, SearchView svVehicleNumber,
            TextView tvOrdersCount) {
        this.rootView = rootView;
        this.boardOrdersBottomAppBar = boardOrdersBottomAppBar;
        this.flBtnCloseSearchView = flBtnCloseSearchView;
        this.llOrderSearchView = llOrderSearchView;
        this.rvOrderList = rvOrderList;
        this.svVehicleNumber = svVehicleNumber;
        this.tvOrdersCount = tvOrdersCount;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static BoardOrderListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent lets the inflater build layout params for the root, while attachment is
     * left to addView so it happens only on request; a null parent with attachToParent true fails
     * there.
     */
    public static BoardOrderListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.board_order_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BoardOrderListFragmentBinding bind(View rootView) {
        // Holds the id of the view currently being searched, so after a break it names the view
        // that was not found.
        int id;
        // Breaking out of this labelled block is the only way to reach the throw below; on success
        // the method returns from inside it.
        missingId: {
            id = R.id.boardOrdersBottomAppBar;
            BottomAppBar boardOrdersBottomAppBar = ViewBindings.findChildViewById(rootView, id);
            if (boardOrdersBottomAppBar == null) {
                break missingId;
            }

            id = R.id.flBtnCloseSearchView;
            FrameLayout flBtnCloseSearchView = ViewBindings.findChildViewById(rootView, id);
            if (flBtnCloseSearchView == null) {
                break missingId;
            }

            id = R.id.llOrderSearchView;
            LinearLayout llOrderSearchView = ViewBindings.findChildViewById(rootView, id);
            if (llOrderSearchView == null) {
                break missingId;
            }

            id = R.id.rvOrderList;
            RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderList == null) {
                break missingId;
            }

            id = R.id.svVehicleNumber;
            SearchView svVehicleNumber = ViewBindings.findChildViewById(rootView, id);
            if (svVehicleNumber == null) {
                break missingId;
            }

            id = R.id.tvOrdersCount;
            TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdersCount == null) {
                break missingId;
            }

            return new BoardOrderListFragmentBinding((CoordinatorLayout) rootView,
                    boardOrdersBottomAppBar, flBtnCloseSearchView, llOrderSearchView, rvOrderList,
                    svVehicleNumber, tvOrdersCount);
        }
        // Example: if rvOrderList is absent, id still holds R.id.rvOrderList, the search view and
        // count label are never looked up, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
