/*
 * Shows an order's rent details: planned price, rent start and end times, rent duration and, for
 * one project code, planned mileage. The host activity supplies the order through the listener set
 * in onActivityCreated. initViews runs on every onStart, so the fields are refilled each time the
 * fragment starts. The binding exists only between onCreateView and onDestroyView.
 */
package ru.garvevo.ui.orders.order_details.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.garvevo.R
import ru.garvevo.databinding.OrderDetailsSupplyFragmentBinding
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Order
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_details.OrderDetailsNavFragInteractionListener
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.DateTimeUtils

class OrderDetailsSupplyFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView, so every use goes through a safe call and is skipped while no view
     * exists.
     */
    private var vBinding: OrderDetailsSupplyFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vBinding = OrderDetailsSupplyFragmentBinding.inflate(inflater, container, false)
        return vBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initViews() {
        // A null order leaves every field with its layout default.
        val order: Order? = mListener?.getOrder()
        order?.let {
            // For example, plannedAmount 1500 shows "1500 ₽", and a null amount shows the fallback
            // text.
            val orderPlannedPrice = order.plannedAmount?.let { "$it ₽" }
                ?: "Нет данных"
            view?.findViewById<TextView>(R.id.tvPlannedOrderPrice)?.let {
                it.text = orderPlannedPrice
            }
            vBinding?.let {
                // Дата и время подачи
                order.rentStartDate?.let { time ->
                    it.tvRentDateStart.text = CastUtils.reformatDateTime(
                        time,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMMM yyyy, EE HH:mm"
                    )
                }

                // Дата и время приема
                order.rentEndDate?.let { time ->
                    it.tvRentDateEnd.text = CastUtils.reformatDateTime(
                        time,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMMM yyyy, EE HH:mm"
                    )
                }

                // Длительность аренды
                order.rentTime?.let { count ->
                    it.tvRentDuration.text = DateTimeUtils.getTimerAsStringFromMins(count)
                }

                // Планируемый пробег
                val transpProjectCode = Prefs.getInstance()!!.transpProjectCode
                // The mileage row is filled only when the code stored in Prefs equals "RZD", and
                // hidden otherwise.
                if ("RZD" == transpProjectCode) {
                    // A null mileage leaves the row visible with its layout text.
                    order.mileage?.let { count ->
                        it.tvPlanRunningDistance.text = count.toString()
                    }
                } else {
                    it.llPlanRunningDistance.visibility = View.GONE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after onActivityCreated has assigned mListener, so the order can be read here.
        initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A host activity that does not implement the listener makes the fragment throw here.
        if (activity is OrderDetailsNavFragInteractionListener) {
            mListener = activity as OrderDetailsNavFragInteractionListener
        } else {
            throw RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Assigned only in onActivityCreated.
     */
    var mListener: OrderDetailsNavFragInteractionListener? = null

    override fun onDestroyView() {
        super.onDestroyView()

        vBinding = null
    }
}
