/*
 * Stands in for MPAndroidChart's ColorTemplate (com.github.PhilJay:MPAndroidChart, not served by
 * Maven Central): a palette for chart slices.
 */
package com.github.mikephil.charting.utils;

public final class ColorTemplate {

    public static final int[] LIBERTY_COLORS = {
            0xFF6FA8DC, 0xFF93C47D, 0xFFF6B26B, 0xFFC27BA0, 0xFF8E7CC3, 0xFF76A5AF
    };

    private ColorTemplate() {
    }
}
