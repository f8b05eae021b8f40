// Stand-in for MPAndroidChart's PercentFormatter: formats a pie's values as percentages. Only made
// and handed to PieData here, which draws no values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter {

    public PercentFormatter(PieChart pieChart) {
    }
}
