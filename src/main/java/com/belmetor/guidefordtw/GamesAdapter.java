/*
 * Binds game cards into a RecyclerView, filters them by title, and opens the tapped game according
 * to its category. A web game opens in a custom tab, one category starts Game_MainActivity, and
 * another opens a store listing. A card tap stores the position, then runs a tap counter that
 * decides between opening the game at once and showing an interstitial first. An AdMob
 * interstitial is preferred, and a MAX interstitial is the fallback. When an ad is shown, its
 * dismissal callback calls openGame, which reads the stored position. The AdMob ad is preloaded by
 * the constructor, while the MAX instance is only created on the fallback path.
 */
package com.belmetor.guidefordtw;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GamesAdapter extends RecyclerView.Adapter<GamesAdapter.GameViewHolder> implements Filterable, MaxAdListener {

    /**
     * games is the unfiltered source. filteredGames is what the list shows, and every adapter
     * position indexes into it.
     */
    private List<GuideItem> games;
    private List<GuideItem> filteredGames;
    private Context context;
    /**
     * Counts taps since the last interstitial was shown. It is reset to 0 only where an ad's show
     * call is made.
     */
    private int tapCount;
    /**
     * Guards preloadInterstitial against overlapping AdMob loads. Both load callbacks set it back
     * to false.
     */
    private boolean interstitialLoading;
    /**
     * Set when a MAX ad finishes loading and cleared once that ad is displayed. handleGameTap only
     * tries MAX while it is true.
     */
    private boolean adReady;
    private int retryCount;
    private  MaxInterstitialAd maxInterstitialAd;
    Intent gameIntent;
    /**
     * Index into filteredGames of the last tapped card. openGame may run much later from an ad
     * callback and still reads this value.
     */
    int selectedPosition;
    private AdManagerInterstitialAd interstitialAd;
    private int pendingPosition = -1;

    final String gamezopUrl = "https://YOUR_GAMEZOP_PROPERTY_ID.play.gamezop.com/";


    /**
     * The copy gives filteredGames its own storage, so filtering never changes games. The AdMob
     * load starts here so that an ad can be ready by the second tap.
     */
    public GamesAdapter(List<GuideItem> games, Context context) {
        this.games = games;
        this.filteredGames = new ArrayList<>(games);
        this.context = context;

        loadAdmobInterstitial();


    }

    private void openGame (){

        // Categories 0 and 2 open the same web URL in a custom tab. Category 1 starts
        // Game_MainActivity after a toast. Category 3 opens a store listing. Any other value does
        // nothing.
        int category = (filteredGames.get(selectedPosition).getCategory());
        switch (category) {

            case 0:
                try {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(context, Uri.parse(gamezopUrl));
                } catch (NullPointerException ex){
                    System.out.print("Caught NullPointerException");
                }
                break;
            case 1:

                Toast.makeText(context, "Please Wait Game is Loading", Toast.LENGTH_SHORT).show();

                try {
                    Intent intent = new Intent(context, Game_MainActivity.class);
                    context.startActivity(intent);
                }catch (NullPointerException ex){
                    System.out.print("Caught NullPointerException");
                }
                break;
            case 2:
                try {

                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(context, Uri.parse(gamezopUrl));
                }catch (NullPointerException ex){
                    System.out.print("Caught NullPointerException");
                }
                break;

            case 3:
                try{
                    Intent dudeintent = new Intent(Intent.ACTION_VIEW);
                    dudeintent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.flappydude"));
                    // Restricting the intent to the com.android.vending package means that, if it
                    // is absent, startActivity throws ActivityNotFoundException. The catch logs it
                    // and nothing opens.
                    dudeintent.setPackage("com.android.vending");
                    context.startActivity(dudeintent);
                }catch (ActivityNotFoundException ex){
                    ex.printStackTrace();
                }
                break;

        }


    }



    @Override
    public Filter getFilter() {
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null or empty constraint restores every game. Otherwise the trimmed, lowercased
            // text is matched as a substring of each lowercased title. For example, " Kni" becomes
            // "kni" and matches "Knife Hit".
            List<GuideItem> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(games);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (GuideItem item : games) {
                    if (item.getTitle().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filtering replaces the contents of the list in place. Every position may have moved,
            // so the whole list is rebound.
            filteredGames.clear();
            filteredGames.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return filteredGames.size();
    }


    public class GameViewHolder extends RecyclerView.ViewHolder {

        public ImageView gameImage;
        public TextView newTag;
        public CardView cardView;


        public GameViewHolder(View v) {
            super(v);

            gameImage  = v.findViewById(R.id.dudeimg);
            newTag = v.findViewById(R.id.newTag);
            cardView = v.findViewById(R.id.cardview);
        }
    }

    /**
     * Each call creates a new MAX instance and registers this adapter as its listener. The cast
     * requires the adapter to have been built with an Activity context.
     */
    void loadMaxInterstitial () {

        // Max Interstitial Ad Initialization
        maxInterstitialAd = new MaxInterstitialAd( "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", (Activity) context );
        maxInterstitialAd.setListener(this);


        // Load the first ad
        maxInterstitialAd.loadAd();
    }


    public void loadAdmobInterstitial() {
        com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build();

        // On failure, the ad reference and the loading flag are cleared. On success, the ad is
        // stored and a full-screen callback is attached that opens the game once the ad closes.
        AdManagerInterstitialAd.load(
                context, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {

                        interstitialAd = null;


                        interstitialLoading = false;

                    }

                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {

                        interstitialAd = ad;
                        interstitialLoading = false;


                        ad.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                Log.d("TAG", "The ad was dismissed.");
                                openGame();

                                // A shown interstitial cannot be reused, so the reference is
                                // dropped. handleGameTap sees null until the reload below lands.
                                interstitialAd = null;

                                loadAdmobInterstitial();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                                Log.d("TAG", "The ad failed to show.");
                                // The tap still opens its game. With the reference dropped, the
                                // next eligible tap falls through to the MAX path.
                                openGame();
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }
                });
    }


    public void preloadInterstitial() {
        // Starts a load only when none is in flight. The flag is cleared by either load callback.
        if (!interstitialLoading) {
            interstitialLoading = true;
            loadAdmobInterstitial();
        }
    }


    @Override
    public void onBindViewHolder(GameViewHolder holder, final int position) {
        GuideItem game = filteredGames.get(position);
        ImageView gameImage = holder.gameImage;
        FrameLayout cardView = holder.cardView;

        // Glide loads the drawable resized to 1080 by 600 pixels.
        Glide.with(context).load(game.getImage()).override(1080, 600).into(gameImage);

        int category = game.getCategory();
        // Each of categories 0 to 3 shows the new tag. Any other category leaves the tag as the
        // layout or the recycled view had it.
        switch (category) {

            case 0:
                holder.newTag.setVisibility(View.VISIBLE);

                break;
            case 1:
                holder.newTag.setVisibility(View.VISIBLE);

                break;
            case 2:
                holder.newTag.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.newTag.setVisibility(View.VISIBLE);
                break;

        }

        // The listener captures the position at bind time. Taps while offline only show a toast
        // and do not count toward the ad counter.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ConnectionUtil.isNetworkAvailable(context)) {
                    Toast.makeText(context, R.string.toastMessage, Toast.LENGTH_LONG).show();
                } else {

                    try {

                        gameIntent = new Intent(context, Game_MainActivity.class);

                        // Must be set before handleGameTap, because every path that opens a game
                        // reads it.
                        selectedPosition = position;

                        handleGameTap();




                    }catch (NullPointerException ex){
                        System.out.print("Caught NullPointerException");
                    }
                }
            }
        });



    }

    @Override
    public GamesAdapter.GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.games_item_recycler, parent, false);

        return new GamesAdapter.GameViewHolder(v);

    }


    public static class ConnectionUtil {

        /**
         * Returns true only for an active Wi-Fi or mobile connection. Any other connection type,
         * or no connection at all, gives false.
         */
        public static boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }

            return false;
        }
    }


    ///////Game Interstitial Counter/////

    public void handleGameTap() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int previousCount = sharedPreferences.getInt("tapCcount", 0);
        this.tapCount++;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The counter is also persisted under the key "tapCcount". commit writes it synchronously.
        editor.putInt("tapCcount", this.tapCount);
        editor.commit();


        // First tap: the count becomes 1 and the game opens directly. Second tap: the count
        // becomes 2, so an ad is tried. Once an ad is shown the count resets to 0, so ads appear
        // at most on every second tap. While no ad is available, the count keeps rising and each
        // later tap tries again.
        if (this.tapCount < 2) {
            openGame();
        }else {
            // The game opens from the AdMob dismissal or show-failure callback, not here.
            if (interstitialAd != null) {
                interstitialAd.show((Activity) context);
                this.tapCount = 0;
            }else {
               if (adReady) {
                   try{
                       if (maxInterstitialAd.isReady()){
                           // The game then opens from onAdHidden once this ad closes.
                           maxInterstitialAd.showAd();
                           this.tapCount = 0;
                       }

                   }catch (NullPointerException ex) {
                       System.out.print("Caught NullPointerException");
                   }

                } else {
                   // With no ad available, the game opens now. Loads are started for the next
                   // eligible tap, and each call creates a new MAX instance.
                   openGame();
                   loadMaxInterstitial();
                   preloadInterstitial();
                }
            }
        }
    }
    @Override
    public void onAdLoaded(MaxAd ad) {

        adReady = true;
        retryCount = 0;

         }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {


        retryCount++;
        // The delay doubles with each failure and is capped at 2^6 seconds. Retry 1 waits 2 s,
        // retry 2 waits 4 s, and retry 6 or more waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis);

      }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        adReady = false;


        }

    @Override
    public void onAdClicked(MaxAd ad) {

     }

    @Override
    public void onAdHidden(MaxAd ad) {

        // Opens the game that was tapped before the ad, then reloads the same MAX instance for the
        // next eligible tap.
        openGame();

        maxInterstitialAd.loadAd();

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Starts a fresh load so that a later eligible tap may find an ad.
        maxInterstitialAd.loadAd();
    }



}
