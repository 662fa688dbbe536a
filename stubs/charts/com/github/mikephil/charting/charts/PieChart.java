// Stands in for the chart library (MPAndroidChart): a slice per entry, with its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.List;

import com.github.mikephil.charting.data.Entry;

public class PieChart extends Chart {
    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void draw(Canvas canvas, List<? extends Entry> entries, int[] colors, float slot, float max) {
        float total = 0f;
        for (Entry e : entries) {
            total += e.getValue();
        }
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = -90f;
        for (int i = 0; i < entries.size() && total > 0f; i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2f);
            drawValue(canvas, entries.get(i).getValue(), cx + (float) Math.cos(mid) * r * 0.6f, cy + (float) Math.sin(mid) * r * 0.6f);
            angle += sweep;
        }
    }
}
