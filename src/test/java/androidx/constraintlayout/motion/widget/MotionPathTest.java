/*
 * Robolectric tests of MotionPathPoint. They cover how values at given spline indices replace a
 * point's stored geometry and how getCenter derives a centre and its velocity. They also cover how
 * setView lays out, measures and rotates a view, and how points sort. Each case builds points with
 * the point helper and checks exact numbers.
 */
package androidx.constraintlayout.motion.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionPathTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static MotionPathPoint point(float x, float y, float w, float h) {
        MotionPathPoint p = new MotionPathPoint();
        p.x = x;
        p.y = y;
        p.width = w;
        p.height = h;
        return p;
    }

    private static void assertRect(View v, int l, int t, int r, int b) {
        assertArrayEquals(new int[]{l, t, r, b}, new int[]{v.getLeft(), v.getTop(), v.getRight(), v.getBottom()});
    }

    @Test
    public void centreAndVelocityTakeTheSplineValuesInPlaceOfTheStoredOnes() {
        float[] centre = new float[2];
        float[] velocity = new float[2];
        // Index 1 replaces x with 100 and index 3 replaces width with 50, so the centre x is 100 +
        // 50/2 = 125 while y stays 20 + 40/2 = 40. In the same way the x velocity is 4 + 6/2 = 7,
        // and y has no rate, so it is 0.
        point(10, 20, 30, 40).getCenter(0.5, new int[]{0, 1, 3}, new double[]{0.5, 100, 50}, centre, new double[]{9, 4, 6}, velocity);
        assertArrayEquals(new float[]{125, 40}, centre, 1e-4f);
        assertArrayEquals(new float[]{7, 0}, velocity, 1e-4f);
    }

    @Test
    public void viewIsLaidOutWithRoundedEdgesAtThePoint() {
        View view = new View(context);
        // The edges are rounded, not the size: left 10.4→10, top 20.6→21, right 10.4+20.3=30.7→31,
        // bottom 50.6→51. That makes the width 21 although the spline width is 20.3.
        point(10.4f, 20.6f, 5, 30).setView(0, view, new int[]{3}, new double[]{20.3}, new double[]{0}, null, false);
        assertRect(view, 10, 21, 31, 51);
        assertEquals(21, view.getMeasuredWidth());
        assertEquals(30, view.getMeasuredHeight());
        assertEquals(0, view.getRotation(), 0);
    }

    @Test
    public void relativeToAnotherViewXIsADistanceAndYAnAngleAroundItsCentre() {
        MotionController other = new MotionController(new View(context));
        ConstraintSet set = new ConstraintSet();
        other.setStartState(new Rect(0, 0, 20, 20), set, 1000, 1000);
        other.setEndState(new Rect(100, 200, 120, 220), set, 1000, 1000);
        other.setup(1000, 1000, 1, 0);
        MotionPathPoint p = point(0, 0, 20, 10);
        p.mRelativeToController = other;
        int[] indices = {1, 2, 5};
        double[] values = {10, Math.PI / 2, 10};

        float[] centre = new float[2];
        float[] velocity = new float[2];
        // Relative to another controller, index 1 is a distance and index 2 an angle around that
        // view's centre, which sits midway at (60,110). At π/2 the distance 10 lies wholly along
        // x, giving (70,110). The other view travels (100,200), and the point's own rates add 2
        // and 3.
        p.getCenter(0.5, indices, values, centre, new double[]{2, 3, 0}, velocity);
        assertArrayEquals(new float[]{70, 110}, centre, 1e-3f);
        assertArrayEquals(new float[]{102, 203}, velocity, 1e-3f);

        View view = new View(context);
        double[] velocities = {100, 0, 0};
        // setView writes the centre's velocity into the first two slots: the other view's
        // (100,200) plus the radial rate 100 along x gives (200,200). Its 45° direction plus the
        // 10 at index 5 gives a rotation of 55.
        p.setView(0.5f, view, indices, values, velocities, null, false);
        assertRect(view, 60, 105, 80, 115);
        assertArrayEquals(new double[]{200, 200, 0}, velocities, 1e-3);
        assertEquals(55, view.getRotation(), 1e-3);
    }

    @Test
    public void viewIsMeasuredAgainOnlyWhenItsRoundedSizeChangesOrWhenForced() {
        int[] measures = {0};
        View view = new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                measures[0]++;
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        MotionPathPoint p = point(0, 0, 20, 10);
        p.setView(0, view, new int[0], new double[0], new double[0], null, false);
        assertEquals(1, measures[0]);
        // forceLayout makes any later measure call reach onMeasure, so an unchanged count proves
        // setView did not measure.
        view.forceLayout();
        // The rounded edges 5 and 25.4→25 keep the width at 20, so no new measure is needed.
        point(5.2f, 0, 20.2f, 10).setView(0, view, new int[0], new double[0], new double[0], null, false);
        assertEquals(1, measures[0]);
        assertRect(view, 5, 0, 25, 10);
        view.forceLayout();
        // The final true forces a measure even though the size is unchanged.
        p.setView(0, view, new int[0], new double[0], new double[0], null, true);
        assertEquals(2, measures[0]);
        point(0, 0, 21, 10).setView(0, view, new int[0], new double[0], new double[0], null, false);
        assertEquals(21, view.getMeasuredWidth());
    }

    @Test
    public void pathRotationAddsTheDirectionOfTravelOfTheCentre() {
        View view = new View(context);
        // The centre moves at 1 along x and 2/2 = 1 along y, a 45° direction, which is added to
        // the 10 at index 5 to give 55.
        point(0, 0, 20, 10).setView(0, view, new int[]{1, 4, 5}, new double[]{0, 10, 10}, new double[]{1, 2, 0}, null, false);
        assertEquals(55, view.getRotation(), 1e-3);
    }

    @Test
    public void floatLayoutViewIsHandedUnroundedBounds() {
        float[] bounds = new float[4];
        class Floating extends View implements FloatLayout {
            Floating() {
                super(context);
            }

            @Override
            public void layout(float l, float t, float r, float b) {
                bounds[0] = l;
                bounds[1] = t;
                bounds[2] = r;
                bounds[3] = b;
            }
        }
        View view = new Floating();
        // A FloatLayout view gets the exact sums 10.4+20.3 and 20.6+30, and it is neither laid out
        // by integer edges nor measured.
        point(10.4f, 20.6f, 20.3f, 30).setView(0, view, new int[0], new double[0], new double[0], null, false);
        assertArrayEquals(new float[]{10.4f, 20.6f, 30.7f, 50.6f}, bounds, 1e-4f);
        assertRect(view, 0, 0, 0, 0);
        assertEquals(0, view.getMeasuredWidth());
    }

    @Test
    public void pointsSortByTheirKeyWithUnsetKeysLast() {
        MotionPathPoint late = new MotionPathPoint();
        late.position = 0.7f;
        MotionPathPoint unset = new MotionPathPoint();
        unset.position = Float.NaN;
        MotionPathPoint early = new MotionPathPoint();
        early.position = 0.2f;
        List<MotionPathPoint> points = new ArrayList<>(Arrays.asList(late, unset, early));
        // NaN marks an unset position and must sort after every set one.
        Collections.sort(points);
        assertSame(early, points.get(0));
        assertSame(late, points.get(1));
        assertSame(unset, points.get(2));
    }
}
