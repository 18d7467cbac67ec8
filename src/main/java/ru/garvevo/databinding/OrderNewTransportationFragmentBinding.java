/*
 * Wraps one inflated transport-order form layout and exposes each of its named child views as a
 * public final field, so callers reach widgets without their own lookups. Control enters through
 * inflate, which builds the view tree and hands its root to bind, or through bind directly with a
 * tree inflated elsewhere. bind searches for every required id in a fixed order, wraps two
 * included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. If any required view is absent, bind throws a NullPointerException naming the first
 * missing id, so a binding is never returned with a null field.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor,
 * which only bind calls, so a binding always matches exactly one view tree.
 */
public final class OrderNewTransportationFragmentBinding implements ViewBinding {
    /**
     * The top view of the bound tree, kept private and exposed through getRoot; bind casts
     * whatever view it is given to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight AutoCompleteTextView fields that start here are found by id under the root in
     * bind; each is non-null because bind stops with an exception on any missing one.
     */
    @NonNull
    public final AutoCompleteTextView actvNaturesOfWork;

    @NonNull
    public final AutoCompleteTextView actvTrailerType;

    @NonNull
    public final AutoCompleteTextView actvVehicle;

    @NonNull
    public final AutoCompleteTextView actvVehicleCapacityClass;

    @NonNull
    public final AutoCompleteTextView actvVehicleClassif;

    @NonNull
    public final AutoCompleteTextView actvVehicleModel;

    @NonNull
    public final AutoCompleteTextView actvVehicleSubClass;

    @NonNull
    public final AutoCompleteTextView actvVehicleSubtype;

    /**
     * The three CheckBox fields read and set their checked state directly on the bound widgets;
     * this class adds no listeners or state of its own.
     */
    @NonNull
    public final CheckBox chkBusinessTrip;

    @NonNull
    public final CheckBox chkOversizedCargo;

    @NonNull
    public final CheckBox chkTrailerPresence;

    /**
     * The eight TextInputEditText fields hold the editable inputs; reading their text is left to
     * callers, and this class never clears or validates it.
     */
    @NonNull
    public final TextInputEditText etCargoHeight;

    @NonNull
    public final TextInputEditText etCargoLength;

    @NonNull
    public final TextInputEditText etCargoName;

    @NonNull
    public final TextInputEditText etCargoWeight;

    @NonNull
    public final TextInputEditText etCargoWidth;

    @NonNull
    public final TextInputEditText etEquipmentTime;

    @NonNull
    public final TextInputEditText etPassengersNumber;

    @NonNull
    public final TextInputEditText etRoute;

    /**
     * A single ImageView located by id like the other widgets; no click handling is attached here.
     */
    @NonNull
    public final ImageView ivTrafficTypeInfo;

    /**
     * LinearLayout fields from here through llWithWithoutDriver are the containers found by id,
     * apart from llFieldsOrderTypeSOnly and llVehicleOptions, which are nested binding objects
     * rather than views.
     */
    @NonNull
    public final LinearLayout llCargoHeight;

    @NonNull
    public final LinearLayout llCargoLength;

    @NonNull
    public final LinearLayout llCargoName;

    @NonNull
    public final LinearLayout llCargoWeight;

    @NonNull
    public final LinearLayout llCargoWidth;

    @NonNull
    public final LinearLayout llEquipmentTime;

    /**
     * Unlike its neighbours this field is a FieldsOrderTypeSOnlyBinding, built in bind from the
     * view found under llFieldsOrderType_S_Only, so its inner widgets are reached through this
     * object's own fields.
     */
    @NonNull
    public final FieldsOrderTypeSOnlyBinding llFieldsOrderTypeSOnly;

    @NonNull
    public final LinearLayout llOversizedCargo;

    @NonNull
    public final LinearLayout llOversizedCargoSizes;

    @NonNull
    public final LinearLayout llPassangersNumber;

    @NonNull
    public final LinearLayout llTrailer;

    @NonNull
    public final LinearLayout llTrailerType;

    @NonNull
    public final LinearLayout llVehicle;

    @NonNull
    public final LinearLayout llVehicleCapacityClass;

    @NonNull
    public final LinearLayout llVehicleModel;

    /**
     * Another nested binding: bind finds the view for llVehicleOptions and passes it to
     * VehicleOptionsBinding.bind, so this field's own fields give access to the widgets inside
     * that included layout.
     */
    @NonNull
    public final VehicleOptionsBinding llVehicleOptions;

    @NonNull
    public final LinearLayout llVehicleSubClass;

    @NonNull
    public final LinearLayout llVehicleSubtype;

    @NonNull
    public final LinearLayout llWithWithoutDriver;

    /**
     * The nine RadioButton fields are separate from the RadioGroup fields below; which group holds
     * which button is decided by the layout resource, not by this class.
     */
    @NonNull
    public final RadioButton rbCityTrafficType;

    @NonNull
    public final RadioButton rbIntercityTrafficType;

    @NonNull
    public final RadioButton rbInternationalTrafficType;

    @NonNull
    public final RadioButton rbOrderTypeC;

    @NonNull
    public final RadioButton rbOrderTypeP;

    @NonNull
    public final RadioButton rbOrderTypeS;

    @NonNull
    public final RadioButton rbSuburbanTrafficType;

    @NonNull
    public final RadioButton rbWithDriver;

    @NonNull
    public final RadioButton rbWithoutDriver;

    /**
     * The three RadioGroup fields; a caller can read the checked button id from a group or check
     * buttons directly through the RadioButton fields above.
     */
    @NonNull
    public final RadioGroup rgOrderTypes;

    @NonNull
    public final RadioGroup rgTrafficType;

    @NonNull
    public final RadioGroup rgWithWithoutDriver;

    /**
     * The sixteen TextInputLayout fields wrap input widgets; callers can set errors or hints on
     * these while reading text from the matching et or actv fields.
     */
    @NonNull
    public final TextInputLayout tilCargoHeight;

    @NonNull
    public final TextInputLayout tilCargoLength;

    @NonNull
    public final TextInputLayout tilCargoName;

    @NonNull
    public final TextInputLayout tilCargoWeight;

    @NonNull
    public final TextInputLayout tilCargoWidth;

    @NonNull
    public final TextInputLayout tilEquipmentTime;

    @NonNull
    public final TextInputLayout tilNaturesOfWork;

    @NonNull
    public final TextInputLayout tilPassengersNumber;

    @NonNull
    public final TextInputLayout tilRoute;

    @NonNull
    public final TextInputLayout tilTrailerType;

    @NonNull
    public final TextInputLayout tilVehicle;

    @NonNull
    public final TextInputLayout tilVehicleCapacityClass;

    @NonNull
    public final TextInputLayout tilVehicleClassif;

    @NonNull
    public final TextInputLayout tilVehicleModel;

    @NonNull
    public final TextInputLayout tilVehicleSubClass;

    @NonNull
    public final TextInputLayout tilVehicleSubtype;

    /**
     * The TextView fields from here to the end of the list are plain labels found by id, including
     * the ones whose names end in Asterisk.
     */
    @NonNull
    public final TextView tvCargoHeight;

    @NonNull
    public final TextView tvCargoLength;

    @NonNull
    public final TextView tvCargoName;

    /**
     * Each Asterisk TextView is a separate view from the label beside it, so it can be shown or
     * hidden on its own without touching that label's text.
     */
    @NonNull
    public final TextView tvCargoNameAsterisk;

    @NonNull
    public final TextView tvCargoWeight;

    @NonNull
    public final TextView tvCargoWeightAsterisk;

    @NonNull
    public final TextView tvCargoWidth;

    @NonNull
    public final TextView tvEquipmentTime;

    @NonNull
    public final TextView tvNaturesOfWorks;

    @NonNull
    public final TextView tvPassangersNumber;

    @NonNull
    public final TextView tvRoute;

    @NonNull
    public final TextView tvTrafficType;

    @NonNull
    public final TextView tvTrailerTypeName;

    @NonNull
    public final TextView tvVehicle;

    @NonNull
    public final TextView tvVehicleCapacityClass;

    @NonNull
    public final TextView tvVehicleCapacityClassAsterisk;

    @NonNull
    public final TextView tvVehicleClassifTitle;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleSubClass;

    @NonNull
    public final TextView tvVehicleSubClassAsterisk;

    @NonNull
    public final TextView tvVehicleSubtype;

    @NonNull
    public final TextView tvVehicleSubtypeAsterisk;

    /**
     * Private so the only way to get an instance is through bind, which guarantees every argument
     * is non-null; the parameter order must match the call at the end of bind exactly, because
     * swapping two parameters of the same type would still compile yet wire fields to the wrong
     * widgets.
     */
    private OrderNewTransportationFragmentBinding(@NonNull LinearLayout rootView, @NonNull AutoCompleteTextView actvNaturesOfWork,
            @NonNull AutoCompleteTextView actvTrailerType, @NonNull AutoCompleteTextView actvVehicle,
            @NonNull AutoCompleteTextView actvVehicleCapacityClass,
            @NonNull AutoCompleteTextView actvVehicleClassif,
            @NonNull AutoCompleteTextView actvVehicleModel,
            @NonNull AutoCompleteTextView actvVehicleSubClass,
            @NonNull AutoCompleteTextView actvVehicleSubtype, @NonNull CheckBox chkBusinessTrip,
            @NonNull CheckBox chkOversizedCargo, @NonNull CheckBox chkTrailerPresence,
            @NonNull TextInputEditText etCargoHeight, @NonNull TextInputEditText etCargoLength,
            @NonNull TextInputEditText etCargoName, @NonNull TextInputEditText etCargoWeight,
            @NonNull TextInputEditText etCargoWidth, @NonNull TextInputEditText etEquipmentTime,
            @NonNull TextInputEditText etPassengersNumber, @NonNull TextInputEditText etRoute,
            @NonNull ImageView ivTrafficTypeInfo, @NonNull LinearLayout llCargoHeight,
            @NonNull LinearLayout llCargoLength, @NonNull LinearLayout llCargoName,
            @NonNull LinearLayout llCargoWeight, @NonNull LinearLayout llCargoWidth,
            @NonNull LinearLayout llEquipmentTime,
            @NonNull FieldsOrderTypeSOnlyBinding llFieldsOrderTypeSOnly,
            @NonNull LinearLayout llOversizedCargo, @NonNull LinearLayout llOversizedCargoSizes,
            @NonNull LinearLayout llPassangersNumber, @NonNull LinearLayout llTrailer,
            @NonNull LinearLayout llTrailerType, @NonNull LinearLayout llVehicle,
            @NonNull LinearLayout llVehicleCapacityClass, @NonNull LinearLayout llVehicleModel,
            @NonNull VehicleOptionsBinding llVehicleOptions, @NonNull LinearLayout llVehicleSubClass,
            @NonNull LinearLayout llVehicleSubtype, @NonNull LinearLayout llWithWithoutDriver,
            @NonNull RadioButton rbCityTrafficType, @NonNull RadioButton rbIntercityTrafficType,
            @NonNull RadioButton rbInternationalTrafficType, @NonNull RadioButton rbOrderTypeC,
            @NonNull RadioButton rbOrderTypeP, @NonNull RadioButton rbOrderTypeS,
            @NonNull RadioButton rbSuburbanTrafficType, @NonNull RadioButton rbWithDriver,
            @NonNull RadioButton rbWithoutDriver, @NonNull RadioGroup rgOrderTypes,
            @NonNull RadioGroup rgTrafficType, @NonNull RadioGroup rgWithWithoutDriver,
            @NonNull TextInputLayout tilCargoHeight, @NonNull TextInputLayout tilCargoLength,
            @NonNull TextInputLayout tilCargoName, @NonNull TextInputLayout tilCargoWeight,
            @NonNull TextInputLayout tilCargoWidth, @NonNull TextInputLayout tilEquipmentTime,
            @NonNull TextInputLayout tilNaturesOfWork, @NonNull TextInputLayout tilPassengersNumber,
            @NonNull TextInputLayout tilRoute, @NonNull TextInputLayout tilTrailerType,
            @NonNull TextInputLayout tilVehicle, @NonNull TextInputLayout tilVehicleCapacityClass,
            @NonNull TextInputLayout tilVehicleClassif, @NonNull TextInputLayout tilVehicleModel,
            @NonNull TextInputLayout tilVehicleSubClass, @NonNull TextInputLayout tilVehicleSubtype,
            @NonNull TextView tvCargoHeight, @NonNull TextView tvCargoLength,
            @NonNull TextView tvCargoName, @NonNull TextView tvCargoNameAsterisk,
            @NonNull TextView tvCargoWeight, @NonNull TextView tvCargoWeightAsterisk,
            @NonNull TextView tvCargoWidth, @NonNull TextView tvEquipmentTime,
            @NonNull TextView tvNaturesOfWorks, @NonNull TextView tvPassangersNumber,
            @NonNull TextView tvRoute, @NonNull TextView tvTrafficType,
            @NonNull TextView tvTrailerTypeName, @NonNull TextView tvVehicle,
            @NonNull TextView tvVehicleCapacityClass,
            @NonNull TextView tvVehicleCapacityClassAsterisk,
            @NonNull TextView tvVehicleClassifTitle, @NonNull TextView tvVehicleModel,
            @NonNull TextView tvVehicleSubClass, @NonNull TextView tvVehicleSubClassAsterisk,
            @NonNull TextView tvVehicleSubtype, @NonNull TextView tvVehicleSubtypeAsterisk) {
        // Each assignment copies one argument into the field of the same name; no view is looked
        // up or changed here.
        this.rootView = rootView;
        this.actvNaturesOfWork = actvNaturesOfWork;
        this.actvTrailerType = actvTrailerType;
        this.actvVehicle = actvVehicle;
        this.actvVehicleCapacityClass = actvVehicleCapacityClass;
        this.actvVehicleClassif = actvVehicleClassif;
        this.actvVehicleModel = actvVehicleModel;
        this.actvVehicleSubClass = actvVehicleSubClass;
        this.actvVehicleSubtype = actvVehicleSubtype;
        this.chkBusinessTrip = chkBusinessTrip;
        this.chkOversizedCargo = chkOversizedCargo;
        this.chkTrailerPresence = chkTrailerPresence;
        this.etCargoHeight = etCargoHeight;
        this.etCargoLength = etCargoLength;
        this.etCargoName = etCargoName;
        this.etCargoWeight = etCargoWeight;
        this.etCargoWidth = etCargoWidth;
        this.etEquipmentTime = etEquipmentTime;
        this.etPassengersNumber = etPassengersNumber;
        this.etRoute = etRoute;
        this.ivTrafficTypeInfo = ivTrafficTypeInfo;
        this.llCargoHeight = llCargoHeight;
        this.llCargoLength = llCargoLength;
        this.llCargoName = llCargoName;
        this.llCargoWeight = llCargoWeight;
        this.llCargoWidth = llCargoWidth;
        this.llEquipmentTime = llEquipmentTime;
        // Stores the nested binding object, not the raw included view, so callers go through that
        // binding to reach the widgets inside it.
        this.llFieldsOrderTypeSOnly = llFieldsOrderTypeSOnly;
        this.llOversizedCargo = llOversizedCargo;
        this.llOversizedCargoSizes = llOversizedCargoSizes;
        this.llPassangersNumber = llPassangersNumber;
        this.llTrailer = llTrailer;
        this.llTrailerType = llTrailerType;
        this.llVehicle = llVehicle;
        this.llVehicleCapacityClass = llVehicleCapacityClass;
        this.llVehicleModel = llVehicleModel;
        // Same pattern as the other nested binding: the value is the VehicleOptionsBinding that
        // bind created from the view found under llVehicleOptions.
        this.llVehicleOptions = llVehicleOptions;
        this.llVehicleSubClass = llVehicleSubClass;
        this.llVehicleSubtype = llVehicleSubtype;
        this.llWithWithoutDriver = llWithWithoutDriver;
        this.rbCityTrafficType = rbCityTrafficType;
        this.rbIntercityTrafficType = rbIntercityTrafficType;
        this.rbInternationalTrafficType = rbInternationalTrafficType;
        this.rbOrderTypeC = rbOrderTypeC;
        this.rbOrderTypeP = rbOrderTypeP;
        this.rbOrderTypeS = rbOrderTypeS;
        this.rbSuburbanTrafficType = rbSuburbanTrafficType;
        this.rbWithDriver = rbWithDriver;
        this.rbWithoutDriver = rbWithoutDriver;
        this.rgOrderTypes = rgOrderTypes;
        this.rgTrafficType = rgTrafficType;
        this.rgWithWithoutDriver = rgWithWithoutDriver;
        this.tilCargoHeight = tilCargoHeight;
        this.tilCargoLength = tilCargoLength;
        this.tilCargoName = tilCargoName;
        this.tilCargoWeight = tilCargoWeight;
        this.tilCargoWidth = tilCargoWidth;
        this.tilEquipmentTime = tilEquipmentTime;
        this.tilNaturesOfWork = tilNaturesOfWork;
        this.tilPassengersNumber = tilPassengersNumber;
        this.tilRoute = tilRoute;
        this.tilTrailerType = tilTrailerType;
        this.tilVehicle = tilVehicle;
        this.tilVehicleCapacityClass = tilVehicleCapacityClass;
        this.tilVehicleClassif = tilVehicleClassif;
        this.tilVehicleModel = tilVehicleModel;
        this.tilVehicleSubClass = tilVehicleSubClass;
        this.tilVehicleSubtype = tilVehicleSubtype;
        this.tvCargoHeight = tvCargoHeight;
        this.tvCargoLength = tvCargoLength;
        this.tvCargoName = tvCargoName;
        this.tvCargoNameAsterisk = tvCargoNameAsterisk;
        this.tvCargoWeight = tvCargoWeight;
        this.tvCargoWeightAsterisk = tvCargoWeightAsterisk;
        this.tvCargoWidth = tvCargoWidth;
        this.tvEquipmentTime = tvEquipmentTime;
        this.tvNaturesOfWorks = tvNaturesOfWorks;
        this.tvPassangersNumber = tvPassangersNumber;
        this.tvRoute = tvRoute;
        this.tvTrafficType = tvTrafficType;
        this.tvTrailerTypeName = tvTrailerTypeName;
        this.tvVehicle = tvVehicle;
        this.tvVehicleCapacityClass = tvVehicleCapacityClass;
        this.tvVehicleCapacityClassAsterisk = tvVehicleCapacityClassAsterisk;
        this.tvVehicleClassifTitle = tvVehicleClassifTitle;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleSubClass = tvVehicleSubClass;
        this.tvVehicleSubClassAsterisk = tvVehicleSubClassAsterisk;
        this.tvVehicleSubtype = tvVehicleSubtype;
        this.tvVehicleSubtypeAsterisk = tvVehicleSubtypeAsterisk;
    }

    /**
     * Satisfies ViewBinding by returning the stored root; the return type narrows to LinearLayout
     * because bind cast the root to that class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a view that will be added to a parent later: it passes a null parent
     * and false, so the inflater has no parent from which to generate layout parameters for the
     * root.
     */
    @NonNull
    public static OrderNewTransportationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderNewTransportationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot always false so the call returns the layout's own root rather
        // than the parent, which bind needs; the parent is still passed so the inflater can build
        // matching layout parameters for the root.
        View root = inflater.inflate(R.layout.order_new_transportation_fragment, parent, false);
        // Attaching is done by hand after inflating; when attachToParent is true the parent must
        // be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookup path as any externally inflated
        // tree, so a layout missing a required id fails here with the same exception.
        return bind(root);
    }

    /**
     * Turns an already inflated tree into a binding; rootView must be the root of this layout, a
     * LinearLayout, with every required id somewhere beneath it, otherwise an exception is thrown.
     */
    @NonNull
    public static OrderNewTransportationFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so that, after a break, the failure path knows
        // which view was missing.
        int id;
        // Labeled block used as a single exit for failures: any missing view breaks out of it,
        // while full success returns from inside it, so code after the block runs only on failure.
        missingId: {
            // The id is stored before each lookup on purpose; for example, if actvNaturesOfWork is
            // found but actvTrailerType is not, the break happens while id equals
            // R.id.actvTrailerType and the message names that id.
            id = R.id.actvNaturesOfWork;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when nothing has the id; the generic result is cast to the declared type, so a view
            // of a different class with this id throws ClassCastException instead of breaking.
            AutoCompleteTextView actvNaturesOfWork = ViewBindings.findChildViewById(rootView, id);
            // Each null check stops the sequence at the first missing view; later ids are not
            // looked up, so only one missing id is ever reported even if several are absent.
            if (actvNaturesOfWork == null) {
                break missingId;
            }

            id = R.id.actvTrailerType;
            AutoCompleteTextView actvTrailerType = ViewBindings.findChildViewById(rootView, id);
            if (actvTrailerType == null) {
                break missingId;
            }

            id = R.id.actvVehicle;
            AutoCompleteTextView actvVehicle = ViewBindings.findChildViewById(rootView, id);
            if (actvVehicle == null) {
                break missingId;
            }

            id = R.id.actvVehicleCapacityClass;
            AutoCompleteTextView actvVehicleCapacityClass = ViewBindings.findChildViewById(rootView, id);
            if (actvVehicleCapacityClass == null) {
                break missingId;
            }

            id = R.id.actvVehicleClassif;
            AutoCompleteTextView actvVehicleClassif = ViewBindings.findChildViewById(rootView, id);
            if (actvVehicleClassif == null) {
                break missingId;
            }

            id = R.id.actvVehicleModel;
            AutoCompleteTextView actvVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (actvVehicleModel == null) {
                break missingId;
            }

            id = R.id.actvVehicleSubClass;
            AutoCompleteTextView actvVehicleSubClass = ViewBindings.findChildViewById(rootView, id);
            if (actvVehicleSubClass == null) {
                break missingId;
            }

            id = R.id.actvVehicleSubtype;
            AutoCompleteTextView actvVehicleSubtype = ViewBindings.findChildViewById(rootView, id);
            if (actvVehicleSubtype == null) {
                break missingId;
            }

            // The CheckBox lookups follow the same pattern; the order of lookups decides which id
            // is reported when more than one is missing, so reordering them changes the message
            // but not success.
            id = R.id.chkBusinessTrip;
            CheckBox chkBusinessTrip = ViewBindings.findChildViewById(rootView, id);
            if (chkBusinessTrip == null) {
                break missingId;
            }

            id = R.id.chkOversizedCargo;
            CheckBox chkOversizedCargo = ViewBindings.findChildViewById(rootView, id);
            if (chkOversizedCargo == null) {
                break missingId;
            }

            id = R.id.chkTrailerPresence;
            CheckBox chkTrailerPresence = ViewBindings.findChildViewById(rootView, id);
            if (chkTrailerPresence == null) {
                break missingId;
            }

            // The text input lookups begin here; all eight must exist for bind to succeed.
            id = R.id.etCargoHeight;
            TextInputEditText etCargoHeight = ViewBindings.findChildViewById(rootView, id);
            if (etCargoHeight == null) {
                break missingId;
            }

            id = R.id.etCargoLength;
            TextInputEditText etCargoLength = ViewBindings.findChildViewById(rootView, id);
            if (etCargoLength == null) {
                break missingId;
            }

            id = R.id.etCargoName;
            TextInputEditText etCargoName = ViewBindings.findChildViewById(rootView, id);
            if (etCargoName == null) {
                break missingId;
            }

            id = R.id.etCargoWeight;
            TextInputEditText etCargoWeight = ViewBindings.findChildViewById(rootView, id);
            if (etCargoWeight == null) {
                break missingId;
            }

            id = R.id.etCargoWidth;
            TextInputEditText etCargoWidth = ViewBindings.findChildViewById(rootView, id);
            if (etCargoWidth == null) {
                break missingId;
            }

            id = R.id.etEquipmentTime;
            TextInputEditText etEquipmentTime = ViewBindings.findChildViewById(rootView, id);
            if (etEquipmentTime == null) {
                break missingId;
            }

            id = R.id.etPassengersNumber;
            TextInputEditText etPassengersNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPassengersNumber == null) {
                break missingId;
            }

            id = R.id.etRoute;
            TextInputEditText etRoute = ViewBindings.findChildViewById(rootView, id);
            if (etRoute == null) {
                break missingId;
            }

            // A single image view, checked for presence like every other required widget.
            id = R.id.ivTrafficTypeInfo;
            ImageView ivTrafficTypeInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivTrafficTypeInfo == null) {
                break missingId;
            }

            // Container lookups from here on use the same null-and-break rule, except the two
            // included layouts, which need an extra bind step.
            id = R.id.llCargoHeight;
            LinearLayout llCargoHeight = ViewBindings.findChildViewById(rootView, id);
            if (llCargoHeight == null) {
                break missingId;
            }

            id = R.id.llCargoLength;
            LinearLayout llCargoLength = ViewBindings.findChildViewById(rootView, id);
            if (llCargoLength == null) {
                break missingId;
            }

            id = R.id.llCargoName;
            LinearLayout llCargoName = ViewBindings.findChildViewById(rootView, id);
            if (llCargoName == null) {
                break missingId;
            }

            id = R.id.llCargoWeight;
            LinearLayout llCargoWeight = ViewBindings.findChildViewById(rootView, id);
            if (llCargoWeight == null) {
                break missingId;
            }

            id = R.id.llCargoWidth;
            LinearLayout llCargoWidth = ViewBindings.findChildViewById(rootView, id);
            if (llCargoWidth == null) {
                break missingId;
            }

            id = R.id.llEquipmentTime;
            LinearLayout llEquipmentTime = ViewBindings.findChildViewById(rootView, id);
            if (llEquipmentTime == null) {
                break missingId;
            }

            // The lookup uses the resource id llFieldsOrderType_S_Only while the field is named
            // llFieldsOrderTypeSOnly; the view is taken as a plain View because it is only handed
            // on to the nested bind.
            id = R.id.llFieldsOrderType_S_Only;
            View llFieldsOrderTypeSOnly = ViewBindings.findChildViewById(rootView, id);
            if (llFieldsOrderTypeSOnly == null) {
                break missingId;
            }
            // Binds the included layout's children; if one of its required views is missing, that
            // nested bind throws its own exception immediately, so the labeled break here never
            // runs for those ids.
            FieldsOrderTypeSOnlyBinding binding_llFieldsOrderTypeSOnly = FieldsOrderTypeSOnlyBinding.bind(llFieldsOrderTypeSOnly);

            // Lookups resume after the nested binding is built; if a later view is missing, the
            // nested binding already created is simply dropped.
            id = R.id.llOversizedCargo;
            LinearLayout llOversizedCargo = ViewBindings.findChildViewById(rootView, id);
            if (llOversizedCargo == null) {
                break missingId;
            }

            id = R.id.llOversizedCargoSizes;
            LinearLayout llOversizedCargoSizes = ViewBindings.findChildViewById(rootView, id);
            if (llOversizedCargoSizes == null) {
                break missingId;
            }

            id = R.id.llPassangersNumber;
            LinearLayout llPassangersNumber = ViewBindings.findChildViewById(rootView, id);
            if (llPassangersNumber == null) {
                break missingId;
            }

            id = R.id.llTrailer;
            LinearLayout llTrailer = ViewBindings.findChildViewById(rootView, id);
            if (llTrailer == null) {
                break missingId;
            }

            id = R.id.llTrailerType;
            LinearLayout llTrailerType = ViewBindings.findChildViewById(rootView, id);
            if (llTrailerType == null) {
                break missingId;
            }

            id = R.id.llVehicle;
            LinearLayout llVehicle = ViewBindings.findChildViewById(rootView, id);
            if (llVehicle == null) {
                break missingId;
            }

            id = R.id.llVehicleCapacityClass;
            LinearLayout llVehicleCapacityClass = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleCapacityClass == null) {
                break missingId;
            }

            id = R.id.llVehicleModel;
            LinearLayout llVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleModel == null) {
                break missingId;
            }

            // Found as a plain View for the same reason as the other included layout: only the
            // nested bind needs it.
            id = R.id.llVehicleOptions;
            View llVehicleOptions = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleOptions == null) {
                break missingId;
            }
            // Nested bind for the vehicle options layout; a missing child inside it raises that
            // class's exception rather than reaching the failure path at the end of this method.
            VehicleOptionsBinding binding_llVehicleOptions = VehicleOptionsBinding.bind(llVehicleOptions);

            id = R.id.llVehicleSubClass;
            LinearLayout llVehicleSubClass = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleSubClass == null) {
                break missingId;
            }

            id = R.id.llVehicleSubtype;
            LinearLayout llVehicleSubtype = ViewBindings.findChildViewById(rootView, id);
            if (llVehicleSubtype == null) {
                break missingId;
            }

            id = R.id.llWithWithoutDriver;
            LinearLayout llWithWithoutDriver = ViewBindings.findChildViewById(rootView, id);
            if (llWithWithoutDriver == null) {
                break missingId;
            }

            // The nine radio button lookups run before the groups; this order only matters for
            // which missing id would be reported first.
            id = R.id.rbCityTrafficType;
            RadioButton rbCityTrafficType = ViewBindings.findChildViewById(rootView, id);
            if (rbCityTrafficType == null) {
                break missingId;
            }

            id = R.id.rbIntercityTrafficType;
            RadioButton rbIntercityTrafficType = ViewBindings.findChildViewById(rootView, id);
            if (rbIntercityTrafficType == null) {
                break missingId;
            }

            id = R.id.rbInternationalTrafficType;
            RadioButton rbInternationalTrafficType = ViewBindings.findChildViewById(rootView, id);
            if (rbInternationalTrafficType == null) {
                break missingId;
            }

            id = R.id.rbOrderTypeC;
            RadioButton rbOrderTypeC = ViewBindings.findChildViewById(rootView, id);
            if (rbOrderTypeC == null) {
                break missingId;
            }

            id = R.id.rbOrderTypeP;
            RadioButton rbOrderTypeP = ViewBindings.findChildViewById(rootView, id);
            if (rbOrderTypeP == null) {
                break missingId;
            }

            id = R.id.rbOrderTypeS;
            RadioButton rbOrderTypeS = ViewBindings.findChildViewById(rootView, id);
            if (rbOrderTypeS == null) {
                break missingId;
            }

            id = R.id.rbSuburbanTrafficType;
            RadioButton rbSuburbanTrafficType = ViewBindings.findChildViewById(rootView, id);
            if (rbSuburbanTrafficType == null) {
                break missingId;
            }

            id = R.id.rbWithDriver;
            RadioButton rbWithDriver = ViewBindings.findChildViewById(rootView, id);
            if (rbWithDriver == null) {
                break missingId;
            }

            id = R.id.rbWithoutDriver;
            RadioButton rbWithoutDriver = ViewBindings.findChildViewById(rootView, id);
            if (rbWithoutDriver == null) {
                break missingId;
            }

            // The radio group lookups follow the buttons; finding a group does not check that the
            // buttons above are inside it.
            id = R.id.rgOrderTypes;
            RadioGroup rgOrderTypes = ViewBindings.findChildViewById(rootView, id);
            if (rgOrderTypes == null) {
                break missingId;
            }

            id = R.id.rgTrafficType;
            RadioGroup rgTrafficType = ViewBindings.findChildViewById(rootView, id);
            if (rgTrafficType == null) {
                break missingId;
            }

            id = R.id.rgWithWithoutDriver;
            RadioGroup rgWithWithoutDriver = ViewBindings.findChildViewById(rootView, id);
            if (rgWithWithoutDriver == null) {
                break missingId;
            }

            // The sixteen TextInputLayout lookups start here, in the same order as their fields.
            id = R.id.tilCargoHeight;
            TextInputLayout tilCargoHeight = ViewBindings.findChildViewById(rootView, id);
            if (tilCargoHeight == null) {
                break missingId;
            }

            id = R.id.tilCargoLength;
            TextInputLayout tilCargoLength = ViewBindings.findChildViewById(rootView, id);
            if (tilCargoLength == null) {
                break missingId;
            }

            id = R.id.tilCargoName;
            TextInputLayout tilCargoName = ViewBindings.findChildViewById(rootView, id);
            if (tilCargoName == null) {
                break missingId;
            }

            id = R.id.tilCargoWeight;
            TextInputLayout tilCargoWeight = ViewBindings.findChildViewById(rootView, id);
            if (tilCargoWeight == null) {
                break missingId;
            }

            id = R.id.tilCargoWidth;
            TextInputLayout tilCargoWidth = ViewBindings.findChildViewById(rootView, id);
            if (tilCargoWidth == null) {
                break missingId;
            }

            id = R.id.tilEquipmentTime;
            TextInputLayout tilEquipmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tilEquipmentTime == null) {
                break missingId;
            }

            id = R.id.tilNaturesOfWork;
            TextInputLayout tilNaturesOfWork = ViewBindings.findChildViewById(rootView, id);
            if (tilNaturesOfWork == null) {
                break missingId;
            }

            id = R.id.tilPassengersNumber;
            TextInputLayout tilPassengersNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilPassengersNumber == null) {
                break missingId;
            }

            id = R.id.tilRoute;
            TextInputLayout tilRoute = ViewBindings.findChildViewById(rootView, id);
            if (tilRoute == null) {
                break missingId;
            }

            id = R.id.tilTrailerType;
            TextInputLayout tilTrailerType = ViewBindings.findChildViewById(rootView, id);
            if (tilTrailerType == null) {
                break missingId;
            }

            id = R.id.tilVehicle;
            TextInputLayout tilVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tilVehicle == null) {
                break missingId;
            }

            id = R.id.tilVehicleCapacityClass;
            TextInputLayout tilVehicleCapacityClass = ViewBindings.findChildViewById(rootView, id);
            if (tilVehicleCapacityClass == null) {
                break missingId;
            }

            id = R.id.tilVehicleClassif;
            TextInputLayout tilVehicleClassif = ViewBindings.findChildViewById(rootView, id);
            if (tilVehicleClassif == null) {
                break missingId;
            }

            id = R.id.tilVehicleModel;
            TextInputLayout tilVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (tilVehicleModel == null) {
                break missingId;
            }

            id = R.id.tilVehicleSubClass;
            TextInputLayout tilVehicleSubClass = ViewBindings.findChildViewById(rootView, id);
            if (tilVehicleSubClass == null) {
                break missingId;
            }

            id = R.id.tilVehicleSubtype;
            TextInputLayout tilVehicleSubtype = ViewBindings.findChildViewById(rootView, id);
            if (tilVehicleSubtype == null) {
                break missingId;
            }

            // The label lookups start here and run to the end of the sequence; each must exist for
            // a binding to be returned.
            id = R.id.tvCargoHeight;
            TextView tvCargoHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoHeight == null) {
                break missingId;
            }

            id = R.id.tvCargoLength;
            TextView tvCargoLength = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoLength == null) {
                break missingId;
            }

            id = R.id.tvCargoName;
            TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoName == null) {
                break missingId;
            }

            // Asterisk labels are required views like any other; a layout variant without one
            // makes bind fail.
            id = R.id.tvCargoNameAsterisk;
            TextView tvCargoNameAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoNameAsterisk == null) {
                break missingId;
            }

            id = R.id.tvCargoWeight;
            TextView tvCargoWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoWeight == null) {
                break missingId;
            }

            id = R.id.tvCargoWeightAsterisk;
            TextView tvCargoWeightAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoWeightAsterisk == null) {
                break missingId;
            }

            id = R.id.tvCargoWidth;
            TextView tvCargoWidth = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoWidth == null) {
                break missingId;
            }

            id = R.id.tvEquipmentTime;
            TextView tvEquipmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentTime == null) {
                break missingId;
            }

            id = R.id.tvNaturesOfWorks;
            TextView tvNaturesOfWorks = ViewBindings.findChildViewById(rootView, id);
            if (tvNaturesOfWorks == null) {
                break missingId;
            }

            id = R.id.tvPassangersNumber;
            TextView tvPassangersNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPassangersNumber == null) {
                break missingId;
            }

            id = R.id.tvRoute;
            TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvRoute == null) {
                break missingId;
            }

            id = R.id.tvTrafficType;
            TextView tvTrafficType = ViewBindings.findChildViewById(rootView, id);
            if (tvTrafficType == null) {
                break missingId;
            }

            id = R.id.tvTrailerTypeName;
            TextView tvTrailerTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTrailerTypeName == null) {
                break missingId;
            }

            id = R.id.tvVehicle;
            TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicle == null) {
                break missingId;
            }

            id = R.id.tvVehicleCapacityClass;
            TextView tvVehicleCapacityClass = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleCapacityClass == null) {
                break missingId;
            }

            id = R.id.tvVehicleCapacityClassAsterisk;
            TextView tvVehicleCapacityClassAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleCapacityClassAsterisk == null) {
                break missingId;
            }

            // The field is named tvVehicleClassifTitle and looked up under the id of the same
            // name.
            id = R.id.tvVehicleClassifTitle;
            TextView tvVehicleClassifTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleClassifTitle == null) {
                break missingId;
            }

            id = R.id.tvVehicleModel;
            TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleModel == null) {
                break missingId;
            }

            id = R.id.tvVehicleSubClass;
            TextView tvVehicleSubClass = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleSubClass == null) {
                break missingId;
            }

            id = R.id.tvVehicleSubClassAsterisk;
            TextView tvVehicleSubClassAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleSubClassAsterisk == null) {
                break missingId;
            }

            id = R.id.tvVehicleSubtype;
            TextView tvVehicleSubtype = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleSubtype == null) {
                break missingId;
            }

            // The final lookup; passing this check means every required view and both nested
            // bindings exist.
            id = R.id.tvVehicleSubtypeAsterisk;
            TextView tvVehicleSubtypeAsterisk = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleSubtypeAsterisk == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the root cast to LinearLayout happens here,
            // after all lookups, so a root of another class throws ClassCastException at this
            // point, and the argument order matches the constructor parameters one for one.
            return new OrderNewTransportationFragmentBinding((LinearLayout) rootView, actvNaturesOfWork,
                    actvTrailerType, actvVehicle, actvVehicleCapacityClass, actvVehicleClassif,
                    actvVehicleModel, actvVehicleSubClass, actvVehicleSubtype, chkBusinessTrip,
                    chkOversizedCargo, chkTrailerPresence, etCargoHeight, etCargoLength,
                    etCargoName, etCargoWeight, etCargoWidth, etEquipmentTime,
                    etPassengersNumber, etRoute, ivTrafficTypeInfo, llCargoHeight,
                    llCargoLength, llCargoName, llCargoWeight, llCargoWidth,
                    llEquipmentTime, binding_llFieldsOrderTypeSOnly, llOversizedCargo,
                    llOversizedCargoSizes, llPassangersNumber, llTrailer, llTrailerType,
                    llVehicle, llVehicleCapacityClass, llVehicleModel, binding_llVehicleOptions,
                    llVehicleSubClass, llVehicleSubtype, llWithWithoutDriver,
                    rbCityTrafficType, rbIntercityTrafficType, rbInternationalTrafficType,
                    rbOrderTypeC, rbOrderTypeP, rbOrderTypeS, rbSuburbanTrafficType,
                    rbWithDriver, rbWithoutDriver, rgOrderTypes, rgTrafficType,
                    rgWithWithoutDriver, tilCargoHeight, tilCargoLength, tilCargoName,
                    tilCargoWeight, tilCargoWidth, tilEquipmentTime, tilNaturesOfWork,
                    tilPassengersNumber, tilRoute, tilTrailerType, tilVehicle,
                    tilVehicleCapacityClass, tilVehicleClassif, tilVehicleModel,
                    tilVehicleSubClass, tilVehicleSubtype, tvCargoHeight, tvCargoLength,
                    tvCargoName, tvCargoNameAsterisk, tvCargoWeight, tvCargoWeightAsterisk,
                    tvCargoWidth, tvEquipmentTime, tvNaturesOfWorks, tvPassangersNumber,
                    tvRoute, tvTrafficType, tvTrailerTypeName, tvVehicle,
                    tvVehicleCapacityClass, tvVehicleCapacityClassAsterisk, tvVehicleClassifTitle,
                    tvVehicleModel, tvVehicleSubClass, tvVehicleSubClassAsterisk, tvVehicleSubtype,
                    tvVehicleSubtypeAsterisk);
        }
        // Only reached through a break, with id holding the first missing view's id;
        // getResourceName turns it into a readable resource name, and because the id comes from R
        // it resolves in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException carrying the resource name, so the cause of a
        // failed bind appears in the message rather than as a later null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
