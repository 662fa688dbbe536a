// Stands in for the chart library (MPAndroidChart): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import java.util.List;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    List<? extends Entry> getEntries();

    int[] getColors();
}
