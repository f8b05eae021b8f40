// Stand-in for MPAndroidChart's PieData: a pie chart's one data set. The value-text settings are
// kept but not drawn (the app draws no values).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDrawValues(boolean enabled) {
        // Values are never drawn by this stand-in.
    }

    public void setValueFormatter(PercentFormatter formatter) {
        // Values are never drawn by this stand-in.
    }

    public void setValueTextSize(float size) {
        // Values are never drawn by this stand-in.
    }

    public void setValueTextColor(int color) {
        // Values are never drawn by this stand-in.
    }
}
