/*
 * Holds direct references to the views of the ticket confirmation layout, so callers can reach its
 * buttons and text fields without repeated lookups. A binding comes either from one of the inflate
 * overloads, which both end in bind, or from calling bind on a view tree that already exists. bind
 * resolves every required child by id and calls the private constructor only when all of them are
 * found, so each public field is non-null once an instance exists. The instance keeps no other
 * state; it only pairs the root ScrollView with its children.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class TicketConfirmationActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView from
     * the View that the ViewBinding interface declares.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnTicketConfirm;

    @NonNull
    public final Button btnTicketDecline;

    @NonNull
    public final LinearLayout llTicketItem;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvCustomerDepartment;

    @NonNull
    public final TextView tvDateVehicleArrived;

    @NonNull
    public final TextView tvDateVehicleDepartured;

    @NonNull
    public final TextView tvDriverFIO;

    @NonNull
    public final TextView tvEquipmentTimeOrder;

    @NonNull
    public final TextView tvEquipmentTimeTicket;

    @NonNull
    public final TextView tvMileageOrder;

    @NonNull
    public final TextView tvMileageTicket;

    @NonNull
    public final TextView tvRentTimeOrder;

    @NonNull
    public final TextView tvRentTimeTicket;

    @NonNull
    public final TextView tvTicketState;

    @NonNull
    public final TextView tvVehicleRegNumber;

    @NonNull
    public final TextView tvWaybillNumber;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found; the constructor itself does no checks and only stores the references.
     */
    private TicketConfirmationActivityBinding(@NonNull ScrollView rootView,
            @NonNull Button btnTicketConfirm, @NonNull Button btnTicketDecline,
            @NonNull LinearLayout llTicketItem, @NonNull TextView tvCustomer,
            @NonNull TextView tvCustomerDepartment, @NonNull TextView tvDateVehicleArrived,
            @NonNull TextView tvDateVehicleDepartured, @NonNull TextView tvDriverFIO,
            @NonNull TextView tvEquipmentTimeOrder, @NonNull TextView tvEquipmentTimeTicket,
            @NonNull TextView tvMileageOrder, @NonNull TextView tvMileageTicket,
            @NonNull TextView tvRentTimeOrder, @NonNull TextView tvRentTimeTicket,
            @NonNull TextView tvTicketState, @NonNull TextView tvVehicleRegNumber,
            @NonNull TextView tvWaybillNumber) {
        this.rootView = rootView;
        this.btnTicketConfirm = btnTicketConfirm;
        this.btnTicketDecline = btnTicketDecline;
        this.llTicketItem = llTicketItem;
        this.tvCustomer = tvCustomer;
        this.tvCustomerDepartment = tvCustomerDepartment;
        this.tvDateVehicleArrived = tvDateVehicleArrived;
        this.tvDateVehicleDepartured = tvDateVehicleDepartured;
        this.tvDriverFIO = tvDriverFIO;
        this.tvEquipmentTimeOrder = tvEquipmentTimeOrder;
        this.tvEquipmentTimeTicket = tvEquipmentTimeTicket;
        this.tvMileageOrder = tvMileageOrder;
        this.tvMileageTicket = tvMileageTicket;
        this.tvRentTimeOrder = tvRentTimeOrder;
        this.tvRentTimeTicket = tvRentTimeTicket;
        this.tvTicketState = tvTicketState;
        this.tvVehicleRegNumber = tvVehicleRegNumber;
        this.tvWaybillNumber = tvWaybillNumber;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere and the caller must add
        // getRoot() to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, but parent
        // is still passed so the root's layout params are built for that container. Attachment is
        // then done by hand on the next lines.
        View root = inflater.inflate(R.layout.ticket_confirmation_activity, parent, false);
        // attachToParent true requires a non-null parent, because parent.addView is called
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketConfirmationActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its resource id into id before searching, so a break leaves id
        // holding the first missing view in the order listed here. For instance, if the layout
        // lacked tvDriverFIO, the seven lookups before it succeed, id is set to R.id.tvDriverFIO,
        // the null check breaks out, and the exception below names that view.
        missingId: {
            id = R.id.btnTicketConfirm;
            // findChildViewById searches the descendants of rootView, not rootView itself; its
            // generic result is cast to the variable's declared type.
            Button btnTicketConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketConfirm == null) {
                break missingId;
            }

            id = R.id.btnTicketDecline;
            Button btnTicketDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketDecline == null) {
                break missingId;
            }

            id = R.id.llTicketItem;
            LinearLayout llTicketItem = ViewBindings.findChildViewById(rootView, id);
            if (llTicketItem == null) {
                break missingId;
            }

            id = R.id.tvCustomer;
            TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tvCustomerDepartment;
            TextView tvCustomerDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerDepartment == null) {
                break missingId;
            }

            id = R.id.tvDateVehicleArrived;
            TextView tvDateVehicleArrived = ViewBindings.findChildViewById(rootView, id);
            if (tvDateVehicleArrived == null) {
                break missingId;
            }

            id = R.id.tvDateVehicleDepartured;
            TextView tvDateVehicleDepartured = ViewBindings.findChildViewById(rootView, id);
            if (tvDateVehicleDepartured == null) {
                break missingId;
            }

            id = R.id.tvDriverFIO;
            TextView tvDriverFIO = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverFIO == null) {
                break missingId;
            }

            id = R.id.tvEquipmentTimeOrder;
            TextView tvEquipmentTimeOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentTimeOrder == null) {
                break missingId;
            }

            id = R.id.tvEquipmentTimeTicket;
            TextView tvEquipmentTimeTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentTimeTicket == null) {
                break missingId;
            }

            id = R.id.tvMileageOrder;
            TextView tvMileageOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMileageOrder == null) {
                break missingId;
            }

            id = R.id.tvMileageTicket;
            TextView tvMileageTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvMileageTicket == null) {
                break missingId;
            }

            id = R.id.tvRentTimeOrder;
            TextView tvRentTimeOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvRentTimeOrder == null) {
                break missingId;
            }

            id = R.id.tvRentTimeTicket;
            TextView tvRentTimeTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvRentTimeTicket == null) {
                break missingId;
            }

            id = R.id.tvTicketState;
            TextView tvTicketState = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketState == null) {
                break missingId;
            }

            id = R.id.tvVehicleRegNumber;
            TextView tvVehicleRegNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleRegNumber == null) {
                break missingId;
            }

            id = R.id.tvWaybillNumber;
            TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillNumber == null) {
                break missingId;
            }

            // Reaching here means all seventeen lookups succeeded. The cast assumes the layout
            // root is a ScrollView; a different root type fails with ClassCastException rather
            // than the missing-view error.
            return new TicketConfirmationActivityBinding((ScrollView) rootView, btnTicketConfirm,
                    btnTicketDecline, llTicketItem, tvCustomer, tvCustomerDepartment,
                    tvDateVehicleArrived, tvDateVehicleDepartured, tvDriverFIO,
                    tvEquipmentTimeOrder, tvEquipmentTimeTicket, tvMileageOrder, tvMileageTicket,
                    tvRentTimeOrder, tvRentTimeTicket, tvTicketState, tvVehicleRegNumber,
                    tvWaybillNumber);
        }
        // Only reached through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/entry, so the message points at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
