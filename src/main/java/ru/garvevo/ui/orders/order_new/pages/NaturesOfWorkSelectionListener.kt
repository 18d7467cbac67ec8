/*
 * Once the dialog is confirmed, passes the natures of work flagged isSelected to the fragment's
 * listener and shows their names, one per line, in the fragment's field.
 */
package ru.garvevo.ui.orders.order_new.pages

import ru.garvevo.storage.Constants
import ru.garvevo.storage.entities.NatureOfWork
import ru.garvevo.ui.orders.order_new.OrderNewNavFragInteractionListener
import ru.garvevo.ui.shared_dialogs.MultiSelectFromListDialog

class NaturesOfWorkSelectionListener(
    private val natureOfWorks: List<NatureOfWork>,
    private val fragment: OrderNewTranspFragment
) : MultiSelectFromListDialog.ConfirmCancelCallbackListener {

    override fun onSelectionFinish(selection: Constants.ConfirmCancel?) {
        if (selection == Constants.ConfirmCancel.CONFIRM) {
            val natureOfWorksSelected = natureOfWorks.filter { it.isSelected }
            // With nothing selected, or on cancel, neither the listener nor the field changes.
            if (natureOfWorksSelected.isNotEmpty()) {
                fragment.mListener?.setNaturesOfWork(natureOfWorksSelected)

                val natureOfWorkListStr = natureOfWorksSelected.map { it.name }.joinToString("\n")
                // vb is asserted non-null, so this callback must run while the view binding
                // exists.
                fragment.vb!!.actvNaturesOfWork.setText(natureOfWorkListStr, false)

            }
        }
    }

}
