package ru.garvevo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (see README): starts the app in its host, Robolectric, against the stand-in
 * server. It builds the manifest's launcher activity, follows each activity that one starts, and
 * prints what each screen shows. Steps come from -Dsteps, separated by ';':
 * `click <text or id>`, `type <id> <text>`, `nav <drawer item id>`, `menu <item id>`, `back`, `wait`.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    /**
     * The activity being driven; settle replaces it whenever that activity starts another.
     */
    private lateinit var current: Activity

    @Test
    fun run() {
        TestSupport.startServer()
        // the user allows notifications when the system asks
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Resolving the launcher from the manifest means the first screen is never named here; the
        // !! on the next line fails if the package has none.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("ru.garvevo")
        val info = org.robolectric.RuntimeEnvironment.getApplication().packageManager.resolveActivity(launcher, 0)!!
        @Suppress("UNCHECKED_CAST")
        current = Robolectric.buildActivity(Class.forName(info.activityInfo.name) as Class<Activity>).setup().get()
        show()
        // With no steps property, only the first screen is printed; blank pieces between ';' are
        // skipped.
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            // A limit of 3 keeps the spaces inside the text of a "type" step.
            val words = step.split(' ', limit = 3)
            // "wait" and any unknown word match no branch, so they only settle and print.
            when (words[0]) {
                // as a finger's tap, the click reaches the nearest clickable view around the one found
                "click" -> generateSequence(find(step.removePrefix("click ").trim())) { it.parent as? View }
                    .firstOrNull { it.isClickable }?.performClick() ?: println("(nothing shows \"${words[1]}\")")
                "type" -> (find(words[1]) as? EditText)?.setText(words.getOrElse(2) { "" })
                "nav" -> current.findViewById<NavigationView>(R.id.nav_view)?.menu?.findItem(id(words[1]))?.let {
                    (current as NavigationView.OnNavigationItemSelectedListener).onNavigationItemSelected(it)
                }
                "menu" -> shadowOf(current).clickMenuItem(id(words[1]))
                "back" -> current.onBackPressed()
            }
            // Runs after every step, so a step that starts nothing still costs the full settle
            // time.
            settle()
            show()
        }
    }

    private fun id(name: String) = current.resources.getIdentifier(name, "id", current.packageName)

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * The showing dialog comes first, so find prefers its views to those of the activity behind
     * it.
     */
    private fun roots(): List<View> = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, current.window.decorView)

    private fun find(key: String): View? = roots().flatMap { views(it) }.firstOrNull {
        // Ids of 0 or below are skipped; an id with no resource entry throws, and runCatching
        // turns that into a miss.
        it.isShown && (it.id != View.NO_ID && it.id > 0 && runCatching { current.resources.getResourceEntryName(it.id) }.getOrNull() == key ||
            (it as? TextView)?.text?.toString() == key || (it as? TextView)?.hint?.toString() == key)
    }

    /** Lets the app's calls finish, then follows an activity that was started. */
    private fun settle() {
        // The loop always runs the whole 3 seconds: calls landing late are still seen.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Checked on every pass, so a chain of activities started within the window is
            // followed to the last.
            val next = shadowOf(current).nextStartedActivity
            if (next != null && next.component != null) {
                @Suppress("UNCHECKED_CAST")
                current = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            Thread.sleep(50)
        }
    }

    private fun show() {
        println("=== ${current.javaClass.simpleName}: ${current.title}")
        for (root in roots()) for (v in views(root)) {
            if (!v.isShown || v !is TextView) continue
            val name = if (v.id > 0) runCatching { current.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val kind = when (v) { is EditText -> "field"; is android.widget.Button -> "button"; else -> "text" }
            val hint = v.hint?.toString()?.takeIf { it.isNotEmpty() }?.let { " (hint: $it)" } ?: ""
            if (v.text.isNotEmpty() || hint.isNotEmpty()) println("  [$kind${name?.let { " $it" } ?: ""}] ${v.text}$hint")
        }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        // Reset so the same toast is not printed again after the next step.
        ShadowToast.reset()
    }
}
