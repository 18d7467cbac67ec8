/*
 * Detects horizontal swipes over this layout and its children. onInterceptTouchEvent records the x
 * position on ACTION_DOWN, compares it with the x position on ACTION_UP, and notifies the
 * registered listener when the distance exceeds MIN_DISTANCE. It returns the superclass result
 * instead of intercepting, so the children still get their touches.
 */
package ru.garvevo.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.absoluteValue

class SwipeDetectLinearLayout : LinearLayout {
    private var x1 = 0f
    private var x2 = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface onSwipeEventDetected {
        fun swipeRightToLeftDetected()
        fun swipeLeftToRightDetected()
    }

    var mSwipeDetectedListener: onSwipeEventDetected? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x1 = event.x
            }

            MotionEvent.ACTION_UP -> {
                x2 = event.x
                val deltaX: Float = x2 - x1
                // Example: down at x=300 and up at x=150 gives deltaX=-150, which is beyond 120,
                // so swipeRightToLeftDetected fires. A 100-pixel move fires nothing.
                if (deltaX.absoluteValue > MIN_DISTANCE) {
                    mSwipeDetectedListener?.let {
                        if (deltaX < 0)
                            it.swipeRightToLeftDetected()
                        else if (deltaX > 0)
                            it.swipeLeftToRightDetected()
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    companion object {
        const val MIN_DISTANCE: Int = 120
    }

    fun registerToSwipeEvents(listener: onSwipeEventDetected) {
        mSwipeDetectedListener = listener
    }
}
