package ru.garvevo.tickets

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.garvevo.R
import ru.garvevo.TestSupport.waitFor
import ru.garvevo.ui.shared_dialogs.SelectFromListDialog

/** The rows a RecyclerView shows, laid out on a tall screen so that all of them are bound. */
fun RecyclerView.rows(): List<View> {
    // 20000 px of height gives every item room, so the list binds all rows; at screen height only
    // the visible ones would be children.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The row whose text view [id] shows [text]. */
fun RecyclerView.row(id: Int, text: String): View = rows().first { it.findViewById<TextView>(id).text.toString() == text }

/** The fragment the activity's nav host shows. */
inline fun <reified F : Fragment> FragmentActivity.hosted(navHostId: Int): F =
    supportFragmentManager.findFragmentById(navHostId)!!.childFragmentManager.fragments.first() as F

/** Taps [field] until its list dialog opens (its entries come from Room), then picks [label]. */
fun pick(field: View, label: String) {
    // Clicks again on each poll, because the dialog opens only once its Room-backed entries have
    // loaded.
    waitFor { field.performClick(); (ShadowDialog.getLatestDialog() as? SelectFromListDialog)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as SelectFromListDialog).vb.rvSelectFromList.row(R.id.btnItemName, label)
        .findViewById<View>(R.id.btnItemName).performClick()
}

/** Answers the open yes/no prompt with its positive button. */
fun confirmPrompt() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // Runs the work the positive button posts, so callers can check its effects right after.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the toolbar's navigation icon. */
fun Toolbar.tapNavigation() {
    (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }.performClick()
}
