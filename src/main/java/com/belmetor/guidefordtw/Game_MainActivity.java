/*
 * Hosts the Cordova web app and adds interstitial ads and an ad-consent flow to it. onCreate loads
 * the launch page and initializes both ad SDKs. It then reads a saved admob flag: a MAX
 * interstitial is loaded only when the flag is false, while the AdMob interstitial is always
 * loaded. The activity is its own MAX listener, retrying failed loads with growing delays and
 * reloading after each hide. The AdMob ad sits in a static field and is replaced after dismissal.
 * Consent status is fetched asynchronously, and a form is loaded and shown when the status is
 * unknown.
 */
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CordovaActivity;

public class Game_MainActivity extends CordovaActivity implements MaxAdListener {
    /**
     * Read from default shared preferences under the key admob, defaulting to false; it decides
     * only whether onCreate loads the MAX interstitial.
     */
    boolean useAdmob;
    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Counts consecutive MAX load failures and serves as the backoff exponent; onAdLoaded resets
     * it to zero.
     */
    private int retryCount;
    Context context;
    ConsentForm consentForm;
    /**
     * Static, so a loaded AdMob interstitial outlives this activity instance and is seen by any
     * instance started after a dismissal.
     */
    private static AdManagerInterstitialAd interstitialAd;
    private static boolean isAdLoading = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the ad loaders and listeners can use the activity as a Context;
        // loadMaxInterstitial casts it back to Activity.
        context=this;


        try {
            Bundle extras = getIntent().getExtras();
            // With the cdvStartInBackground extra set, the task is moved to the back before the
            // page loads.
            if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
                moveTaskToBack(true);
            }
            // launchUrl comes from CordovaActivity. A NullPointerException from reading the intent
            // or loading the page is only printed, so the ad and consent setup below still runs.
            loadUrl(launchUrl);
        } catch (NullPointerException e) {
            System.out.print("Caught NullPointerException");
        }
        // The empty listener means nothing waits for initialization to finish; the interstitial
        // loads below are issued right away.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The mediation provider is set before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        useAdmob = settings.getBoolean("admob",false);

        if(!useAdmob) {
            loadMaxInterstitial();
        }
        loadAdmobInterstitial();
        //admob consent Sdk
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"YOUR_ADMOB_PUBLISHER_ID"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d(CordovaActivity.TAG, "onConsentInfoUpdated");
                // PERSONALIZED and NON_PERSONALIZED are written back as received; only UNKNOWN
                // leads to a form or to a default value.
                switch(consentStatus){
                    case PERSONALIZED:
                        Log.d(CordovaActivity.TAG, "PERSONALIZED");
                        ConsentInformation.getInstance(Game_MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d(CordovaActivity.TAG, "NON_PERSONALIZED");
                        ConsentInformation.getInstance(Game_MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d(CordovaActivity.TAG, "UNKNOWN");
                        // Outside the EEA the status defaults to PERSONALIZED without asking.
                        // Inside it, or when the location is unknown, a form offering both
                        // personalized and non-personalized ads is built.
                        if (ConsentInformation.getInstance(Game_MainActivity.this).isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl=null;
                            try {
                                privacyUrl = new URL("https://developer.example/privacy");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            consentForm = new ConsentForm.Builder(Game_MainActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            Log.d(CordovaActivity.TAG, "onConsentFormClosed");
                                        }

                                        @Override
                                        public void onConsentFormError(String s) {
                                            Log.d(CordovaActivity.TAG, "onConsentFormError");
                                            Log.d(CordovaActivity.TAG, s);

                                        }

                                        @Override
                                        public void onConsentFormLoaded() {
                                            Log.d(CordovaActivity.TAG, "onConsentFormLoaded");

                                            // The form is shown from the loaded callback, so
                                            // show() runs only after the asynchronous load() has
                                            // completed.
                                            showConsentForm();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            Log.d(CordovaActivity.TAG, "onConsentFormOpened");
                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .withNonPersonalizedAdsOption()
                                    .build();
                            consentForm.load();
                        }
                        else
                        {
                            Log.d(CordovaActivity.TAG, "PERSONALIZED else");
                            ConsentInformation.getInstance(Game_MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.d(CordovaActivity.TAG, "onFailedToUpdateConsentInfo");
                Log.d(CordovaActivity.TAG, errorDescription);
            }
        });
    }
    private void showConsentForm() {
        // consentForm stays null until the UNKNOWN branch builds it.
        if(consentForm!=null){
            Log.d(CordovaActivity.TAG, "show ok");
            consentForm.show();
        }
    }
    void loadMaxInterstitial()
    {
        // Each call builds a new ad object for this activity and registers the activity as its
        // listener before loading.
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
        // The delay is 2^min(6, retryCount) seconds. The first failure waits 2 s, the third waits
        // 8 s, and from the sixth failure on the delay stays at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // The retry reloads the existing maxInterstitialAd instead of calling loadMaxInterstitial,
        // so the same object and listener are kept.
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
        // Hiding a MAX ad refills both ads: it requests a new AdMob interstitial as well as a new
        // MAX one.
        loadAdmobInterstitial();
        maxInterstitialAd.loadAd();
    }
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {maxInterstitialAd.loadAd();}
    @Override
    public void onAdClicked(final MaxAd ad) {}

    public void loadAdmobInterstitial() {

        com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(
                this.context,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                        isAdLoading = false;
                    }

                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Game_MainActivity.interstitialAd = interstitialAd;
                        // The callback is attached to each newly loaded ad, so every ad handles
                        // its own dismissal.
                        interstitialAd.setFullScreenContentCallback(
                                new com.google.android.gms.ads.FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Toast.makeText(context, "Please Wait Game is Loading", Toast.LENGTH_SHORT).show();
                                        // Dismissal shows a short toast and then starts
                                        // Game_MainActivity again through an explicit intent.
                                        Intent intent = new Intent(context, Game_MainActivity.class);
                                        startActivity(intent);

                                        // A new load is requested before the dismissed ad's
                                        // reference is dropped; the new ad is stored later through
                                        // onAdLoaded.
                                        loadAdmobInterstitial();
                                        Game_MainActivity.interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent( com.google.android.gms.ads.AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Game_MainActivity.interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                    }
                                });
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity instead of using the default back handling.
        try {
            this.finish();
            return;
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            return;
        }
    }
}
