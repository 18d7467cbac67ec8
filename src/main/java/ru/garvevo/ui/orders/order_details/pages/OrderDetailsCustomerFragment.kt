/*
 * Shows the customer tab of the order details: planned price, organization, department, contact
 * person and phone, and whether SMS informing is set. The order comes from the host activity
 * through the listener bound in onActivityCreated. Views are filled in onStart from the binding
 * made in onCreateView, so each start redraws them from the current order. The binding is released
 * in onDestroyView so no views are held past the fragment's view lifecycle.
 */
package ru.garvevo.ui.orders.order_details.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.garvevo.R
import ru.garvevo.databinding.OrderDetailsCustomerFragmentBinding
import ru.garvevo.storage.entities.Inform
import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_details.OrderDetailsNavFragInteractionListener

class OrderDetailsCustomerFragment: BaseFragment() {

    var mListener: OrderDetailsNavFragInteractionListener? = null

    private var vBinding: OrderDetailsCustomerFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vBinding = OrderDetailsCustomerFragmentBinding.inflate(inflater, container, false)

        return vBinding?.root
    }

    private fun initViews() {

        val order: Order? = mListener?.getOrder()

        order?.run {
            // For example, a plannedAmount of 250 shows "250 ₽"; when it is null, the placeholder
            // stays.
            var strPlannedPrice = "Нет данных"
            plannedAmount?.let {
                strPlannedPrice = "$it ₽"
            }
            view?.findViewById<TextView>(R.id.tvPlannedOrderPrice)?.text = strPlannedPrice

            // When the binding is null, none of the customer fields are written.
            vBinding?.run {
                // Each null field keeps the text from the layout.
                customerCompanyName?.let { tvCustomerOrg.text = it }
                customerDepartmentName?.let { tvCustomerDepartment.text = it }
                contactPerson?.let { tvCustomerContactPerson.text = it }
                contactPhone?.let { tvCustomerContactPersonPhone.text = it }

                // the first inform entry decides the SMS checkbox state
                val informList: List<Inform>? = inform
                // A null or empty list leaves the icon from the layout. For the first entry, a
                // type of exactly "SMS" shows the blue check and any other type shows the gray
                // one, while a null type throws.
                if (informList != null && informList.isNotEmpty()) {
                    val type = informList[0].type!!
                    ivSmsInform.setImageResource(if (type == "SMS") R.drawable.ic_chk_white_on_blue else R.drawable.ic_chk_gray)
                }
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
