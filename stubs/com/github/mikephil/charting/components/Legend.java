/*
 * Stands in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served by Maven
 * Central): the stand-in PieChart draws no legend, so only its switch is kept.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
