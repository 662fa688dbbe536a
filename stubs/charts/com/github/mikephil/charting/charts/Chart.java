// Stands in for the chart library (MPAndroidChart): the common base of the chart views, a plain
// renderer of the data (no axes, legends, animation or touch).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** A view that draws every set of its chart data. */
public abstract class Chart extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData<?> data;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(ChartData<?> data) {
        this.data = data;
        invalidate();
    }

    public ChartData<?> getData() { return data; }

    /** Sets the smallest zoom on each axis; this renderer never zooms, so it draws all the data. */
    public void setScaleMinima(float scaleX, float scaleY) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().density);
        int slots = data.getLabels().size();
        float max = 0f;
        for (IDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getValue());
                slots = Math.max(slots, e.getX() + 1);
            }
        }
        for (IDataSet set : data.getDataSets()) {
            draw(canvas, set.getEntries(), set.getColors(), (float) getWidth() / slots, max > 0f ? max : 1f);
        }
    }

    /** Draws one set; slot is the width given to each x position, max the largest value. */
    protected abstract void draw(Canvas canvas, List<? extends Entry> entries, int[] colors, float slot, float max);

    /** The y of a value, leaving room above the largest one for its text. */
    protected float yOf(float value, float max) {
        float top = paint.getTextSize() * 1.5f;
        return getHeight() - value / max * (getHeight() - top);
    }

    protected void drawValue(Canvas canvas, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(data.getValueTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(value), x, y, paint);
    }
}
