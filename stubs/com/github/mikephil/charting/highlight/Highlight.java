// Stand-in for MPAndroidChart's Highlight: which entry of the chart is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    /** The selected entry's index in its data set. */
    public float getX() {
        return x;
    }
}
