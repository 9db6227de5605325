package com.belmetor.guidefordtw;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.v;
import androidx.lifecycle.w;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.z.a;

import java.util.Date;

	/**
	 * Holds at most one loaded app-open ad and shows it when the process comes to the foreground.
	 * A loaded ad counts as stale after four hours.
	 */
	public class AppOpenManager implements androidx.lifecycle.m, Application.ActivityLifecycleCallbacks {

	    private a appOpenAd = null; 
	  	  private a.a_2 loadCallback;
	    private long loadTime = 0;
	    private static boolean isShowingAd = false;
		private Activity currentActivity;

		private final MyApplication application;
	    
	    public AppOpenManager(MyApplication application) {
	        this.application = application;
	        // Activity callbacks track the activity the ad is shown over. The process lifecycle
	        // observer drives onStart.
	        this.application.registerActivityLifecycleCallbacks(this);
	        w.j().b().a(this);
	    }

	    private f_2 createAdRequest() {
	        return new f_2.a().c();
	    }

		public void fetchAd() {
				// Have unused ad, no need to fetch another.
				if (isAdAvailable()) {
					return;
				}

		loadCallback =
	    new a.a_2() {
	      @Override
	      public void b( a ad) {
	        appOpenAd = ad;
	        // The load time starts the four-hour validity window checked by isAdAvailable.
	        loadTime = (new Date()).getTime();
	      }

	      @Override
	      public void a(com.google.android.gms.ads.l l) {
	      }
	    };

	    f_2 request = createAdRequest();
	      a.b(
	          this.application, "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID",
	          request,
	          1,
	          this.loadCallback);
	  }
	  
	  private boolean isLoadTimeValid(long sdf) {
	    long dateDifference = (new Date()).getTime() - this.loadTime;
	      // Converts hours to milliseconds, for example 4 hours gives 14,400,000 ms.
	      sdf = sdf * 3600000;
	      return dateDifference < sdf;
	  }

	  public boolean isAdAvailable() {
	    return appOpenAd != null && isLoadTimeValid(4);
	    }
	  

	  public void showAdIfAvailable() {
	    // isShowingAd is static, so it is shared by every instance.
	    if (!isShowingAd && isAdAvailable()) {
	      Log.d("AppOpenManager", "Will show ad.");
	      com.google.android.gms.ads.k fullScreenContentCallback =
	          new com.google.android.gms.ads.k() {
				  @Override
				  public void b() {

					  // Clearing the ad after dismissal lets fetchAd load a new one instead of
					  // returning early.
					  appOpenAd = null;
					  isShowingAd = false;
					  fetchAd();
				  }

				  @Override
				  public void c( com.google.android.gms.ads.a adError) {

				  }

				  @Override
				  public void e() {
					  isShowingAd = true;
				  }
	          };
	      // currentActivity is set only after some activity has started.
	      appOpenAd.c(currentActivity);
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
	} 

	 @v(androidx.lifecycle.j_2.b_2.ON_START)
	  public void onStart() {
	    showAdIfAvailable();
	    	    Log.d("AppOpenManager", "onStart");
	  }
	  


	}
