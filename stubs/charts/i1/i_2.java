// Stands in for the chart library (MPAndroidChart): an entry, a value at an x index.
package i1;

public class i_2 {
    private final float value;
    private final int x;

    public i_2(float value, int x) {
        this.value = value;
        this.x = x;
    }

    public float getValue() { return value; }
    public int getX() { return x; }
}
