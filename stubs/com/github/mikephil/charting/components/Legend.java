// Stand-in for MPAndroidChart's Legend: the chart's legend, only switched on or off here (it is
// never drawn).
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
