/*
 * Stands in for MPAndroidChart's OnChartValueSelectedListener (com.github.PhilJay:MPAndroidChart,
 * not served by Maven Central): told when a tap highlights a slice or clears the highlight.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
