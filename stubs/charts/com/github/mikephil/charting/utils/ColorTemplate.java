// Stands in for the chart library (MPAndroidChart): colour templates.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    /** A few bright colours, used in turn. */
    public static final int[] COLORFUL_COLORS = {0xFFC12552, 0xFFFF6600, 0xFFF5C700, 0xFF6A961F, 0xFF2D7EC4, 0xFF8E44AD};
}
