// Stands in for the chart library (MPAndroidChart): the line data set type.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
