// Stands in for the chart library (MPAndroidChart): a bar entry.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float value, int x) { super(value, x); }
}
