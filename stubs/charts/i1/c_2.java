// Stands in for the chart library (MPAndroidChart): a bar entry.
package i1;

public class c_2 extends i_2 {
    public c_2(float value, int x) { super(value, x); }
}
