/*
 * Stands in for MPAndroidChart's PercentFormatter (com.github.PhilJay:MPAndroidChart, not served by
 * Maven Central): one decimal, with a percent sign when the chart shows percentages.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), chart.isUsePercentValuesEnabled() ? "%.1f %%" : "%.1f", value);
    }
}
