// Stands in for the chart library (MPAndroidChart): a bar per entry, with its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.List;

import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart {
    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void draw(Canvas canvas, List<? extends Entry> entries, int[] colors, float slot, float max) {
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float left = e.getX() * slot + slot * 0.1f, top = yOf(e.getValue(), max);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i % colors.length]);
            canvas.drawRect(left, top, left + slot * 0.8f, getHeight(), paint);
            drawValue(canvas, e.getValue(), left + slot * 0.4f, top - paint.getTextSize() * 0.3f);
        }
    }
}
