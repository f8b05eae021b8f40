// Stand-in for MPAndroidChart's PieEntry: one slice's value with its label (or with other data and
// no label).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    /** A slice with data attached instead of a label; the data is not used here. */
    public PieEntry(float value, Object data) {
        super(value);
        this.label = null;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
