/*
 * Keeps at most one app-open ad cached and shows it whenever the whole process comes back to the
 * foreground. The constructor registers the object for two kinds of callback. Per-activity
 * callbacks track the started activity that the ad is shown over. Process lifecycle events deliver
 * ON_START to onStart, which calls showAdIfAvailable. fetchAd requests a new ad only when no
 * usable one is cached, and isAdAvailable treats a cached ad as expired four hours after its load
 * time. Dismissing a shown ad clears it and starts the next fetch at once.
 */
package com.belmetor.guidefordtw;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

	public class AppOpenManager implements androidx.lifecycle.LifecycleObserver, Application.ActivityLifecycleCallbacks {

	    private AppOpenAd appOpenAd = null; 
	  	  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
	    /**
	     * Epoch milliseconds of the last successful load, and 0 before any load; isAdAvailable
	     * also requires a non-null ad, so the zero is never judged alone.
	     */
	    private long loadTime = 0;
	    /**
	     * Static, so every instance shares this flag. It is set only once the ad is actually on
	     * screen and cleared on dismissal, which keeps a second ON_START from showing another ad
	     * over it.
	     */
	    private static boolean isShowingAd = false;
		private Activity currentActivity;

		private final MyApplication application;
	    
	    /**
	     * No ad is fetched here. The first foreground ON_START finds none cached, and the else
	     * branch of showAdIfAvailable starts the first load.
	     */
	    public AppOpenManager(MyApplication application) {
	        this.application = application;
	        this.application.registerActivityLifecycleCallbacks(this);
	        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	    }

	    private AdRequest createAdRequest() {
	        return new AdRequest.Builder().build();
	    }

		public void fetchAd() {
				// Have unused ad, no need to fetch another.
				if (isAdAvailable()) {
					return;
				}

		// Replaced on every fetch. A failed load leaves appOpenAd null, so the next
		// showAdIfAvailable call falls into its else branch and fetches again.
		loadCallback =
	    new AppOpenAd.AppOpenAdLoadCallback() {
	      @Override
	      public void onAdLoaded( AppOpenAd ad) {
	        appOpenAd = ad;
	        loadTime = (new Date()).getTime();
	      }

	      @Override
	      public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
	      }
	    };

	    AdRequest request = createAdRequest();
	      AppOpenAd.load(
	          this.application, "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID",
	          request,
	          AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
	          this.loadCallback);
	  }
	  
	  private boolean isLoadTimeValid(long numHours) {
	    long dateDifference = (new Date()).getTime() - this.loadTime;
	      // Example: with numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 3
	      // h 59 min ago is still valid and one loaded exactly 4 h ago is not.
	      return dateDifference < numHours * DateUtils.HOUR_IN_MILLIS;
	  }

	  public boolean isAdAvailable() {
	    return appOpenAd != null && isLoadTimeValid(4);
	    }
	  

	  public void showAdIfAvailable() {
	    // When an ad is already on screen, or nothing usable is cached, the else branch starts a
	    // load instead, so a later foreground return can show it.
	    if (!isShowingAd && isAdAvailable()) {
	      Log.d("AppOpenManager", "Will show ad.");
	      com.google.android.gms.ads.FullScreenContentCallback fullScreenContentCallback =
	          new com.google.android.gms.ads.FullScreenContentCallback() {
				  @Override
				  public void onAdDismissedFullScreenContent() {

					  appOpenAd = null;
					  isShowingAd = false;
					  // Clearing the ad first matters: fetchAd returns early while isAdAvailable
					  // is true, so the old reference would block the refetch.
					  fetchAd();
				  }

				  @Override
				  public void onAdFailedToShowFullScreenContent( com.google.android.gms.ads.AdError adError) {

				  }

				  @Override
				  public void onAdShowedFullScreenContent() {
					  isShowingAd = true;
				  }
	          };
	      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
	      // currentActivity is the last started activity, until it is destroyed.
	      appOpenAd.show(currentActivity);
	    } else {
	      Log.d("AppOpenManager", "Can not show ad.");
	      fetchAd();
	    }
	  }

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	} 

	
	@Override
	public void onActivityStarted(Activity activity) {
	   // Only this callback and onActivityDestroyed write currentActivity, and show() uses it as
	   // the host activity.
	   currentActivity = activity;
	}
	
	
	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	   currentActivity = null;
	} 

	 @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
	  public void onStart() {
	    showAdIfAvailable();
	    	    Log.d("AppOpenManager", "onStart");
	  }
	  


	}
