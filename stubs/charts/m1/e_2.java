// Stands in for the chart library (MPAndroidChart): the line data set type.
package m1;

public interface e_2 extends IDataSet {
}
