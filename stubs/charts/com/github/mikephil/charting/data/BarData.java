// Stands in for the chart library (MPAndroidChart): bar chart data.
package com.github.mikephil.charting.data;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(List<String> labels, BarDataSet set) { super(labels, set); }
}
