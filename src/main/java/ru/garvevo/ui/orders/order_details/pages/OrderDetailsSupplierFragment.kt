/*
 * Shows the carrier tab of the order details: planned price, carrier organization, motorcade and
 * department. The listener is bound to the host in onActivityCreated, the binding is inflated in
 * onCreateView, and onStart redraws the fields from the host's order each time the fragment
 * starts. The binding is cleared in onDestroyView.
 */
package ru.garvevo.ui.orders.order_details.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.garvevo.R
import ru.garvevo.databinding.OrderDetailsSupplierFragmentBinding
import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_details.OrderDetailsNavFragInteractionListener

class OrderDetailsSupplierFragment: BaseFragment() {

    var mListener: OrderDetailsNavFragInteractionListener? = null

    private var vBinding: OrderDetailsSupplierFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vBinding = OrderDetailsSupplierFragmentBinding.inflate(inflater, container, false)

        return vBinding?.root
    }

    private fun initViews() {
        val order: Order? = mListener?.getOrder()

        order?.run {
            vBinding?.run {
                // The price is written only when the binding exists, unlike on the other pages.
                // For example, 900 shows "900 ₽".
                var strPlannedPrice = "Нет данных"
                plannedAmount?.let {
                    strPlannedPrice = "$it ₽"
                }
                // The qualifier makes view resolve to the fragment's own view inside the nested
                // receivers.
                this@OrderDetailsSupplierFragment.view?.findViewById<TextView>(R.id.tvPlannedOrderPrice)?.text = strPlannedPrice

                carrierCompanyName?.let { tvSuppOrg.text = it }
                // The motorcade name is read from extParameters; if either of them is null, the
                // field stays unchanged.
                extParameters?.motorCadeName?.let { tvSuppMotorcade.text = it }
                carrierDepartmentName?.let { tvSuppDepartment.text = it }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement the listener, or the page throws when it is attached.
        if (activity !is OrderDetailsNavFragInteractionListener) {
            throw RuntimeException("$activity must implement OnFragmentInteractionListener")
        } else {
            mListener = activity as OrderDetailsNavFragInteractionListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vBinding = null
    }
}
