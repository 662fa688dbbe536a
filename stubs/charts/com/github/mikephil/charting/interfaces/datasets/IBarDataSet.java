// Stands in for the chart library (MPAndroidChart): the bar data set type.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
}
