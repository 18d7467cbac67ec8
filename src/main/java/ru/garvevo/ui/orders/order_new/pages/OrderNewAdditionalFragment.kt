/*
 * Shows and edits the order's priority, responsible person and comment, and displays its state
 * name. Values are loaded from the host's order on each start. They are written back to the host
 * when a field loses focus, when a priority is picked, and again on stop. The host reference is
 * set in onActivityCreated, which runs before onStart. The non-null binding assertions rely on the
 * window between onCreateView and onDestroyView.
 */
package ru.garvevo.ui.orders.order_new.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import ru.garvevo.R
import ru.garvevo.databinding.OrderNewAdditionalFragmentBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.Prefs
import ru.garvevo.ui.base.BaseFragment
import ru.garvevo.ui.orders.order_new.OrderNewNavFragInteractionListener
import ru.garvevo.utils.ViewUtils

class OrderNewAdditionalFragment : BaseFragment() {
	var mListener: OrderNewNavFragInteractionListener? = null
	private var vB: OrderNewAdditionalFragmentBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		vB = OrderNewAdditionalFragmentBinding.inflate(inflater, container, false)

		return vB?.root
	}

	/**
	 * Runs on every start, so the fields are refilled from the order and the listeners and adapter
	 * are set again each time the page returns.
	 */
	override fun onStart() {
		super.onStart()
		initViews()
	}

	private fun initViews() {
		initOrderPriorities()

		// Priority ids are matched case-sensitively against ORDER_PRIORITIES. setText with false
		// fills in the text without filtering the dropdown, and the hint is cleared once a value
		// is shown.
		mListener?.getOrder()?.let { order ->
			Constants.ORDER_PRIORITIES
				.firstOrNull { order.priorityId.equals(it.first, false) }
				?.let { priority ->
					vB!!.actvOrderPriorities.setText(priority.second, false)
					vB!!.tilOrderPriorities.hint = ""
				}
			if (!order.stateName.isNullOrBlank()) {
				vB!!.tvOrderStatus.text = order.stateName
			}
			// Falls back to the Prefs user name when the order has none, and pushes the result to
			// the host so the order holds it even if the field is never touched.
			val respFIO =
				if (order.createUserName.isNullOrBlank()) {
					Prefs.getInstance()!!.userName
				} else {
					order.createUserName
				}
			if (!respFIO.isNullOrBlank()) {
				vB!!.etResponsiblePerson.setText(respFIO)
				mListener?.setCreateUserName(respFIO)
			}
			if (!order.comment.isNullOrBlank()) {
				vB!!.etComment.setText(order.comment)
				vB!!.tilComment.hint = ""
			}
		}

		// Losing focus writes the text even when it is empty, unlike onStop, which skips empty
		// values.
		vB!!.etResponsiblePerson.setOnFocusChangeListener { _, hasFocus ->
			if (!hasFocus) {
				val responsiblePerson = vB!!.etResponsiblePerson.editableText.toString()
				mListener?.setCreateUserName(responsiblePerson)
			}
		}

		vB!!.etComment.setOnFocusChangeListener { _, hasFocus ->
			if (!hasFocus) {
				val comment = vB!!.etComment.editableText.toString()
				mListener?.setOrderComment(comment)
			}
		}

	}

	private fun initOrderPriorities() {
		vB!!.actvOrderPriorities.setOnClickListener {
			ViewUtils.dropDownAndShowACTV(vB!!.tilOrderPriorities, vB!!.actvOrderPriorities)
		}
		vB!!.tilOrderPriorities.setOnClickListener {
			ViewUtils.dropDownAndShowACTV(vB!!.tilOrderPriorities, vB!!.actvOrderPriorities)
		}
		vB!!.tilOrderPriorities.setEndIconOnClickListener {
			ViewUtils.dropDownAndShowACTV(vB!!.tilOrderPriorities, vB!!.actvOrderPriorities)
		}

		// Maps the picked title back to its id through the display names; a title with no match
		// sends nothing to the host.
		vB!!.actvOrderPriorities.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
			val priorityTitle = parent.getItemAtPosition(position) as String
			(Constants.ORDER_PRIORITIES.firstOrNull { priorityTitle == it.second })
				?.let { priority ->
					mListener?.setOrderPriorityId(priority.first)
				}

			ViewUtils.setDrawablesOnCollapseACTV(vB!!.tilOrderPriorities, vB!!.actvOrderPriorities)
		}
		vB!!.actvOrderPriorities.setOnDismissListener {
			ViewUtils.setDrawablesOnCollapseACTV(vB!!.tilOrderPriorities, vB!!.actvOrderPriorities)
		}

		// An exact match on the project code "RZD" selects the full priority list; any other code,
		// or null, selects the non-RZD list.
		val priorities = if ("RZD" == Prefs.getInstance()!!.transpProjectCode) {
			Constants.ORDER_PRIORITIES.map { it.second }
		} else {
			Constants.ORDER_PRIORITIES_NON_RZD.map { it.second }
		}
		val adapter = ArrayAdapter(
			requireActivity(),
			R.layout.text_view,
			R.id.tvACTVtextView,
			priorities
		)
		vB!!.actvOrderPriorities.setAdapter(adapter)
	}

	override fun onStop() {
		super.onStop()
		// Nothing is written while the activity is finishing. Otherwise, non-empty texts are
		// pushed again, which covers edits in fields that never lost focus.
		if (requireActivity().isFinishing) {
			return
		}
		val respUserName = vB!!.etResponsiblePerson.editableText.toString()
		if (respUserName.isNotEmpty()) {
			mListener?.setCreateUserName(respUserName)
		}
		if (vB!!.etComment.editableText.toString().isNotEmpty()) {
			mListener?.setOrderComment(vB!!.etComment.editableText.toString())
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		if (activity is OrderNewNavFragInteractionListener) {
			mListener = activity as OrderNewNavFragInteractionListener
		} else {
			throw RuntimeException("$activity must implement OnFragmentInteractionListener")
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		vB = null
	}
}
