// Stands in for the chart library (MPAndroidChart): an entry, a value at an x index.
package com.github.mikephil.charting.data;

public class Entry {
    private final float value;
    private final int x;

    public Entry(float value, int x) {
        this.value = value;
        this.x = x;
    }

    public float getValue() { return value; }
    public int getX() { return x; }
}
