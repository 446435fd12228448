/*
 * Tests the start screen: its eight calculator buttons, the launch counter kept in AppPreferences,
 * the banner and full-screen ads, and the intent each button sends. Singletons are reset before
 * each test so the counter starts from zero. Buttons are found as visible Button siblings of the
 * banner, in layout order, and button n is expected to open calculator n. The full-screen ad stub
 * reports opened and closed through a main-looper post, so tests idle the looper before looking
 * for a started calculator.
 */
package net.soldavik.fundamentcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;

import net.soldavik.fundamentcalculator.utlis.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Without this, the AppPreferences singleton from an earlier test would carry its old
        // launch count into this one.
        CleanState.reset();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<Button> buttons(MainActivity activity) {
        // Buttons are looked up in the banner's parent, so they must sit in the same container as
        // adView.
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.adView).getParent();
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof Button && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                buttons.add((Button) list.getChildAt(i));
            }
        }
        return buttons;
    }

    @Test
    public void startShowsEightButtonsCountsLaunchAndLoadsAds() throws Exception {
        MainActivity activity = start();

        assertEquals(8, buttons(activity).size());
        assertEquals(1, AppPreferences.getInstance(activity).getLaunched());
        assertSame(activity.findViewById(R.id.adView), activity.mAdView);
        // Reads the private interstitial and expects it to be loaded as soon as the screen starts.
        assertTrue(((InterstitialAd) CleanState.read(activity, "mInterstitialAd")).isLoaded());
    }

    @Test
    public void eachStartAddsOneLaunch() {
        start();
        // Two starts in one test give a count of 2, one per onCreate.
        assertEquals(2, AppPreferences.getInstance(start()).getLaunched());
    }

    @Test
    public void buttonNOpensCalculatorN() {
        MainActivity activity = start();
        List<Button> buttons = buttons(activity);
        for (int n = 1; n <= 8; n++) {
            buttons.get(n - 1).performClick();
            // Runs any posted ad callbacks, so a calculator held back until the ad closes is
            // started before the check.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(CalculateActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(n, started.getIntExtra("CAL_N", 0));
        }
    }

    @Test
    public void tapOpensCalculatorWithAndWithoutFullScreenAd() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Index 2 is the third button, so CAL_N must be 3.
        Button button = buttons(activity).get(2);
        boolean afterAd = false, atOnce = false;
        // Taps until both paths have been seen, a calculator opened straight away and one opened
        // only after the ad closed, giving up after 60 taps.
        for (int tap = 0; tap < 60 && !(afterAd && atOnce); tap++) {
            button.performClick();
            Intent started = shadow.getNextStartedActivity();
            if (started == null) {
                // The ad is showing: the calculator opens once it is closed.
                afterAd = true;
                shadowOf(Looper.getMainLooper()).idle();
                started = shadow.getNextStartedActivity();
            } else {
                atOnce = true;
            }
            assertEquals(3, started.getIntExtra("CAL_N", 0));
            // Each tap must start exactly one calculator.
            assertNull(shadow.getNextStartedActivity());
        }
        assertTrue(afterAd && atOnce);
    }
}
