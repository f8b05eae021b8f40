/*
 * Hosts the language picker fragment and decides what follows a pick. When opened from the splash,
 * back is ignored, and a pick shows the interstitial named by the intent's type key. After that ad
 * closes or fails to show, the activity moves on to MainActivity. Otherwise a pick or a back press
 * simply finishes it.
 */
package com.tools.calculator.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdError;
import com.tools.calculator.R;
import com.tools.calculator.ui.fragment.LanguageFragment;

import io.sad.monster.ads.Ads;
import io.sad.monster.callback.AdCallback;
import io.sad.monster.util.AdsUtil;

public class LanguageActivity extends AppCompatActivity implements LanguageFragment.OnLanguageListener {
    public static final String EXTRA_FROM_SPLASH = "EXTRA_FROM_SPLASH";
    /**
     * Ad key for the interstitial, replaced in onCreate by the intent's EXTRA_TYPE_INTER value.
     */
    private String typeInter = "INTER_WELCOME";
    private boolean isFromSplash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        if (getIntent() != null) {
            typeInter = getIntent().getStringExtra("EXTRA_TYPE_INTER");
            isFromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        }
        replaceFragment(LanguageFragment.newInstance(isFromSplash).setListener(this));
    }

    public void replaceFragment(Fragment fragment) {
        // Back stack entries are tagged with the fragment's class name.
        String TAG = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.my_fragment, fragment);
        transaction.addToBackStack(TAG);
        // Allows the commit even after state is saved, but the change can be lost if the activity
        // is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does nothing when opened from the splash and finishes the
        // activity otherwise.
        if (!isFromSplash) {
            finish();
        }
    }

    @Override
    public void onLanguageSelected() {
        if (!isFromSplash) {
            finish();
        } else {
            showInter();
        }
    }

    private void showInter() {
        Ads.getInstance().forceShowInterstitial(this, AdsUtil.getInterstitialAds(typeInter), new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Closing and failing both lead to MainActivity, so the flow moves on whether or
                // not the ad is seen.
                super.onAdDismissedFullScreenContent();
                startAndFinish();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                super.onAdFailedToShow(adError);
                startAndFinish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Once shown, the cached ad under this key is cleared so it is not shown again.
                AdsUtil.setInterstitialAds(LanguageActivity.this.typeInter, null);
            }
        });
    }

    private void startAndFinish() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK is set and this activity then finishes, so MainActivity opens without the
        // language screen behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
