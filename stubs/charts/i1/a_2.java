// Stands in for the chart library (MPAndroidChart): bar chart data.
package i1;

import java.util.List;

public class a_2 extends g_2<m1.a_2> {
    public a_2(List<String> labels, b_2 set) { super(labels, set); }
}
