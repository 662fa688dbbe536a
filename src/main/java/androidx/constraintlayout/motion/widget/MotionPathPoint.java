package androidx.constraintlayout.motion.widget;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Position, size and custom attributes of a view at one point of a motion.
 */
class MotionPathPoint implements Comparable<MotionPathPoint> {
    // names of the attribute indices handled in getCenter and setView
    static String[] names = {"position", "x", "y", "width", "height", "pathRotate"};
    Easing mKeyFrameEasing;
    float time;
    // sort key used by compareTo
    float position;
    // x, y, width and height
    float x;
    float y;
    float width;
    float height;
    int mDrawPath = 0;
    /**
     * NaN marks a value that has not been set.
     */
    float mPathRotate = Float.NaN;
    float mProgress = Float.NaN;
    int mPathMotionArc;
    /**
     * The chained assignment sets both mPathMotionArc and mAnimateRelativeTo to Key.UNSET.
     */
    int mAnimateRelativeTo = mPathMotionArc = Key.UNSET;
    float mRelativeAngle = Float.NaN;
    MotionController mRelativeToController = null;
    LinkedHashMap<String, ConstraintAttribute> attributes = new LinkedHashMap<>();
    int mMode = 0;
    /**
     * Scratch arrays indexed by attribute index, not by cache entry; setView grows them when a
     * larger index arrives.
     */
    double[] mTempValue = new double[18];
    double[] mTempDelta = new double[18];

    public MotionPathPoint() {
    }

    /**
     * Computes the view's centre and its velocity at the given position without touching any view.
     * The three caches are parallel: entry i's attribute index is in attributeIndices,
     * its value in mSplineCache and its rate in mVelocityCache. Indices follow names (1 = x, 2 = y, 3
     * = width, 4 = height), and other indices are ignored.
     */
    void getCenter(double position, int[] attributeIndices,
           double[] mSplineCache, float[] point, double[] mVelocityCache, float[] velocity) {

        float x = this.x;
        float y = this.y;

        float w = this.width;
        float h = this.height;
        float dx = 0;
        float dy = 0;
        float dw = 0;
        float dh = 0;
        for (int i = 0; i < attributeIndices.length; i++) {
            float v = (float) mSplineCache[i];
            float velocityV = (float) mVelocityCache[i];
            switch (attributeIndices[i]) {
                case 1:
                    x = v;
                    dx = velocityV;
                    break;
                case 2:
                    y = v;
                    dy = velocityV;
                    break;
                case 3:
                    w = v;
                    dw = velocityV;
                    break;
                case 4:
                    h = v;
                    dh = velocityV;
                    break;
            }
        }
        // The centre moves by half the size change. For example, if the width grows at 10 per unit
        // and the left edge is fixed (dx = 0), the centre moves at 5.
        float offsetX = dw / 2;
        float offsetY = dh / 2;
        float velocityX = dx + offsetX;
        float velocityY = dy + offsetY;
        if (mRelativeToController != null) {
            // New arrays are made on each call, so nothing is shared between calls.
            float[] f = new float[2];
            float[] v = new float[2];
            mRelativeToController.getCenter(position, f, v);
            float xp = f[0];
            float yp = f[1];
            float dxpt = v[0];
            float dypt = v[1];
            // relative to another view: x is the distance, y the angle
            double sin = Math.sin(y);
            double cos = Math.cos(y);
            // The other view's velocity plus this point's own rates. For example, (100, 200) plus
            // dx = 2 and dy = 3 at angle π/2 gives (102, 203).
            velocityX = (float) (dxpt + sin * dx + cos * dy);
            velocityY = (float) (dypt - cos * dx + sin * dy);
            // y must be computed before x is overwritten, because both read x as the distance.
            y = (float) (yp - cos * x - h / 2);
            x = (float) (xp + sin * x - w / 2);
        }
        // Reports the centre, not the top-left corner.
        point[0] = x + w / 2;
        point[1] = y + h / 2;
        velocity[0] = velocityX;
        velocity[1] = velocityY;

    }

    /**
     * Places the view at this point, with any spline values taking the place of the stored ones.
     * mSplineCache and mVelocityCache are parallel to attributeIndices. mDeltaCache may be null;
     * otherwise it is indexed by attribute index. In relative mode, mVelocityCache's first two
     * entries are overwritten.
     */
    void setView(float position, View view, int[]
            attributeIndices,
           double[] mSplineCache, double[] mVelocityCache, double[] mDeltaCache, boolean forceMeasure) {

        float x = this.x;
        float y = this.y;

        float w = this.width;
        float h = this.height;
        // The last index is taken as the largest, so the indices must be ascending. Otherwise a
        // larger index earlier in the array would run past the end of mTempValue and mTempDelta.
        if (attributeIndices.length != 0 && this.mTempValue.length <=
                attributeIndices[attributeIndices.length - 1]) {
            int dataOffset =
                    attributeIndices[attributeIndices.length - 1] + 1;
            this.mTempValue = new double[dataOffset];
            this.mTempDelta = new double[dataOffset];
        }
        // NaN marks attributes that have no spline value this frame.
        Arrays.fill(this.mTempValue, Double.NaN);
        for (int i = 0; i < attributeIndices.length; i++) {
            // An index listed twice keeps its last value.
            this.mTempValue[attributeIndices[i]] = mSplineCache[i];
            this.mTempDelta[attributeIndices[i]] = mVelocityCache[i];
        }

        float dx = 0;
        float dy = 0;
        float dw = 0;
        float dh = 0;
        float pathRotate = Float.NaN;
        // Every slot of mTempValue is read, so a non-null mDeltaCache must be at least as long. The
        // value used is the delta plus any spline value, and a slot is skipped only if it has
        // neither.
        for (int i = 0; i < this.mTempValue.length; i++) {
            if (Double.isNaN(this.mTempValue[i])
                    && (mDeltaCache == null || mDeltaCache[i] == 0)) {
                continue;
            }
            // For example, a delta of 3 and a spline value of 10 give 13.
            double delta = (mDeltaCache != null) ? mDeltaCache[i] : 0;
            if (!Double.isNaN(this.mTempValue[i])) {
                delta += this.mTempValue[i];
            }
            float v = (float) delta;
            float velocityV = (float) this.mTempDelta[i];
            // Index 0 (position) has no effect here, and 5 is the extra path rotation.
            switch (i) {
                case 1:
                    x = v;
                    dx = velocityV;
                    break;
                case 2:
                    y = v;
                    dy = velocityV;
                    break;
                case 3:
                    w = v;
                    dw = velocityV;
                    break;
                case 4:
                    h = v;
                    dh = velocityV;
                    break;
                case 5:
                    pathRotate = v;
                    break;
            }
        }

        if (mRelativeToController != null) {
            float[] f = new float[2];
            float[] v = new float[2];
            mRelativeToController.getCenter(position, f, v);
            float xp = f[0];
            float yp = f[1];
            float dxpt = v[0];
            float dypt = v[1];

            // relative to another view: x is the distance, y the angle
            double sin = Math.sin(y);
            double cos = Math.cos(y);
            float pathDx = (float) (dxpt + sin * dx + cos * x * dy);
            float pathDy = (float) (dypt - cos * dx + x * sin * dy);
            y = (float) (yp - cos * x - h / 2);
            x = (float) (xp + sin * x - w / 2);
            // The path velocity is written back only when the caller's cache has room for two
            // values.
            if (mVelocityCache.length >= 2) {
                // This overwrites whatever the caller stored in the first two entries.
                mVelocityCache[0] = pathDx;
                mVelocityCache[1] = pathDy;
            }
            // The rotation is the pathRotate offset plus the direction of travel, in degrees.
            if (!Float.isNaN(pathRotate)) {
                // For example, pathRotate 10 with a path velocity of (200, 200) gives 10 + 45 = 55
                // degrees.
                view.setRotation((float) (pathRotate + Math.toDegrees(Math.atan2(
                        pathDy, pathDx))));
            }

        } else {
            if (!Float.isNaN(pathRotate)) {

                // In absolute mode the direction of travel comes from the centre's velocity, which
                // adds half the size change.
                float rot = (float) (pathRotate +
                        Math.toDegrees(Math.atan2(dh / 2 + dy, dw / 2 + dx)));
                view.setRotation(rot);
            }

        }
        // FloatLayout views take the unrounded bounds and are neither measured nor laid out by the
        // int layout below.
        if (view instanceof FloatLayout) {
            ((FloatLayout) view).layout(x, y, x + w, y + h);
        } else {
            // Adding 0.5 and truncating rounds the edges. For example, x = 10.4 and w = 20.3 give
            // l = 10 and r = (int) 31.2 = 31, so the width is 21. Negative coordinates truncate
            // toward zero.
            float x_width = x + 0.5f;
            float y_height = y + 0.5f;
            int l = (int) (x_width);
            int t = (int) (y_height);
            int r = (int) (x_width + w);
            int b = (int) (y_height + h);
            int width = r - l;
            int height = b - t;

            // The view is measured again only when the rounded size changes, unless forceMeasure
            // is set.
            boolean remeasure = width != view.getMeasuredWidth() || height != view.getMeasuredHeight();
            if (remeasure | forceMeasure) {
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            }

            // Layout always runs, even when no measure was needed.
            view.layout(l, t, r, b);
        }
    }

    @Override
    public int compareTo(MotionPathPoint other) {
        // Float.compare places NaN after every number, and position starts at 0.
        return Float.compare(position, other.position);
    }
}
