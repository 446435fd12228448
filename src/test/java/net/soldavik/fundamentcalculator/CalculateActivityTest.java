/*
 * Checks the calculator screen through Robolectric: each test opens CalculateActivity with a CAL_N
 * number in its intent, fills the shown fields, presses Calculate and compares the text shown in
 * the result panel. The FIELDS, SHOWN and PICTURES tables drive the layout and bad-input checks
 * for all eight calculators. Helper calculate() returns null when the result panel stays hidden,
 * which is how rejected input is asserted. Every check builds a fresh activity, so no state
 * carries between calculations.
 */
package net.soldavik.fundamentcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CalculateActivityTest {
    /** A, B, H, T1, T2, Q: each calculator shows the first SHOWN[n] of them. */
    private static final int[] FIELDS = {R.id.etLenghtA, R.id.etWidthB, R.id.etHeightH,
            R.id.etThikT1, R.id.etThikT2, R.id.etIndent};
    /**
     * Indexed by the CAL_N number, so entry 0 only pads; for example SHOWN[8] = 2 means calculator
     * 8 shows A and B and hides the other four fields.
     */
    private static final int[] SHOWN = {0, 4, 5, 6, 5, 6, 5, 3, 2};
    /**
     * Indexed by CAL_N like SHOWN; entry 0 pads so PICTURES[n] is the picture calculator n must
     * show.
     */
    private static final int[] PICTURES = {0, R.drawable.s1, R.drawable.s2, R.drawable.s3,
            R.drawable.s4, R.drawable.s5, R.drawable.s6, R.drawable.s7, R.drawable.s8};
    /**
     * One value per entry of FIELDS; the bad-input test trims it to the shown count with
     * Arrays.copyOf.
     */
    private static final String[] INPUT = {"1000", "500", "60", "40", "30", "200"};

    private static CalculateActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume, so the intent's extras have
        // been read before any field is touched.
        return Robolectric.buildActivity(CalculateActivity.class, intent).setup().get();
    }

    private static CalculateActivity open(int n) {
        return open(new Intent(RuntimeEnvironment.getApplication(), CalculateActivity.class)
                .putExtra("CAL_N", n));
    }

    /** Types the values into the fields in order, presses Calculate; null when no result shows. */
    private static String calculate(int n, String... values) {
        CalculateActivity activity = open(n);
        // Values land in FIELDS order, so at most six can be passed.
        for (int i = 0; i < values.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        activity.findViewById(R.id.btCalculate).performClick();
        // A hidden result panel is the screen's way of rejecting input, so it maps to null.
        if (activity.findViewById(R.id.llResult).getVisibility() != View.VISIBLE) {
            return null;
        }
        return ((TextView) activity.findViewById(R.id.tvResult)).getText().toString();
    }

    private static String ring(String area, String tape, String volume) {
        // The expected text must match character for character, including the space after the
        // first newline before "Length".
        return "Base area: " + area + " m2 \n Length of the whole tape: " + tape
                + " m \nTotal volume of concrete: " + volume + " m3 \n";
    }

    @Test
    public void ringOfWalls() {
        // The expected figures fit the inputs read as centimetres: tape 2 × (10 + 5) = 30 m, and
        // volume is area times H, 11.70 × 0.60 = 7.02.
        assertEquals(ring("11.70", "30.00", "7.02"), calculate(1, "1000", "500", "60", "40"));
    }

    @Test
    public void ringWithOneCrossWall() {
        assertEquals(ring("13.00", "34.20", "7.80"), calculate(2, "1000", "500", "60", "40", "30"));
    }

    @Test
    public void ringCrossWallAndOnePiece() {
        assertEquals(ring("13.62", "36.20", "8.17"), calculate(3, INPUT));
    }

    @Test
    public void ringWithTwoCrossWalls() {
        assertEquals(ring("14.30", "38.40", "8.58"), calculate(4, "1000", "500", "60", "40", "30"));
    }

    @Test
    public void ringCrossWallAndTwoPieces() {
        assertEquals(ring("14.23", "38.20", "8.54"), calculate(5, INPUT));
    }

    @Test
    public void secondPlanOfTwoCrossWalls() {
        // Calculator 6 must give exactly the same figures as calculator 4 for the same five
        // values.
        assertEquals(ring("14.30", "38.40", "8.58"), calculate(6, "1000", "500", "60", "40", "30"));
    }

    @Test
    public void slab() {
        // 10 m × 5 m gives the 50 m2 area, and 50 × 0.20 m gives 10 m3.
        assertEquals("Base area: 50.00 m2 \n Slab perimeter: 30.00 m \nTotal volume of concrete: 10.00 m3 \n",
                calculate(7, "1000", "500", "20"));
    }

    @Test
    public void diagonal() {
        // Sides of 3 m and 4 m give a diagonal of √(9 + 16) = 5 m.
        assertEquals("Diagonal length: 5.00 m", calculate(8, "300", "400"));
    }

    @Test
    public void eachCalculatorShowsItsFieldsAndPictureAndHidesResult() {
        for (int n = 1; n <= 8; n++) {
            CalculateActivity activity = open(n);
            for (int i = 0; i < FIELDS.length; i++) {
                // Field i must be visible exactly when i < SHOWN[n]; for n = 7 only A, B and H
                // show.
                assertEquals("CAL_N " + n + " field " + i, i < SHOWN[n] ? View.VISIBLE : View.GONE,
                        activity.findViewById(FIELDS[i]).getVisibility());
            }
            ImageView image = activity.findViewById(R.id.ivImage);
            // Compares the resource id the shown drawable was created from, not the image itself.
            assertEquals(PICTURES[n], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, activity.findViewById(R.id.llResult).getVisibility());
        }
    }

    @Test
    public void emptyNonPositiveOrNonNumericFieldGivesNoResult() {
        for (int n = 1; n <= 8; n++) {
            for (int i = 0; i < SHOWN[n]; i++) {
                // An empty string, zero and a lone dot cover missing, non-positive and non-numeric
                // input.
                for (String bad : new String[]{"", "0", "."}) {
                    // Only the shown fields are filled, one of them bad; across all calculators
                    // that is 36 fields × 3 values = 108 fresh screens.
                    String[] values = Arrays.copyOf(INPUT, SHOWN[n]);
                    values[i] = bad;
                    assertNull("CAL_N " + n + " field " + i + " = '" + bad + "'", calculate(n, values));
                }
            }
        }
    }

    @Test
    public void missingOrZeroNumberClosesScreen() {
        // An intent with no CAL_N extra at all.
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), CalculateActivity.class)).isFinishing());
        assertTrue(open(0).isFinishing());
        assertFalse(open(1).isFinishing());
    }

    @Test
    public void calculatorScreenLoadsItsBanner() {
        CalculateActivity activity = open(1);
        assertSame(activity.findViewById(R.id.adView), activity.mAdView);
    }
}
