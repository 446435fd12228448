/*
 * Home screen that counts launches in stored preferences, loads a banner and an interstitial ad,
 * and opens CalculateActivity with a calculator number from 1 to 8 in the "CAL_N" extra. onCreate
 * calls showAds, which must run before any button handler because setFullAd uses the interstitial
 * created there. gotoCaluclate decides whether that ad is shown first; if it is, the calculator
 * screen opens only after the ad closes or fails, and a fresh ad is requested on close.
 */
package net.soldavik.fundamentcalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import net.soldavik.fundamentcalculator.utlis.AppPreferences;
import net.soldavik.fundamentcalculator.utlis.SLConstants;

public class MainActivity extends AppCompatActivity {
    /*ads*/
    private InterstitialAd mInterstitialAd;
    Context mContext;
    AdView mAdView;
    /**
     * Stored launch count after showAds has added one, so it is 1 on a first launch with nothing
     * stored.
     */
    int lounched = 0;
    /**
     * Set by each gotoC handler just before gotoCaluclate puts it in the intent.
     */
    int calculateNum=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        showAds();

    }

    private void showAds() {
        // Read, increment and save run on every onCreate, so recreating the activity also adds to
        // the count.
        lounched=AppPreferences.getInstance(this).getLaunched();
        lounched++;
        AppPreferences.getInstance(this).saveLaunched(lounched);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(SLConstants.ADS_FULL);
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * A loaded ad is shown and the intent waits for its listener; otherwise the intent starts at
     * once.
     */
    private void setFullAd(final Intent intent) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    startActivity(intent);
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // Asks for the next ad before leaving, so one may be loaded by the next tap.
                    requestNewInterstitial();
                    startActivity(intent);
                }
            });
        } else {
            startActivity(intent);
        }
    }

    public void gotoC1(View view) {
        calculateNum = 1;
        gotoCaluclate();
    }

    public void gotoC2(View view) {
        calculateNum = 2;
        gotoCaluclate();
    }

    public void gotoC3(View view) {
        calculateNum = 3;
        gotoCaluclate();
    }

    public void gotoC4(View view) {
        calculateNum = 4;
        gotoCaluclate();
    }

    public void gotoC5(View view) {
        calculateNum = 5;
        gotoCaluclate();
    }

    public void gotoC6(View view) {
        calculateNum = 6;
        gotoCaluclate();
    }

    public void gotoC7(View view) {
        calculateNum = 7;
        gotoCaluclate();
    }

    public void gotoC8(View view) {
        calculateNum = 8;
        gotoCaluclate();
    }

    public void gotoCaluclate() {
        Intent intent = new Intent(MainActivity.this, CalculateActivity.class);
        intent.putExtra("CAL_N",calculateNum);
        // Holds whenever the stored count was not negative, since showAds has already added one.
        if (lounched>0) {
            // nextInt(5)+1 gives 1 to 5; only 3, 4 and 5 pass, so the ad path is tried about 3
            // times in 5.
            if (new Random().nextInt(5) + 1 > 2) {
                setFullAd(intent);
            }else{
                startActivity(intent);
            }
        }else{
            startActivity(intent);
        }
    }
}
