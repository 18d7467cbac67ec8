/*
 * Stands in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart, not served by
 * Maven Central): turns a slice value into the text drawn on it.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here; the library's returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
