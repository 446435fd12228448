/*
 * Single wrapper around one private SharedPreferences file holding ad, reward, rating, can-open
 * and launch values. getInstance builds it from the application context on first call and then
 * returns the same object, though the public constructor can still make others over the same file.
 * Each save goes through one shared editor and commits synchronously before returning.
 */
package net.soldavik.fundamentcalculator.utlis;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private SharedPreferences appSharedPrefs;
    private SharedPreferences.Editor prefsEditor;
    private static final String APP_SHARED_PREFS = "calculatorsapps.net.ts.france.utilities";
    private static AppPreferences mInstance;

    private static final String REWARD = "REWARD";
    private static final String SETTINGS_ADV = "NO_ADS";
    private static final String SETTINGS_CAN_OPEN = "SETTINGS_CAN_OPEN";
    private static final String SHOW_RATE = "SHOW_RATE";
    private static final String LOUNCHED = "LOUNCHED";


    public static AppPreferences getInstance(Context context) {
        if (mInstance == null) {
            // The application context keeps no Activity alive for as long as the static instance
            // lives.
            mInstance = new AppPreferences(context.getApplicationContext());
        }
        return mInstance;
    }

    public int getCanOpen() {
        // Reads as 4 when nothing has been saved.
        return appSharedPrefs.getInt(SETTINGS_CAN_OPEN, 4);
    }

    public void saveCanOpen(int n) {
        // Negative counts are stored as 0, so saveCanOpen(-3) makes getCanOpen return 0.
        if (n < 0) n = 0;

        prefsEditor.putInt(SETTINGS_CAN_OPEN, n);
        prefsEditor.commit();
    }

    public AppPreferences(Context context) {
        this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
        this.prefsEditor = appSharedPrefs.edit();
    }

    public Boolean getAdv() {
        // Reads as true until saveAdv stores a value.
        return appSharedPrefs.getBoolean(SETTINGS_ADV, true);
    }

    public void saveAdv(Boolean ads) {
        prefsEditor.putBoolean(SETTINGS_ADV, ads);
        prefsEditor.commit();
    }

    public Boolean getReward() {
        return appSharedPrefs.getBoolean(REWARD, false);
    }

    public void saveReward(Boolean reward) {
        prefsEditor.putBoolean(REWARD, reward);
        prefsEditor.commit();
    }

    public int getShowRate() {
        return appSharedPrefs.getInt(SHOW_RATE, 0);
    }

    public void saveShowRate(int showRate) {
        prefsEditor.putInt(SHOW_RATE, showRate);
        prefsEditor.commit();
    }

    public int getLaunched() {
        // Reads as 0 until the first saveLaunched.
        return appSharedPrefs.getInt(LOUNCHED, 0);
    }

    public void saveLaunched(int launched) {
        prefsEditor.putInt(LOUNCHED, launched);
        prefsEditor.commit();
    }


}
