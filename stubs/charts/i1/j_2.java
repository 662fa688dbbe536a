// Stands in for the chart library (MPAndroidChart): line chart data.
package i1;

import java.util.List;

public class j_2 extends g_2<m1.e_2> {
    public j_2(List<String> labels, k_2 set) { super(labels, set); }
}
