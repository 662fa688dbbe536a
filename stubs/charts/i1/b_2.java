// Stands in for the chart library (MPAndroidChart): a bar data set.
package i1;

import java.util.List;

public class b_2 extends DataSet<c_2> implements m1.a_2 {
    public b_2(List<c_2> entries, String label) { super(entries, label); }
}
