/*
 * Shows a statistics screen with three tabs: order counts (KVZ), monthly limit usage as a ring
 * chart, and cancel reasons as a pie chart with a matching list. A StatsPresenter holds the chosen
 * date range, customer, department and month, fetches data, and calls back into updateKVZ,
 * updateLimits, updateCancels and setCurMonthToDatesRange. The header radio group and
 * updateStatsByType choose which request to send; clearTextFields blanks all tabs before each
 * load. On the cancels tab, the reason lists, their sums, the perfOrCust flag and the shared
 * colors list keep the chart, list and centre text in step, all indexed by the same position.
 * onCreate builds the views and presenter, and onStart signals the presenter that the view is
 * ready.
 */
package ru.garvevo.ui.stats

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.navigation.NavigationView
import com.wefika.horizontalpicker.HorizontalPicker
import java.util.Calendar
import java.util.Locale
import ru.garvevo.R
import ru.garvevo.databinding.StatsActivityBinding
import ru.garvevo.storage.Constants
import ru.garvevo.storage.Prefs
import ru.garvevo.storage.entities.Company
import ru.garvevo.storage.remote.entities.StatsCancelsResponse
import ru.garvevo.storage.remote.entities.StatsKVZRateResponse
import ru.garvevo.storage.remote.entities.StatsLimitsRateResponse
import ru.garvevo.ui.base.NavigationDrawerActivity
import ru.garvevo.ui.stats.dialogs.ListItemSelectionDialog
import ru.garvevo.ui.stats.dialogs.TextStringsListAdapter
import ru.garvevo.utils.CastUtils
import ru.garvevo.utils.DateTimeUtils
import ru.garvevo.utils.MyTextUtils

class StatsActivity : NavigationDrawerActivity(), StatsContract.View, OnChartValueSelectedListener,
    HorizontalPicker.OnItemSelected, HorizontalPicker.OnItemClicked, RadioGroup.OnCheckedChangeListener {
    /**
     * Month names in calendar order, so each index matches a Calendar.MONTH value; initViews
     * rotates them for the month picker.
     */
    private val months = arrayOf("Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь")

    lateinit var vB: StatsActivityBinding
    lateinit var mPresenter: StatsContract.Presenter
    /**
     * Date range picker built in initViews; its positive button stores the range in the presenter
     * and reloads the current tab.
     */
    private var mdrpPicker: MaterialDatePicker<androidx.core.util.Pair<Long, Long>>? = null
    /**
     * Kept from onCreateOptionsMenu so onCheckedChanged can show or hide the date item; it stays
     * null until the menu is created.
     */
    private var menu: Menu? = null

    // Cancels
    private var cancelReasonsPerformerPairs: MutableList<Pair<String, Int>> = mutableListOf()
    /**
     * Customer reasons as (title, amount) pairs, filled by updateCancels; the index of a pair is
     * also its slice index and its index into colors.
     */
    private var cancelReasonsCustomerPairs: MutableList<Pair<String, Int>> = mutableListOf()
    /**
     * True while the performer radio button is checked and false for the customer one;
     * updateCancels and onNoneItemSelected read it to pick which list and sum to show.
     */
    private var perfOrCust = false
    /**
     * Sum of performer cancel amounts from the last updateCancels; zero means no total is shown in
     * the chart centre.
     */
    private var cancelsPerformersSum = 0
    private var cancelsCustomersSum = 0
    private lateinit var textStringsListAdapter: TextStringsListAdapter
    /**
     * CANCELS_COLORS followed by LIBERTY_COLORS, shared by the cancels slices, the list adapter
     * and the selected-reason spot, all indexed by position.
     */
    private lateinit var colors: ArrayList<Int>

    override fun getNavigationMenuItemId(): Int {
        return R.id.nav_stats
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base drawer activity provides a ViewStub; this screen's layout is inflated into it
        // and the binding is bound to the inflated root.
        val vsStats = findViewById<ViewStub>(R.id.vViewStub)
        vsStats.layoutResource = R.layout.stats_activity
        vB = StatsActivityBinding.bind(vsStats.inflate())

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setTitleTextAppearance(this, R.style.Toolbar_TitleText)

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_view)

        val header = navigationView.getHeaderView(0)
        // Prefs.instance must already be set up, because the non-null assertion throws otherwise.
        val prefs = Prefs.instance!!
        val userName = prefs.userName
        val tvUserFIO = header.findViewById<TextView>(R.id.tvUserFIO)
        tvUserFIO.text = userName

        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // The toolbar navigation button toggles the start drawer open or closed.
        toggle.setToolbarNavigationClickListener {
            if (drawer.isDrawerVisible(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                drawer.openDrawer(GravityCompat.START)
            }
        }
        drawer.addDrawerListener(toggle)
        toggle.syncState()

        navigationView.setNavigationItemSelectedListener(this)

        // The presenter must exist before initViews, which calls into it. The cast to
        // StatsPresenter lets it observe the activity lifecycle.
        mPresenter = StatsPresenter(this)
        lifecycle.addObserver(mPresenter as StatsPresenter)
        mPresenter.attachView(this)

        initViews()
    }

    fun initViews() {
        title = getString(R.string.menu_statistic)

        vB.apply {
            // KVZ is the starting tab, so only the orders block is shown.
            lOrdersStats.llOrdersStats.visibility = View.VISIBLE
            lLimits.llLimits.visibility = View.GONE
            lCancels.llCancels.visibility = View.GONE
        }

        // Sets the process-wide default locale before the picker is built, which affects all later
        // locale-dependent formatting.
        Locale.setDefault(Locale("ru", "RU"))
        val calendarConstraintsBuilder = CalendarConstraints.Builder()
        val today = System.currentTimeMillis()
        // Ends the calendar at today, so the picker does not go past the current month.
        calendarConstraintsBuilder.setEnd(today)
        val dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
        dateRangePickerBuilder.setCalendarConstraints(calendarConstraintsBuilder.build())
        mdrpPicker = dateRangePickerBuilder.build()

        mdrpPicker?.let { mdrp ->
            mdrp.addOnPositiveButtonClickListener { pair: androidx.core.util.Pair<Long, Long> ->
                if (pair.first == null || pair.second == null) return@addOnPositiveButtonClickListener
                // Both ends are stored in the presenter before the label is built.
                // updateStatsByType needs both to be non-null for the KVZ and cancels tabs.
                mPresenter.setDateStart(pair.first)
                mPresenter.setDateEnd(pair.second)

                // Each picker value is converted with CastUtils.toServerDateTime and then
                // formatted with DateTimeUtils.toRussianDate, giving a "start - end" label.
                val start = CastUtils.toServerDateTime(pair.first)
                val end = CastUtils.toServerDateTime(pair.second)
                var datesRangeString = DateTimeUtils.toRussianDate(start)
                datesRangeString += " - " + DateTimeUtils.toRussianDate(end)
                vB.tvDatesRange.text = datesRangeString
                updateStatsByType()
            }
        }

        // Shared styling goes on both charts first, then each chart gets its own hole size and
        // highlight settings.
        initPieChart(vB.lLimits.pieChartLimits)
        initPieChart(vB.lCancels.pieChartCancels)
        initPieChartLimits(vB.lLimits.pieChartLimits)
        initPieChartCancels(vB.lCancels.pieChartCancels)

        vB.rgHeader.setOnCheckedChangeListener(this)

        // Does nothing when the presenter has no department list. The pairs are sorted by their
        // second element, the display text. A choice updates the label and the presenter, then
        // reloads the current tab.
        vB.lDepartmentSelection.llDepartmentSelection.setOnClickListener {
            val departments = mPresenter.getCurCompanyDepartments() ?: return@setOnClickListener
            MyTextUtils.sortListInAlphaOrderBySecond(departments)
            val dialogList = ListItemSelectionDialog(this, departments)
            dialogList.setCallbackListener(object : ListItemSelectionDialog.ListItemSelectionCallbackListener {
                override fun onItemSelected(item: Pair<String, String>) {
                    vB.lDepartmentSelection.tvDepartmentSelected.text = item!!.second
                    mPresenter.setCurrentDepartmentId(item.first)
                    updateStatsByType()
                }
            })
            putDialogAtTheBottomOfTheScreen(dialogList)
            dialogList.show()
        }

        //Cancels data fields
        cancelReasonsPerformerPairs = mutableListOf()
        cancelReasonsCustomerPairs = mutableListOf()
        colors = ArrayList()
        Constants.CANCELS_COLORS.forEach { colors.add(it) }
        ColorTemplate.LIBERTY_COLORS.forEach { colors.add(it) }

        // The adapter gets the same colors list as the chart, so each row's marker matches its
        // slice.
        textStringsListAdapter = TextStringsListAdapter(this, R.layout.item_list_cancels, colors)
        vB.lCancels.lvCancels.adapter = textStringsListAdapter
        // Fires for both checking and unchecking, but only a check swaps the adapter list, redraws
        // the chart, resets the centre text and points list clicks at the performer handler. The
        // size argument to setData is ignored for cancels data.
        vB.lCancels.rbPerformerCancelReason.setOnCheckedChangeListener { _, isChecked ->
            vB.lCancels.vPerformerCancelReason.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            if (isChecked) {
                textStringsListAdapter.setList(cancelReasonsPerformerPairs)
                setData(vB.lCancels.pieChartCancels, cancelReasonsPerformerPairs, cancelReasonsPerformerPairs.size.toFloat(), false)
                perfOrCust = true
                onNoneItemSelected()

                textStringsListAdapter.setListner(object : TextStringsListAdapter.IMsgPatternListListener {
                    override fun OnItemSelected(selNumber: Int) {
                        onPerformerItemSelected(selNumber)
                    }
                })
            }
        }
        // Same as the performer branch above, but for the customer list. Setting perfOrCust to
        // false makes later updateCancels calls show the customer side.
        vB.lCancels.rbCustomerCancelReason.setOnCheckedChangeListener { _, isChecked ->
            vB.lCancels.vCustomerCancelReason.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            if (isChecked) {
                textStringsListAdapter.setList(cancelReasonsCustomerPairs)
                setData(vB.lCancels.pieChartCancels, cancelReasonsCustomerPairs, cancelReasonsCustomerPairs.size.toFloat(), false)
                perfOrCust = false
                onNoneItemSelected()

                textStringsListAdapter.setListner(object : TextStringsListAdapter.IMsgPatternListListener {
                    override fun OnItemSelected(selNumber: Int) {
                        onCustomerItemSelected(selNumber)
                    }
                })
            }
        }

        // Limits HorizontalPicker
        val monthNames = mutableListOf<CharSequence>()
        // Rotates the months so the current month ends up at index 11. In March (2) this gives
        // April…December, then January…March.
        val curMonth = Calendar.getInstance().get(Calendar.MONTH)
        monthNames.addAll(months.toList().subList(curMonth + 1, months.count()))
        monthNames.addAll(months.toList().subList(0, curMonth + 1))

        vB.lLimits.monthPicker.values = monthNames.toTypedArray()
        vB.lLimits.monthPicker.sideItems = 1
        // Index 11 is the current month after the rotation above.
        vB.lLimits.monthPicker.setSelectedItem(11)

        vB.lLimits.monthPicker.setOnItemClickedListener(this)
        vB.lLimits.monthPicker.setOnItemSelectedListener(this)

        // The presenter starts on the current calendar month, matching the picker's item 11.
        val curMonthIdx = Calendar.getInstance().get(Calendar.MONTH)
        mPresenter.setCurMonthIndex(curMonthIdx)

        // Fires the customer listener above if the button was not already checked, which sets the
        // default side and binds list clicks.
        vB.lCancels.rbCustomerCancelReason.isChecked = true

        // Steps the picker one item back and calls onItemSelected directly, so the limits data for
        // that month is requested.
        vB.lLimits.ivMonthMinusDown.setOnClickListener {
            val prevMonth = vB.lLimits.monthPicker.selectedItem - 1
            vB.lLimits.monthPicker.setSelectedItem(prevMonth)
            onItemSelected(prevMonth)
        }

        // Same as the minus button, but one item forward.
        vB.lLimits.ivMonthPlusDown.setOnClickListener {
            val nextMonth = vB.lLimits.monthPicker.selectedItem + 1
            vB.lLimits.monthPicker.setSelectedItem(nextMonth)
            onItemSelected(nextMonth)
        }

        // The same check runs again in onResume. The presenter fills the empty range label for the
        // date-based tabs.
        if (vB.tvDatesRange.text.isEmpty()) {
            if (vB.rbLimits.isChecked) {
                // в данном случае не вызываем buildCurMonthRangeString, т.к. нижние данные получаем по onItemSelected
            } else {
                mPresenter.buildCurMonthRangeString()
            }
        }

        hideAllBtnUnderlines()
        vB.vKVZUnderline.visibility = View.VISIBLE
        // The header listener was set above, so checking this button can run onCheckedChanged,
        // which loads KVZ data.
        vB.rbKVZ.isChecked = true
    }

    /**
     * Builds (id, name) pairs, using an empty name when it is null, and sorts them by name. The
     * row click that opens the dialog is only installed when the list is not empty, so with no
     * companies the row does not open a dialog.
     */
    override fun initSelectCustomerDialog(companies: List<Company>?) {
        val customersList: ArrayList<Pair<String, String>> = ArrayList()

        if (!companies.isNullOrEmpty()) {
            for (customer in companies) {
                val name = customer.name ?: ""
                customersList.add(Pair(customer.id, name))
            }
            MyTextUtils.sortListInAlphaOrderBySecond(customersList)
            val tvCustomerSelected = vB.lCustomerSelection.tvCustomerSelected
            val dialogList = ListItemSelectionDialog(this, customersList)

            dialogList.setCallbackListener(object : ListItemSelectionDialog.ListItemSelectionCallbackListener {
                override fun onItemSelected(item: Pair<String, String>) {
                    tvCustomerSelected.text = item?.second
                    // Only the presenter's customer is set here; the department reset and reload
                    // are in onCustomerChanged.
                    mPresenter.setCurrentCustomer(item!!.first)
                }
            })

            vB.lCustomerSelection.llCustomerSelection.setOnClickListener {
                putDialogAtTheBottomOfTheScreen(dialogList)
                dialogList.show()
            }
        }
    }

    /**
     * A new customer resets the department filter to all departments (null id) before reloading,
     * so a department from the previous customer is not kept.
     */
    override fun onCustomerChanged() {
        vB.lDepartmentSelection.tvDepartmentSelected.setText(R.string.stringAllDepartments)
        mPresenter.setCurrentDepartmentId(null)
        clearTextFields()
        updateStatsByType()
    }

    /**
     * Docks the dialog at the bottom and clears FLAG_DIM_BEHIND with a bitwise AND of its inverse,
     * leaving the other flags as they were. Does nothing if the dialog has no window.
     */
    private fun putDialogAtTheBottomOfTheScreen(dialogList: ListItemSelectionDialog) {
        val window = dialogList.window
        if (window != null) {
            val wlp = window.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            window.attributes = wlp
        }
    }

    /**
     * Reloads the tab checked in the header. KVZ and cancels need both range ends, and a missing
     * one shows a message and stops. Limits uses the presenter's month index instead, so it always
     * loads.
     */
    fun updateStatsByType() {
        clearTextFields()

        val id = vB.rgHeader.checkedRadioButtonId
        if (id == R.id.rbKVZ || id == R.id.rbCancels) {
            if (mPresenter.dateStart == null) {
                showMessage(R.string.msgChooseDatesRange)
                return
            }
            if (mPresenter.dateEnd == null) {
                showMessage(R.string.msgChooseDatesRange)
                return
            }
        }

        if (id == R.id.rbKVZ) {
            mPresenter.requestKVZdata()
        } else if (id == R.id.rbLimits) {
            mPresenter.requestLimitsData()
        } else if (id == R.id.rbCancels) {
            // Clears the previous reason highlight before the new cancels data arrives.
            clearSelectedCancelsItem()
            mPresenter.requestCancelsData()
        }
    }

    /**
     * Resets the selected-reason spot to white and clears its caption. mutate() stops the colour
     * change from reaching other views that share the drawable's state.
     */
    private fun clearSelectedCancelsItem() {
        val cancelReasonSelectedBg = vB.lCancels.vPaintedSpotSelected.background as GradientDrawable?
        if (cancelReasonSelectedBg != null) {
            cancelReasonSelectedBg.mutate()
            cancelReasonSelectedBg.setColor(Color.WHITE)
        }
        vB.lCancels.tvCancelReasonSelected.text = ""
    }

    /**
     * When the range label is still empty, asks the presenter for the current-month range on every
     * resume, except on the limits tab.
     */
    override fun onResume() {
        super.onResume()
        if (vB.tvDatesRange.text.isEmpty()) {
            if (vB.rbLimits.isChecked) {
                // в данном случае не вызываем buildCurMonthRangeString, т.к. нижние данные получаем по onItemSelected
            } else {
                mPresenter.buildCurMonthRangeString()
            }
        }
    }

    /**
     * Returns the cancels view to a no-selection state. The centre shows the default text unless
     * the visible side's sum is non-zero. For example, with the customer side showing and a sum of
     * 17, the centre becomes "17" plus a caption line coloured with cl_b4b6be.
     */
    private fun onNoneItemSelected() {
        val cancelReasonSelectedBg = vB.lCancels.vPaintedSpotSelected.background as GradientDrawable?
        if (cancelReasonSelectedBg != null) {
            cancelReasonSelectedBg.mutate()
            cancelReasonSelectedBg.setColor(Color.WHITE)
        }
        vB.lCancels.tvCancelReasonSelected.text = ""
        vB.lCancels.pieChartCancels.centerText = "Нет данных"

        var centerText = ""
        if (perfOrCust) {
            if (cancelsPerformersSum != 0) centerText = cancelsPerformersSum.toString()
        }
        if (!perfOrCust) {
            if (cancelsCustomersSum != 0) centerText += cancelsCustomersSum.toString()
        }

        if (centerText.isNotEmpty()) {
            centerText += "\nИтого"
            val colorStrings = arrayOf("итого")
            val sbCenterText = MyTextUtils.colorString(centerText, colorStrings, getColor(R.color.cl_b4b6be))
            vB.lCancels.pieChartCancels.centerText = sbCenterText
        }

        vB.lCancels.pieChartCancels.invalidate()
    }

    /**
     * selNumber is used as the index into the performer pairs, into colors and as the chart entry
     * x, so all three must line up. trimIndent turns the centre string into two lines, for example
     * "17\nшт." for an amount of 17.
     */
    fun onPerformerItemSelected(selNumber: Int) {
        vB.lCancels.tvCancelReasonSelected.text = cancelReasonsPerformerPairs[selNumber].first

        val cancelReasonSelectedBg = vB.lCancels.vPaintedSpotSelected.background as GradientDrawable?
        if (cancelReasonSelectedBg != null) {
            cancelReasonSelectedBg.mutate()
            cancelReasonSelectedBg.setColor(colors[selNumber])
        }
        val centerText = ("\n            " + cancelReasonsPerformerPairs[selNumber].second +
            "\n            шт.\n            ").trimIndent()
        vB.lCancels.pieChartCancels.centerText = centerText

        // A pie entry's x is its index; data set 0 and stack index -1 highlight that single slice.
        val h = Highlight(selNumber.toFloat(), 0, -1)
        vB.lCancels.pieChartCancels.highlightValues(arrayOf(h))
        vB.lCancels.pieChartCancels.invalidate()
    }

    /**
     * Customer version of onPerformerItemSelected, using the same index rules.
     */
    fun onCustomerItemSelected(selNumber: Int) {
        val cancelReasonSelectedBg = vB.lCancels.vPaintedSpotSelected.background as GradientDrawable?
        if (cancelReasonSelectedBg != null) {
            cancelReasonSelectedBg.mutate()
            cancelReasonSelectedBg.setColor(colors[selNumber])
        }
        vB.lCancels.tvCancelReasonSelected.text = cancelReasonsCustomerPairs[selNumber].first
        val centerText = ("\n            " + cancelReasonsCustomerPairs[selNumber].second +
            "\n            шт.\n            ").trimIndent()
        vB.lCancels.pieChartCancels.centerText = centerText

        val h = Highlight(selNumber.toFloat(), 0, -1)
        vB.lCancels.pieChartCancels.highlightValues(arrayOf(h))
        vB.lCancels.pieChartCancels.invalidate()
    }

    /**
     * Settings shared by both charts: a white hole with centre text, the first slice starting at
     * the top, no rotation by touch, and no legend, slice labels or description.
     */
    private fun initPieChart(pieChart: PieChart) {
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.WHITE)
        pieChart.setDrawCenterText(true)
        pieChart.rotationAngle = 270f
        pieChart.isRotationEnabled = false
        pieChart.legend.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.description.isEnabled = false
        pieChart.centerText = "Нет данных"
    }

    /**
     * Limits ring: a wide hole (80) and tapping does not highlight slices, so this chart never
     * sends value selections.
     */
    private fun initPieChartLimits(pieChart: PieChart) {
        pieChart.setUsePercentValues(true) //use percents instead of absolute values
        pieChart.holeRadius = 80f
        pieChart.setTransparentCircleRadius(80f)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(90)
        pieChart.setHighlightPerTapEnabled(false)
    }

    /**
     * Cancels pie: a thinner hole and tap highlighting on, which sends taps to onValueSelected.
     */
    private fun initPieChartCancels(pieChart: PieChart) {
        pieChart.setUsePercentValues(true)
        pieChart.holeRadius = 52f
        pieChart.setTransparentCircleRadius(60f)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(90)
        pieChart.setHighlightPerTapEnabled(true)
    }

    /**
     * Picker callback, also called by the plus and minus buttons. The picker index is turned back
     * into a calendar month and limits data is loaded for it.
     */
    override fun onItemSelected(index: Int) {
        clearTextFields()
        val curMonth = Calendar.getInstance().get(Calendar.MONTH)
        // Index 11 is the current month, so each step left subtracts one. In March (2), index 11
        // gives 2 and index 9 gives 0, January.
        val newMonthIndex = index - 11 + curMonth

        // Index 10 in January gives -1, mapped to December (11). Index 0 in December gives 0 - 11
        // + 11 = 0. Only -1 and 12 are remapped; other negative results reach the presenter, whose
        // lenient Calendar rolls them back into last year, e.g. -9 in March is last April.
        var curMonthIndex = if (newMonthIndex != -1) newMonthIndex else 11
        if (curMonthIndex == 12) curMonthIndex = 0

        mPresenter.setCurMonthIndex(curMonthIndex)
        mPresenter.requestLimitsData()
    }

    /**
     * Clicks are ignored; loading happens only through onItemSelected.
     */
    override fun onItemClicked(index: Int) {}

    /**
     * Limits mode ignores the pairs and treats cancelsSum as a usage percent p spread over four
     * slices. Up to 100, slices 0 and 1 get 2p and 200−2p; p=30 gives 60 and 140, so slice 0 fills
     * 30%. Above 100, slices 2 and 3 get 2p−200 and 400−2p; p=130 gives 60 and 140. Cancels mode
     * adds one slice per pair, using the amount as its value and the index as its label.
     */
    private fun setData(pieChart: PieChart, cancelsPairs: MutableList<Pair<String, Int>>, cancelsSum: Float, limits: Boolean) {
        val entries = ArrayList<PieEntry>()

        if (limits) {
            if (cancelsSum <= 100) {
                entries.add(PieEntry(cancelsSum * 2, "0", null))
                entries.add(PieEntry(200 - cancelsSum * 2, "1", null))
                entries.add(PieEntry(0f, "2", null))
                entries.add(PieEntry(0f, "3", null))
            } else {
                entries.add(PieEntry(0f, "0", null))
                entries.add(PieEntry(0f, "1", null))
                entries.add(PieEntry(cancelsSum * 2 - 200, "2", null))
                entries.add(PieEntry(200 - cancelsSum * 2 + 200, "3", null))
            }
        } else {
            for (i in cancelsPairs.indices) {
                entries.add(PieEntry(cancelsPairs[i].second.toFloat(), i.toString(), null))
            }
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        // Slice values are not drawn; the counts appear in the centre text and the list instead.
        dataSet.setDrawValues(false)
        dataSet.sliceSpace = 0f

        pieChart.setCenterTextSize(30f)
        pieChart.setCenterTextColor(getColor(R.color.cl_00549F))
        if (limits) {
            setDataLimits(pieChart, dataSet)
        } else {
            setDataCancels(pieChart, dataSet)
        }
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(pieChart))

        pieChart.setData(data)
        // Clears any highlight left from the previous data.
        pieChart.highlightValues(null)

        pieChart.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Colours match slice positions, so slices 0–1 (100% or less) and 2–3 (over 100%) each use
     * their own pair of LIMITS_COLORS.
     */
    private fun setDataLimits(pieChart: PieChart, dataSet: PieDataSet) {
        dataSet.selectionShift = 0f
        val colors = ArrayList<Int>()
        for (c in Constants.LIMITS_COLORS) colors.add(c)
        dataSet.colors = colors
    }

    /**
     * Colours the percent part of the centre text with cl_f40000 above 100 and with cl_00549F
     * otherwise. An empty or unparsable percent throws NumberFormatException, which is caught and
     * leaves percentF null, so the normal colour is used.
     */
    private fun colorCenterText(pieChart: PieChart, strCenterText: String, strPercent: String) {
        pieChart.setCenterTextColor(getColor(R.color.cl_00549F))
        var coloredCenterText = SpannableString(strCenterText)

        val limitPercent = 100.0
        var percentF: Float? = null
        try {
            // strPercent carries a trailing "%" sign
            percentF = strPercent.removeSuffix("%").toFloat()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        val colorResId = if (percentF != null && percentF > limitPercent) {
            R.color.cl_f40000
        } else {
            R.color.cl_00549F
        }
        coloredCenterText = MyTextUtils.colorString(strCenterText, arrayOf(strPercent), getColor(colorResId))
        val builderCenterText = SpannableStringBuilder()
        builderCenterText.append(coloredCenterText)

        pieChart.centerText = coloredCenterText
        pieChart.invalidate()
    }

    /**
     * A selection shift of 7 moves the tapped slice outward. The shared colors list keeps slices
     * in step with the list rows.
     */
    private fun setDataCancels(pieChart: PieChart, dataSet: PieDataSet) {
        dataSet.selectionShift = 7f
        dataSet.colors = colors
        pieChart.setOnChartValueSelectedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.stats, menu)
        this.menu = menu
        return true
    }

    /**
     * The picker is shown only if it is not already added, so repeated taps do not show it twice.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.act_select_date) {
            mdrpPicker?.let {
                if (!it.isAdded) {
                    val fm = supportFragmentManager
                    it.show(fm, it.tag.toString())
                }
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Chart taps go to the same handlers as list taps, using the highlight's x as the entry index
     * and the checked radio button as the side.
     */
    override fun onValueSelected(e: Entry?, h: Highlight) {
        if (e == null) return
        if (vB.lCancels.rbPerformerCancelReason.isChecked) {
            onPerformerItemSelected(h.x.toInt())
        } else if (vB.lCancels.rbCustomerCancelReason.isChecked) {
            onCustomerItemSelected(h.x.toInt())
        }
    }

    override fun onNothingSelected() {
        onNoneItemSelected()
    }

    /**
     * Unlike updateStatsByType, a missing range only shows the message here; the request below is
     * still sent.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        clearTextFields()

        if (checkedId == R.id.rbKVZ || checkedId == R.id.rbCancels) {
            if (mPresenter.dateStart == null) {
                showMessage(R.string.msgChooseDatesRange)
            } else {
                if (mPresenter.dateEnd == null) {
                    showMessage(R.string.msgChooseDatesRange)
                }
            }
        }

        val actSelectDate = menu?.findItem(R.id.act_select_date)
        // Underlines are only reset once the options menu exists; the selected tab's underline is
        // shown again below.
        if (menu != null) {
            hideAllBtnUnderlines()
        }

        if (checkedId == R.id.rbKVZ) {
            vB.lOrdersStats.llOrdersStats.visibility = View.VISIBLE
            vB.lLimits.llLimits.visibility = View.GONE
            vB.lCancels.llCancels.visibility = View.GONE
            vB.tvDatesRange.visibility = View.VISIBLE
            actSelectDate?.isVisible = true
            vB.vKVZUnderline.visibility = View.VISIBLE

            mPresenter.requestKVZdata()
        } else if (checkedId == R.id.rbLimits) {
            vB.lOrdersStats.llOrdersStats.visibility = View.GONE
            vB.lLimits.llLimits.visibility = View.VISIBLE
            vB.lCancels.llCancels.visibility = View.GONE
            // The limits tab is driven by the month picker, so the range label is hidden (keeping
            // its space) along with the date menu item.
            vB.tvDatesRange.visibility = View.INVISIBLE
            actSelectDate?.isVisible = false
            vB.vLimitsUnderline.visibility = View.VISIBLE

            mPresenter.requestLimitsData()
        } else if (checkedId == R.id.rbCancels) {
            vB.lOrdersStats.llOrdersStats.visibility = View.GONE
            vB.lLimits.llLimits.visibility = View.GONE
            vB.lCancels.llCancels.visibility = View.VISIBLE
            vB.tvDatesRange.visibility = View.VISIBLE
            actSelectDate?.isVisible = true
            vB.vCancelsUnderline.visibility = View.VISIBLE
            clearSelectedCancelsItem()

            mPresenter.requestCancelsData()
        }
    }

    private fun hideAllBtnUnderlines() {
        vB.vKVZUnderline.visibility = View.INVISIBLE
        vB.vLimitsUnderline.visibility = View.INVISIBLE
        vB.vCancelsUnderline.visibility = View.INVISIBLE
    }

    /**
     * Amounts are cut down to Int. Each order's title is compared with fixed strings, so a title
     * that matches none of them is ignored. The completion coefficient gets a trailing percent
     * sign.
     */
    override fun updateKVZ(ordersPerformanceRateResponses: StatsKVZRateResponse?) {
        val orders = ordersPerformanceRateResponses!!.orders ?: return

        for (order in orders) {
            var orderAmount = order.amount?.toInt().toString()
            if (orderAmount.isEmpty()) orderAmount = "0"

            when (order.title) {
                "Всего заявок" -> vB.lOrdersStats.tvOrdersAll.text = orderAmount
                "Отменено заказчиком" -> vB.lOrdersStats.tvOrdersRefusedByCustomer.text = orderAmount
                "Выполнено заявок" -> vB.lOrdersStats.tvOrdersProcessed.text = orderAmount
                "Снижают КВЗ(Новые и отклоненные диспетчером)" ->
                    vB.lOrdersStats.tvOrdersNewAndRefusedByDispWithKVZ.text = orderAmount
                "Коэффициент выполнения" -> vB.lOrdersStats.tvOrdersProcessingPercent.text = "$orderAmount%"
                "Не снижают КВЗ(Новые и отклоненные диспетчером)" ->
                    vB.lOrdersStats.tvOrdersNewAndRefusedByDispNoKVZ.text = orderAmount
            }
        }
    }

    /**
     * Blanks every tab before new data. Both sums and the reason lists are reset, and both charts
     * are redrawn empty. The limits chart at 0% gets slices 0, 200, 0 and 0, so it shows one full
     * ring in colour 1. The cancels chart gets no slices.
     */
    private fun clearTextFields() {
        vB.lOrdersStats.tvOrdersAll.text = ""
        vB.lOrdersStats.tvOrdersProcessed.text = ""
        vB.lOrdersStats.tvOrdersNewAndRefusedByDispNoKVZ.text = ""
        vB.lOrdersStats.tvOrdersNewAndRefusedByDispWithKVZ.text = ""
        vB.lOrdersStats.tvOrdersRefusedByCustomer.text = ""
        vB.lOrdersStats.tvOrdersProcessingPercent.text = ""
        vB.lLimits.tvPlannedAmount.text = ""

        cancelsPerformersSum = 0
        cancelsCustomersSum = 0
        vB.lLimits.pieChartLimits.centerText = ""
        vB.lCancels.pieChartCancels.centerText = ""

        cancelReasonsPerformerPairs.clear()
        cancelReasonsCustomerPairs.clear()
        textStringsListAdapter.setList(ArrayList())
        textStringsListAdapter.setList(ArrayList())

        setData(vB.lLimits.pieChartLimits, ArrayList(), 0f, true)
        setData(vB.lCancels.pieChartCancels, ArrayList(), 0f, false)
    }

    /**
     * trimIndent turns the raw string into lines such as "120", " тыс.руб.", an empty line and
     * "45.5%". The unit line keeps one leading space because it is indented one column deeper.
     */
    override fun updateLimits(rateResponses: StatsLimitsRateResponse?) {
        val planedAmount = rateResponses!!.planAmount.toString() + " тыс.руб."
        vB.lLimits.tvPlannedAmount.text = planedAmount

        var strPercent = rateResponses.usagePercentage.toString() + "%"
        val strCenterText = """
            ${rateResponses.factAmount}
             тыс.руб.
            
            $strPercent
            """.trimIndent()
        // At zero usage, the percent stays in the centre text but is removed from the colouring
        // target; parsing the empty string then fails inside colorCenterText.
        if (rateResponses.usagePercentage == 0f) strPercent = ""
        colorCenterText(vB.lLimits.pieChartLimits, strCenterText, strPercent)

        // The percent is passed as cancelsSum, the usage value that limits mode of setData reads.
        setData(vB.lLimits.pieChartLimits, ArrayList(), rateResponses.usagePercentage, true)
    }

    /**
     * Rebuilds both reason lists and sums from scratch. Reasons with no side flag or an amount of
     * exactly zero are skipped, and a missing title becomes empty. Only the side chosen by
     * perfOrCust is drawn and listed; then onNoneItemSelected writes its total in the centre.
     */
    override fun updateCancels(rateResponses: StatsCancelsResponse?) {
        cancelReasonsPerformerPairs.clear()
        cancelReasonsCustomerPairs.clear()
        cancelsPerformersSum = 0
        cancelsCustomersSum = 0

        val reasons = rateResponses!!.cancelReasons ?: return

        for (r in reasons) {
            if (r.canceledByCustomer == null) continue
            if (r.amount != null && r.amount == 0) continue

            if (r.canceledByCustomer!!) {
                cancelReasonsCustomerPairs.add(Pair(r.title ?: "", r.amount ?: 0))
                // A null amount passes the filter above and counts as zero.
                cancelsCustomersSum += r.amount ?: 0
            } else {
                cancelReasonsPerformerPairs.add(Pair(r.title ?: "", r.amount ?: 0))
                cancelsPerformersSum += r.amount ?: 0
            }
        }

        if (perfOrCust) {
            setData(vB.lCancels.pieChartCancels, cancelReasonsPerformerPairs, cancelReasonsPerformerPairs.size.toFloat(), false)
            textStringsListAdapter.setList(cancelReasonsPerformerPairs)
        } else {
            setData(vB.lCancels.pieChartCancels, cancelReasonsCustomerPairs, cancelReasonsCustomerPairs.size.toFloat(), false)
            textStringsListAdapter.setList(cancelReasonsCustomerPairs)
        }
        onNoneItemSelected()
    }

    /**
     * Called back with the range label text.
     */
    override fun setCurMonthToDatesRange(strDatesRange: String?) {
        vB.tvDatesRange.text = strDatesRange
    }

    /**
     * Runs on every start, after the presenter was attached in onCreate.
     */
    override fun onStart() {
        super.onStart()

        mPresenter.viewIsReady()
    }
}
