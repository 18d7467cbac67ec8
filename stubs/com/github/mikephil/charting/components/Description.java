/*
 * Stands in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served by
 * Maven Central): the stand-in PieChart draws no description label, so only its switch is kept.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
