/*
 * Binds the cancels layout, which pairs a pie chart and a list of cancel reasons with two radio
 * buttons, their marker views and a label for the selected reason. inflate builds the LinearLayout
 * tree and passes it to bind. bind takes the root itself as llCancels and finds the nine other
 * views among its descendants in a fixed order, throwing for the first one absent. The resulting
 * holder is immutable.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import ru.garvevo.R;
import ru.garvevo.ui.stats.view_overrides.ListViewEx;

public final class CancelsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout llCancels;

    public final LinearLayout llItemListCancels;

    /**
     * If the view with this id is not a ListViewEx, the assignment in bind throws
     * ClassCastException instead of the missing-view error.
     */
    public final ListViewEx lvCancels;

    public final PieChart pieChartCancels;

    public final RadioButton rbCustomerCancelReason;

    public final RadioButton rbPerformerCancelReason;

    public final TextView tvCancelReasonSelected;

    public final View vCustomerCancelReason;

    public final View vPaintedSpotSelected;

    public final View vPerformerCancelReason;

    private CancelsBinding(LinearLayout rootView, LinearLayout llCancels,
            LinearLayout llItemListCancels, ListViewEx lvCancels, PieChart pieChartCancels,
            RadioButton rbCustomerCancelReason, RadioButton rbPerformerCancelReason,
            TextView tvCancelReasonSelected, View vCustomerCancelReason,
            View vPaintedSpotSelected, View vPerformerCancelReason) {
        this.rootView = rootView;
        this.llCancels = llCancels;
        this.llItemListCancels = llItemListCancels;
        this.lvCancels = lvCancels;
        this.pieChartCancels = pieChartCancels;
        this.rbCustomerCancelReason = rbCustomerCancelReason;
        this.rbPerformerCancelReason = rbPerformerCancelReason;
        this.tvCancelReasonSelected = tvCancelReasonSelected;
        this.vCustomerCancelReason = vCustomerCancelReason;
        this.vPaintedSpotSelected = vPaintedSpotSelected;
        this.vPerformerCancelReason = vPerformerCancelReason;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CancelsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; addView attaches the root when requested, so
     * attachToParent true needs a non-null parent.
     */
    public static CancelsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.cancels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CancelsBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is not searched for, because the lookups below walk only the root's
            // children and their subtrees; it is cast directly and can never trigger the
            // missing-view error.
            LinearLayout llCancels = (LinearLayout) rootView;

            id = R.id.llItemListCancels;
            LinearLayout llItemListCancels = ViewBindings.findChildViewById(rootView, id);
            if (llItemListCancels == null) {
                break missingId;
            }

            id = R.id.lvCancels;
            ListViewEx lvCancels = ViewBindings.findChildViewById(rootView, id);
            if (lvCancels == null) {
                break missingId;
            }

            id = R.id.pieChartCancels;
            PieChart pieChartCancels = ViewBindings.findChildViewById(rootView, id);
            if (pieChartCancels == null) {
                break missingId;
            }

            id = R.id.rbCustomerCancelReason;
            RadioButton rbCustomerCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (rbCustomerCancelReason == null) {
                break missingId;
            }

            id = R.id.rbPerformerCancelReason;
            RadioButton rbPerformerCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (rbPerformerCancelReason == null) {
                break missingId;
            }

            id = R.id.tvCancelReasonSelected;
            TextView tvCancelReasonSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReasonSelected == null) {
                break missingId;
            }

            // The three plain View markers are checked for presence only, and their type is not
            // narrowed.
            id = R.id.vCustomerCancelReason;
            View vCustomerCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (vCustomerCancelReason == null) {
                break missingId;
            }

            id = R.id.vPaintedSpotSelected;
            View vPaintedSpotSelected = ViewBindings.findChildViewById(rootView, id);
            if (vPaintedSpotSelected == null) {
                break missingId;
            }

            id = R.id.vPerformerCancelReason;
            View vPerformerCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (vPerformerCancelReason == null) {
                break missingId;
            }

            // llCancels appears twice, filling both the private root and the public field.
            return new CancelsBinding(llCancels, llCancels, llItemListCancels, lvCancels, pieChartCancels, rbCustomerCancelReason, rbPerformerCancelReason, tvCancelReasonSelected, vCustomerCancelReason, vPaintedSpotSelected, vPerformerCancelReason);
        }
        // Example: if pieChartCancels is absent, the two earlier lookups succeed, the third breaks
        // with id equal to R.id.pieChartCancels, and the message ends with that name; the six
        // later views are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
