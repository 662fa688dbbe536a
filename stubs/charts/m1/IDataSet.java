// Stands in for the chart library (MPAndroidChart): what a chart reads from any data set.
package m1;

import java.util.List;

import i1.i_2;

public interface IDataSet {
    List<? extends i_2> getEntries();

    int[] getColors();
}
