/*
 * Collects UI helpers: alert dialogs built with AlertDialog.Builder, soft-keyboard hiding, system
 * UI flags, and background and icon swaps that style a TextInputLayout and its
 * AutoCompleteTextView as an expanded or collapsed dropdown. The first two dialog helpers show
 * their dialog at once and return nothing. okNeutralCancelAlertDialog only creates its dialog and
 * returns it, leaving show() to the caller. Each dialog helper passes a single listener to every
 * button, so the listener must tell buttons apart by its which argument. The two dropdown helpers
 * each overwrite the backgrounds and end icon the other sets.
 */
package ru.garvevo.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputLayout

import ru.garvevo.R

object ViewUtils {

    const val REQUEST_IMAGE_CAPTURE = 101

    /**
     * Any exception while building or showing is printed and swallowed, so the caller gets no
     * signal that the dialog did not appear.
     */
    fun alertMsgDialog(context: Context, listener: DialogInterface.OnClickListener, errMsg: String) {
        try {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setTitle("")
            dialogBuilder.setMessage(errMsg)
            dialogBuilder.setPositiveButton("OK", listener)
            dialogBuilder.show()
        } catch (ex: Exception) { ex.printStackTrace() }
    }

    fun okCancelAlertDialog(
        context: Context,
        listener: DialogInterface.OnClickListener,
        strTitle: String,
        strMsg: String,
        btnOkLabel: String,
        btnCancelLabel: String) {

        try {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setTitle(strTitle)
            dialogBuilder.setMessage(strMsg)
            // OK maps to the positive button and cancel to the negative button, which decides the
            // which value the listener receives.
            dialogBuilder.setPositiveButton(btnOkLabel, listener)
            dialogBuilder.setNegativeButton(btnCancelLabel, listener)
            dialogBuilder.show()
        } catch (ex: Exception) { ex.printStackTrace() }
    }

    fun okNeutralCancelAlertDialog(
        context: Context,
        listener: DialogInterface.OnClickListener,
        strTitle: String,
        strMsg: String,
        btnOkLabel: String,
        btnCancelLabel: String,
        btnNeutralLabel: String,
        isCancelable: Boolean = false
    ): AlertDialog? {
        // Stays null if the builder throws, so callers must null-check before calling show().
        var alertDialog: AlertDialog? = null
        try {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setTitle(strTitle)
            dialogBuilder.setMessage(strMsg)
            dialogBuilder.setPositiveButton(btnOkLabel, listener)
            dialogBuilder.setNeutralButton(btnNeutralLabel, listener)
            dialogBuilder.setNegativeButton(btnCancelLabel, listener)
            // The default of false means a back press or an outside touch does not dismiss the
            // dialog, so the user must pick one of the three buttons.
            dialogBuilder.setCancelable(isCancelable)
            alertDialog = dialogBuilder.create()
        } catch (e: Exception){ e.printStackTrace() }
        return alertDialog
    }

    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken,
            0
        )
    }

    fun showSystemUI(activity: Activity) {
        // Assignment replaces every earlier visibility flag. Any hide-navigation or fullscreen
        // flags set before are cleared, while the layout stays stable and LOW_PROFILE is applied.
        activity.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    )
    }

    fun dropDownAndShowACTV(til: TextInputLayout, actv: AutoCompleteTextView) {
        // Switches both backgrounds and the end icon to the expanded set before the list is shown.
        til.setBackgroundResource(R.drawable.stroke_bottomless_3sides_stroke_layer_list)
        actv.setBackgroundResource(R.drawable.stroke_topless_3sides_stroke_layer_list)
        til.setEndIconDrawable(R.drawable.ic_tick_up_black) //end icon when dropped down
        actv.showDropDown()
    }

    fun setDrawablesOnCollapseACTV(til: TextInputLayout, actv: AutoCompleteTextView) {
        til.setBackgroundResource(R.drawable.rectangle_rounded_10dp_gray)
        actv.setBackgroundResource(R.drawable.rectangle_rounded_10dp_gray)
        til.setEndIconDrawable(R.drawable.ic_tick_down_black) //end icon when collapsed
        // The hint is cleared only when text is present. Nothing restores it when the text is
        // empty, so a hint cleared earlier stays cleared.
        if (actv.text.isNotEmpty()) {
            til.hint = ""
        }
    }

}
