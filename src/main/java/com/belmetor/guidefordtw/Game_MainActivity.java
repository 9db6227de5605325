package com.belmetor.guidefordtw;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.c0.b_2;
import com.google.android.gms.ads.y.c_2;
import com.google.android.gms.ads.y.d_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.f_2;

/**
 * Cordova activity that loads interstitials from MAX or AdMob and requests ad consent when it is
 * created.
 */
public class Game_MainActivity extends f_2 implements MaxAdListener {
    boolean useAdmob;
    private MaxInterstitialAd maxInterstitialAd;
    private int retryCount;
    Context context;
    ConsentForm consentForm;
    private static c_2 interstitialAd;
    private static boolean isAdLoading = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;


        // If the intent asks to start in the background, the task is moved back first. A
        // NullPointerException from this block is only printed, and creation continues.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
                moveTaskToBack(true);
            }
            e(r);
        } catch (NullPointerException e) {
            System.out.print("Caught NullPointerException");
        }
        MobileAds.b(this, new com.google.android.gms.ads.c0.c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        // The "admob" preference defaults to false, so MAX loads unless it is set. The AdMob
        // interstitial is loaded in both cases.
        useAdmob = settings.getBoolean("admob",false);

        if(!useAdmob) {
            loadMaxInterstitial();
        }
        loadAdmobInterstitial();
        //admob consent Sdk
        ConsentInformation consentInformation = ConsentInformation.e(this);
        String[] publisherIds = {"YOUR_ADMOB_PUBLISHER_ID"};
        consentInformation.m(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                Log.d(f_2.m, "onConsentInfoUpdated");
                switch(consentStatus){
                    case PERSONALIZED:
                        Log.d(f_2.m, "PERSONALIZED");
                        ConsentInformation.e(Game_MainActivity.this).p(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d(f_2.m, "NON_PERSONALIZED");
                        ConsentInformation.e(Game_MainActivity.this).p(ConsentStatus.PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d(f_2.m, "UNKNOWN");
                        if (ConsentInformation.e(Game_MainActivity.this).h()) {
                            // If parsing fails, privacyUrl stays null and is passed to the builder
                            // as it is.
                            URL privacyUrl=null;
                            try {
                                privacyUrl = new URL("https://developer.example/privacy");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            consentForm = new ConsentForm.Builder(Game_MainActivity.this, privacyUrl)
                                    .h(new ConsentFormListener() {
                                        @Override
                                        public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            Log.d(f_2.m, "onConsentFormClosed");
                                        }

                                        @Override
                                        public void b(String s) {
                                            Log.d(f_2.m, "onConsentFormError");
                                            Log.d(f_2.m, s);

                                        }

                                        @Override
                                        public void c() {
                                            Log.d(f_2.m, "onConsentFormLoaded");

                                            // The form is shown only from this callback, after
                                            // loading has finished.
                                            showConsentForm();
                                        }

                                        @Override
                                        public void d() {
                                            Log.d(f_2.m, "onConsentFormOpened");
                                        }
                                    })
                                    .j()
                                    .i()
                                    .g();
                            // This only starts loading the form; showing it waits for the loaded
                            // callback.
                            consentForm.m();
                        }
                        else
                        {
                            Log.d(f_2.m, "PERSONALIZED else");
                            ConsentInformation.e(Game_MainActivity.this).p(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }

            @Override
            public void b(String errorDescription) {
                Log.d(f_2.m, "onFailedToUpdateConsentInfo");
                Log.d(f_2.m, errorDescription);
            }
        });
    }
    private void showConsentForm() {
        // Guards against a call before the form has been built.
        if(consentForm!=null){
            Log.d(f_2.m, "show ok");
            consentForm.n();
        }
    }
    void loadMaxInterstitial()
    {
        // The context is cast to Activity. It is set to this in onCreate, so the cast holds only
        // after onCreate has run.
        maxInterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", (Activity) this.context);
        maxInterstitialAd.setListener(this);
        maxInterstitialAd.loadAd();
    }
    @Override
    public void onAdLoaded(MaxAd ad)
    {
        // Interstitial ad is ready to be shown.

        // Reset retry attempt
        retryCount = 0;
    }
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially growing delays, capped at 64 seconds
        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: 2, 4, 8, 16, 32, then 64 seconds for the
        // sixth failure and every one after.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // A Handler created without arguments posts to the calling thread's looper.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis );
    }
    @Override
    public void onAdDisplayed(final MaxAd ad) {}
    @Override
    public void onAdHidden(final MaxAd ad) {
        loadAdmobInterstitial();
        // After the MAX ad closes, both networks are reloaded so that a next ad is ready.
        maxInterstitialAd.loadAd();
    }
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {maxInterstitialAd.loadAd();}
    @Override
    public void onAdClicked(final MaxAd ad) {}

    /**
     * Loads one AdMob interstitial into the static field. On success, full-screen callbacks are
     * attached to it.
     */
    public void loadAdmobInterstitial() {

        com.google.android.gms.ads.y.a adRequest = new com.google.android.gms.ads.y.a.a_2().c();
        c_2.f(
                this.context,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new d_2() {
                    @Override
                    public void a(com.google.android.gms.ads.l loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                        isAdLoading = false;
                    }

                    @Override
                    public void b(c_2 interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Game_MainActivity.interstitialAd = interstitialAd;
                        interstitialAd.c(
                                new com.google.android.gms.ads.k() {
                                    @Override
                                    public void b() {
                                        // Called when fullscreen content is dismissed.
                                        Toast.makeText(context, "Please Wait Game is Loading", Toast.LENGTH_SHORT).show();
                                        // After dismissal, a new Game_MainActivity is started,
                                        // another load begins, and the stored ad is cleared.
                                        Intent intent = new Intent(context, Game_MainActivity.class);
                                        startActivity(intent);

                                        loadAdmobInterstitial();
                                        Game_MainActivity.interstitialAd = null;
                                    }

                                    @Override
                                    public void c( com.google.android.gms.ads.a adError) {
                                        // Called when fullscreen content failed to show.
                                        Game_MainActivity.interstitialAd = null;
                                    }

                                    @Override
                                    public void e() {
                                        // Called when fullscreen content is shown.
                                    }
                                });
                    }
                });
    }

    @Override
    public void onBackPressed() {
        try {
            this.finish();
            return;
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            return;
        }
    }
}
