// Stands in for the chart library (MPAndroidChart): chart data (labels, sets, value text).
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class ChartData<T extends IDataSet> {
    private final List<String> labels;
    private final List<T> dataSets;
    private float valueTextSize = 9f;
    private int valueTextColor = 0xFF000000;

    protected ChartData(List<String> labels, T set) {
        this.labels = labels;
        this.dataSets = Collections.singletonList(set);
    }

    /** Sets the value text size, in dp. */
    public void setValueTextSize(float size) { valueTextSize = size; }

    /** Sets the value text colour. */
    public void setValueTextColor(int color) { valueTextColor = color; }

    public List<String> getLabels() { return labels; }
    public List<T> getDataSets() { return dataSets; }
    public float getValueTextSize() { return valueTextSize; }
    public int getValueTextColor() { return valueTextColor; }
}
