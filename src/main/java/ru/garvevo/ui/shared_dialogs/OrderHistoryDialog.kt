/*
 * Shows a list of order history entries in a dialog with a transparent window background.
 * `onCreate` inflates the binding and sets it as content. `onStart` then fills the title, wires
 * the back control to `dismiss`, and hands the constructor's list to a new
 * `OrderHistoryListAdapter`.
 */
package ru.garvevo.ui.shared_dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import ru.garvevo.R
import ru.garvevo.databinding.OrderHistoryDialogBinding
import ru.garvevo.storage.remote.entities.OrderHistory

/**
 * `activity` is asserted non-null with `!!`, so passing null throws as soon as the dialog is
 * constructed.
 */
class OrderHistoryDialog(val activity: Activity?, val offers: List<OrderHistory>) :
    Dialog(activity!!, R.style.AppTheme_PopupOverlay){

    lateinit var vb : OrderHistoryDialogBinding
    lateinit var orderHistoryAdapter: OrderHistoryListAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = OrderHistoryDialogBinding.inflate(layoutInflater)
        setContentView(vb.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        // `initFields` needs `vb`, which `onCreate` sets up before this first runs; each start
        // builds a new adapter and gives it the same `offers`.
        initFields()
    }

    private fun initFields() {
        vb.tvTitle.text = "История изменений заявки"

        vb.tvBackToOrderList.setOnClickListener {
            dismiss()
        }

        orderHistoryAdapter = OrderHistoryListAdapter(R.layout.item_list_order_history)
        vb.rvOrderHistory.adapter = orderHistoryAdapter

        orderHistoryAdapter.setList(offers)

    }
}
