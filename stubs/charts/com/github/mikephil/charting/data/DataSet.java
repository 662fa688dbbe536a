// Stands in for the chart library (MPAndroidChart): the common base of the data sets.
package com.github.mikephil.charting.data;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class DataSet<E extends Entry> implements IDataSet {
    private final List<E> entries;
    private final String label;
    private int[] colors = {0xFF8CEAFF};

    protected DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Sets the colours, used in turn for the entries. */
    public void setColors(int[] colors) { this.colors = colors; }

    public List<E> getEntries() { return entries; }
    public String getLabel() { return label; }
    public int[] getColors() { return colors; }
}
