// Stands in for the chart library (MPAndroidChart): the common base of the data sets.
package i1;

import java.util.List;

import m1.IDataSet;

public abstract class DataSet<E extends i_2> implements IDataSet {
    private final List<E> entries;
    private final String label;
    private int[] colors = {0xFF8CEAFF};

    protected DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Sets the colours, used in turn for the entries. */
    public void w0(int[] colors) { this.colors = colors; }

    public List<E> getEntries() { return entries; }
    public String getLabel() { return label; }
    public int[] getColors() { return colors; }
}
