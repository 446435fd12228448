/*
 * Checks that AppPreferences returns fixed defaults on a fresh store and reads saved values back
 * after its singleton is rebuilt. fresh() nulls the singleton before getInstance, imitating an app
 * restart, while the stored preferences live on within the test. Each getter is tested together
 * with its matching save method.
 */
package net.soldavik.fundamentcalculator.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.soldavik.fundamentcalculator.CleanState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    private static AppPreferences fresh() throws Exception {
        // Resetting first means the instance re-reads storage instead of returning cached values.
        CleanState.reset();
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void defaultsBeforeAnythingIsSaved() throws Exception {
        AppPreferences preferences = fresh();
        assertEquals(0, preferences.getLaunched());
        // Defaults: no launches, 4 for canOpen, adv on, reward off, showRate 0.
        assertEquals(4, preferences.getCanOpen());
        assertTrue(preferences.getAdv());
        assertFalse(preferences.getReward());
        assertEquals(0, preferences.getShowRate());
    }

    @Test
    public void savedValuesAreReadBackAfterRestart() throws Exception {
        AppPreferences preferences = fresh();
        preferences.saveLaunched(7);
        preferences.saveCanOpen(2);
        preferences.saveAdv(false);
        preferences.saveReward(true);
        preferences.saveShowRate(3);

        // A second fresh() drops the first instance, so these values must come from storage.
        AppPreferences restarted = fresh();
        assertEquals(7, restarted.getLaunched());
        assertEquals(2, restarted.getCanOpen());
        assertFalse(restarted.getAdv());
        assertTrue(restarted.getReward());
        assertEquals(3, restarted.getShowRate());
    }

    @Test
    public void negativeCanOpenIsSavedAsZero() throws Exception {
        AppPreferences preferences = fresh();
        preferences.saveCanOpen(-3);
        // -3 comes back as 0, so saveCanOpen clamps negatives to zero.
        assertEquals(0, preferences.getCanOpen());
    }
}
