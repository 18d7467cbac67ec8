/*
 * Shows a list of string pairs as tappable buttons and hands the tapped pair to a callback.
 * onCreate sets up the untitled layout. onStart builds a SingleSelectionListAdapter from the
 * pairs, registers this dialog as its row listener and hides the submit button, so a choice is
 * made by tapping a row. onItemSelected then forwards the pair to the
 * ListItemSelectionCallbackListener and dismisses the dialog. That callback must be set through
 * setCallbackListener before any row is tapped, because it is dereferenced with !!.
 */
package ru.garvevo.ui.stats.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ListView
import android.widget.Toast
import kotlin.Pair

import ru.garvevo.App
import ru.garvevo.R

class ListItemSelectionDialog(private val activity: Activity, lItems: ArrayList<Pair<String, String>>) : Dialog(activity, R.style.Theme_Dialog), View.OnClickListener, SingleSelectionListAdapter.IMsgPatternListListener {
    private val lItems : List<Pair<String, String>>?
    private var callbackListener: ListItemSelectionCallbackListener? = null
    /**
     * Last pair reported by the adapter; onClick reads it when the submit button is the clicked
     * view.
     */
    private var selectedItem: Pair<String, String>? = null

    init {
        this.lItems = lItems
    }

    /**
     * Called by the adapter when a row button is tapped. A null selection keeps the dialog open
     * and shows a short toast instead of calling back.
     */
    override fun onItemSelected(selection: Pair<String, String>?) {
        selectedItem = selection
        if (selectedItem != null){
            callbackListener!!.onItemSelected(selectedItem!!)
            dismiss()
        } else {
            Toast.makeText(App.Companion.appInstance, "Выберите элемент из списка", Toast.LENGTH_SHORT).show()
        }
    }

    fun setCallbackListener(callbackListener: ListItemSelectionCallbackListener?) {
        this.callbackListener = callbackListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.select_item_from_list_dialog)
    }

    /**
     * onStart runs each time the dialog is shown, so a new adapter is built from the same list on
     * every show.
     */
    override fun onStart() {
        super.onStart()
        initFields()
    }

    private fun initFields() {
        val adapter = SingleSelectionListAdapter(activity, R.layout.item_list_simple)
        adapter.setList(lItems!!)
        adapter.setListner(this)
        val lvTextStrings = findViewById<ListView>(R.id.lvTextStrings)
        lvTextStrings?.adapter = adapter
        val btnSubmit = findViewById<Button>(R.id.btnSubmit)
        // With submit hidden, a tap on a row commits the choice at once.
        btnSubmit?.visibility = View.GONE
    }


    /**
     * Only the submit button's id is handled here. Clicks from other views are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmit -> if (selectedItem != null) {
                callbackListener!!.onItemSelected(selectedItem!!)
                this.dismiss()
            } else {
                Toast.makeText(App.Companion.appInstance, "Выберите элемент из списка", Toast.LENGTH_SHORT).show()
            }
        }
    }

    interface ListItemSelectionCallbackListener {
        fun onItemSelected(selection: Pair<String, String>)
    }
}
