// Stands in for the chart library (MPAndroidChart): the bar data set type.
package m1;

public interface a_2 extends IDataSet {
}
