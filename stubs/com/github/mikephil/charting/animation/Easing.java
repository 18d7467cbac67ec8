/*
 * Stands in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart, not served by Maven
 * Central): the easing curve PieChart.animateY runs its slices with.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Accelerates through the first half and decelerates through the second. */
    public static final EasingFunction EaseInOutQuad =
            t -> t < 0.5f ? 2f * t * t : 1f - (2f - 2f * t) * (2f - 2f * t) / 2f;

    private Easing() {
    }
}
