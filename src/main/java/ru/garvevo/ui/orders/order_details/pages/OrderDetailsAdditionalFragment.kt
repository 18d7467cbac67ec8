/*
 * Shows the additional tab of the order details: planned price, priority, responsible person and
 * comment, all read from the order the host activity supplies. onActivityCreated binds the host as
 * the listener, onCreateView inflates the binding, and onStart fills the views, so they refresh on
 * every start. The binding is released in onDestroyView.
 */
package ru.garvevo.ui.orders.order_details.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.garvevo.R
import ru.garvevo.databinding.OrderDetailsAdditionalFragmentBinding
import ru.garvevo.storage.Constants
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_details.OrderDetailsNavFragInteractionListener

class OrderDetailsAdditionalFragment: BaseFragment() {

    var mListener: OrderDetailsNavFragInteractionListener? = null

    private var vb: OrderDetailsAdditionalFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = OrderDetailsAdditionalFragmentBinding.inflate(inflater, container, false)

        return vb?.root
    }

    private fun initViews() {

        val order = mListener?.getOrder()

        order?.run {
            // Matches priorityId against the first element of each ORDER_PRIORITIES pair; a null
            // ID or no match shows the placeholder text instead.
            val priority = Constants.ORDER_PRIORITIES.find { it.first.equals(priorityId) }?.second
            var strPlannedPrice = "Нет данных"

            // For example, a plannedAmount of 1500 shows "1500 ₽", and null keeps "Нет данных".
            plannedAmount?.let {
                strPlannedPrice = "$it ₽"
            }
            view?.findViewById<TextView>(R.id.tvPlannedOrderPrice)?.text = strPlannedPrice

            val priorityStr = priority?:"Нет данных"
            vb!!.tvPriority.text = priorityStr

            // Null fields leave the text from the layout unchanged.
            createUserName?.let {
                vb!!.tvPersonResponsible.text = it
            }

            comment?.let {
                vb!!.tvComment.text = it
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement the listener, or the page throws as soon as it is
        // attached.
        if (activity !is OrderDetailsNavFragInteractionListener) {
            throw RuntimeException("$activity must implement OnFragmentInteractionListener")
        } else {
            mListener = activity as OrderDetailsNavFragInteractionListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }
}
