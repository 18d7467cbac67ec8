/*
 * Keeps typed references to the ticket list screen's views: a RecyclerView, a SearchView, a
 * FrameLayout, a LinearLayout, a bottom app bar and a count TextView, all under a
 * CoordinatorLayout root. inflate builds the tree from R.layout.ticket_list_fragment and hands it
 * to bind. bind looks up the six children and constructs the instance only when none is missing.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;

import ru.garvevo.R;

public final class TicketListFragmentBinding implements ViewBinding {
    /**
     * Typed CoordinatorLayout, so getRoot gives callers that type without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flBtnCloseSearchView;

    @NonNull
    public final LinearLayout llTicketSearchView;

    @NonNull
    public final RecyclerView rvTicketList;

    @NonNull
    public final SearchView svTicketNumber;

    @NonNull
    public final BottomAppBar ticketsBottomAppBar;

    @NonNull
    public final TextView tvTicketsCount;

    private TicketListFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout flBtnCloseSearchView, @NonNull LinearLayout llTicketSearchView,
            @NonNull RecyclerView rvTicketList, @NonNull SearchView svTicketNumber,
            @NonNull BottomAppBar ticketsBottomAppBar, @NonNull TextView tvTicketsCount) {
        this.rootView = rootView;
        this.flBtnCloseSearchView = flBtnCloseSearchView;
        this.llTicketSearchView = llTicketSearchView;
        this.rvTicketList = rvTicketList;
        this.svTicketNumber = svTicketNumber;
        this.ticketsBottomAppBar = ticketsBottomAppBar;
        this.tvTicketsCount = tvTicketsCount;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation leaves the root unattached. With no parent, the layout_ attributes
        // of the XML root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false is hard-coded so the addView call below decides attachment. A true
        // flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.ticket_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketListFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in this fixed order and stop at the first failure, with id naming the view
        // whose lookup just returned null. For example, a layout without rvTicketList passes the
        // first two checks and breaks with id equal to R.id.rvTicketList.
        missingId: {
            id = R.id.flBtnCloseSearchView;
            FrameLayout flBtnCloseSearchView = ViewBindings.findChildViewById(rootView, id);
            if (flBtnCloseSearchView == null) {
                break missingId;
            }

            id = R.id.llTicketSearchView;
            LinearLayout llTicketSearchView = ViewBindings.findChildViewById(rootView, id);
            if (llTicketSearchView == null) {
                break missingId;
            }

            id = R.id.rvTicketList;
            RecyclerView rvTicketList = ViewBindings.findChildViewById(rootView, id);
            if (rvTicketList == null) {
                break missingId;
            }

            id = R.id.svTicketNumber;
            // This is the AppCompat SearchView; a framework android.widget.SearchView under this
            // id would fail the cast with ClassCastException.
            SearchView svTicketNumber = ViewBindings.findChildViewById(rootView, id);
            if (svTicketNumber == null) {
                break missingId;
            }

            id = R.id.ticketsBottomAppBar;
            BottomAppBar ticketsBottomAppBar = ViewBindings.findChildViewById(rootView, id);
            if (ticketsBottomAppBar == null) {
                break missingId;
            }

            id = R.id.tvTicketsCount;
            TextView tvTicketsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketsCount == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a CoordinatorLayout.
            return new TicketListFragmentBinding((CoordinatorLayout) rootView,
                    flBtnCloseSearchView, llTicketSearchView, rvTicketList, svTicketNumber,
                    ticketsBottomAppBar, tvTicketsCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
