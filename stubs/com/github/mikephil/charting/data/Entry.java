/*
 * Stands in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart, not served by Maven
 * Central): one value of a chart with its attached data.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;
    private final Object data;

    public Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
