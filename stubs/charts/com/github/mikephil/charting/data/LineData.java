// Stands in for the chart library (MPAndroidChart): line chart data.
package com.github.mikephil.charting.data;

import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<String> labels, LineDataSet set) { super(labels, set); }
}
