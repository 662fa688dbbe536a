// Stands in for the chart library (MPAndroidChart): a polyline through the values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import java.util.List;

import com.github.mikephil.charting.data.Entry;

public class LineChart extends Chart {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void draw(Canvas canvas, List<? extends Entry> entries, int[] colors, float slot, float max) {
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = (entries.get(i).getX() + 0.5f) * slot, y = yOf(entries.get(i).getValue(), max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        paint.setColor(colors[0]);
        canvas.drawPath(path, paint);
        for (Entry e : entries) {
            drawValue(canvas, e.getValue(), (e.getX() + 0.5f) * slot, yOf(e.getValue(), max) - paint.getTextSize() * 0.3f);
        }
    }
}
