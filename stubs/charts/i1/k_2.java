// Stands in for the chart library (MPAndroidChart): a line data set.
package i1;

import java.util.List;

public class k_2 extends DataSet<i_2> implements m1.e_2 {
    public k_2(List<i_2> entries, String label) { super(entries, label); }
}
