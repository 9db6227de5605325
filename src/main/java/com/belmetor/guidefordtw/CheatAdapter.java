/*
 * Binds guide items into cards, narrows them with a case-insensitive subtitle search, and turns a
 * tap on a card into a launch of NextActivity with an image resource, a details text and a code
 * string chosen by the item's category. A tap first needs an active Wi-Fi or mobile network.
 * onCheatTapped then counts it and, from the second counted tap, prefers a loaded Ad Manager
 * interstitial, then a ready AppLovin MAX interstitial, and otherwise opens the screen directly.
 * When an ad is shown, the screen opens from that ad's dismissal callback rather than from the
 * tap, so selectedPosition must still point at the tapped row when the ad closes. Binding,
 * counting and launching all index filteredCheats, never the full cheats list.
 */
package com.belmetor.guidefordtw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This adapter lists guide items, filters them by subtitle, and opens NextActivity for the tapped
 * item. From the second tap onward it may show an interstitial ad first.
 */
public class CheatAdapter extends RecyclerView.Adapter<CheatAdapter.CheatViewHolder> implements Filterable, MaxAdListener {

    private int placeholderCount = 0;

    /**
     * Used for the connectivity check, preferences, ad loading, Glide and every activity launch.
     * The ad paths cast it to Activity, so the adapter must be built with an Activity context.
     */
    private Context context;
    /**
     * Index into filteredCheats captured by the last connected tap. startCheatActivity reads it
     * either at once or later from an ad's dismissal callback, so it must keep pointing at the
     * tapped row until the ad closes.
     */
    int selectedPosition;

    String greeting = "getwellsoon";

    private Context parentContext;

    /**
     * Holds the rewarded ad from the most recent successful loadRewardedAd, and becomes null after
     * any failed load.
     */
    protected RewardedAd rewardedAd;

    /**
     * Set by a successful Ad Manager load and set back to null after the ad is dismissed or fails
     * to show. A non-null value is what makes onCheatTapped take the Ad Manager path.
     */
    private com.google.android.gms.ads.admanager.AdManagerInterstitialAd interstitialAd;
    /**
     * adLoading is true while a load started by requestAdIfIdle has not reported back.
     */
    private boolean adLoading;

    /**
     * startCheatActivity assigns a fresh Intent here on every call, so extras from one item never
     * carry over to the next launch.
     */
    Intent intent;

    /**
     * Full, unfiltered source list. Only the constructor and performFiltering read it.
     */
    private List<GuideItem> cheats;
    /**
     * The list the RecyclerView actually shows. It starts as a shallow copy of cheats, and
     * publishResults refills it in place.
     */
    private List<GuideItem> filteredCheats;

    /**
     * Replaced by each loadAppLovinAd call, including the call made from onAdDisplayed, so
     * callbacks and retries act on whichever instance is current.
     */
    private MaxInterstitialAd appLovinInterstitial;
    /**
     * Counts consecutive MAX load failures. onAdLoaded resets it to zero, and onAdLoadFailed uses
     * it as the backoff exponent.
     */
    private int retryCount;
    /**
     * Set by the MAX onAdLoaded callback and cleared in onAdDisplayed. onCheatTapped checks it
     * before asking the MAX object whether it is ready.
     */
    private boolean interstitialReady;

    /**
     * In-memory tap counter that drives the ad decision. It starts at zero for each adapter
     * instance, and only the two branches that actually show an ad reset it to zero.
     */
    private int tapCount;

    /**
     * Static helper, so the click listeners can check connectivity without needing an adapter
     * instance.
     */
    public static class NetworkUtils {
        /**
         * Returns true only when the active network reported by ConnectivityManager is of type
         * Wi-Fi or mobile. No active network, or any other type such as Ethernet, gives false. It
         * checks the transport type, not whether the internet can actually be reached.
         */
        public static boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no default network is connected, and that
            // case falls through to false.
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

    /**
     * The caller's list is kept for filtering, and a separate ArrayList is built for display. This
     * way, clearing filteredCheats in publishResults never empties cheats, and every item stays
     * searchable.
     */
    public CheatAdapter(List<GuideItem> cheats, Context context) {
        this.cheats = cheats;
        this.filteredCheats = new ArrayList<>(cheats);
        this.context = context;
        // A load starts at construction so an interstitial may be ready by the second tap. It
        // bypasses requestAdIfIdle, so adLoading stays false here.
        loadInterstitialAd();
    }


    /**
     * Creates a new MAX interstitial bound to the Activity and starts its load. Results arrive
     * through this adapter's MaxAdListener methods, which update interstitialReady and retryCount.
     */
    void loadAppLovinAd() {
        // Instantiate an interstitial ad object with the provided ad unit ID.
        appLovinInterstitial = new MaxInterstitialAd("YOUR_APPLOVIN_AD_UNIT_ID", (Activity) context);
        // The listener is registered before loadAd, so the outcome of this load reaches onAdLoaded
        // or onAdLoadFailed in this class.
        appLovinInterstitial.setListener(this);

        // Load the first ad.
        appLovinInterstitial.loadAd();
    }

    /**
     * Requests a rewarded ad through the Google Mobile Ads SDK. The result only updates
     * rewardedAd, and the callbacks attached to a loaded ad only write debug log lines.
     */
    public void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(
                context,
                "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        // A failed load discards any earlier ad, so rewardedAd can go from loaded
                        // back to null if a later holder's request fails.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The ad is stored first, and its full-screen callback is attached before
                        // any show, so that show, dismissal and failure events for this ad reach
                        // the log.
                        rewardedAd = ad;
                        rewardedAd.setFullScreenContentCallback(
                                new com.google.android.gms.ads.FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("", "Ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                        Log.d("", "Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("", "Ad was shown.");
                                    }
                                });
                    }
                });
    }



    /**
     * On success this stores the ad in interstitialAd and registers callbacks that open the cheat
     * on dismissal and then load the next ad.
     */
    public void loadInterstitialAd() {
        // A default request with no custom targeting or extra parameters.
        com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build();

        // The load is asynchronous. interstitialAd keeps its previous value until one of the
        // callbacks below runs, and a tap in the meantime sees that older value.
        com.google.android.gms.ads.admanager.AdManagerInterstitialAd.load(context, "YOUR_ADMANAGER_AD_UNIT_ID",
                adRequest, new com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        // With the field null, the next counted tap in onCheatTapped falls through
                        // to the MAX check or opens the cheat directly.
                        interstitialAd = null;
                        // Clearing the flag lets requestAdIfIdle start another load after this
                        // callback.
                        adLoading = false;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.admanager.AdManagerInterstitialAd ad) {
                        // The ad is only kept here, not shown. onCheatTapped shows it on the next
                        // counted tap of two or more.
                        interstitialAd = ad;
                        // The flag is cleared on success as well as on failure, so requestAdIfIdle
                        // is unblocked whichever way the load ends.
                        adLoading = false;
                        // Each loaded ad gets its own callback object, so the dismissal handler
                        // below belongs to the ad that was just shown and opens the row selected
                        // when it was tapped.
                        ad.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when the ad is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                // The cheat opens before the field is cleared and reloaded. This
                                // keeps each loaded interstitial to a single showing and starts
                                // fetching the next one.
                                startCheatActivity();
                                interstitialAd = null;
                                // Reload the Ad
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // Called when ad fails to show.
                                Log.d("TAG", "The ad failed to show.");
                                // No reload is started here. The next fallback tap in
                                // onCheatTapped requests one through requestAdIfIdle. The tap
                                // still opens its cheat.
                                startCheatActivity();
                                interstitialAd = null;
                            }

                            // Only logs. Opening the cheat waits for dismissal, so the ad stays on
                            // screen with nothing launched underneath it.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when the ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * This starts an interstitial load only if one started here has not yet reported back.
     */
    public void requestAdIfIdle() {
        // The guard stops repeated fallback taps from starting overlapping loads. The flag is
        // cleared when that load reports back in loadInterstitialAd.
        if (!adLoading) {
            // The flag is set before load is called, so the clearing done in the load callbacks
            // always comes after it. In the reverse order, a quickly delivered callback could be
            // overwritten and the flag would stay true.
            adLoading = true;
            loadInterstitialAd();
        }
    }

    /**
     * Fills one recycled row from filteredCheats at the given position: text views, the new tag,
     * the image through Glide, and two click targets. Both targets send a connected tap to
     * onCheatTapped with this row's position.
     */
    @Override
    public void onBindViewHolder(CheatViewHolder holder, final int position) {
        GuideItem cheat = filteredCheats.get(position);

        ImageView dudeImage = holder.dudeImage;
        TextView cheatNameText = holder.cheatNameText;
        TextView descriptionText = holder.descriptionText;
        // The holder declares these fields as CardView. CardView extends FrameLayout, so these
        // assignments compile, and only setOnClickListener is needed from them.
        FrameLayout buttonCard = holder.buttonCard;
        FrameLayout cardView = holder.cardView;

        // The title goes into descriptionText and the subtitle into cheatNameText. The search
        // filter matches on the subtitle, which is the text the user sees in cheatNameText.
        descriptionText.setText(cheat.getTitle());
        cheatNameText.setText(cheat.getSubtitle());

        // Categories 17 through 50 show the new tag, and every other value, including negatives
        // and anything above 50, hides it. The default branch is needed because holders are
        // recycled: a row that showed the tag for category 30 and is rebound to category 5 would
        // otherwise keep it. INVISIBLE keeps the tag's space, so row layout does not shift between
        // tagged and untagged items.
        switch (cheat.getCategory()) {
            case 17:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 18:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 19:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 20:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 21:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 22:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 23:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 24:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 25:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 26:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 27:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 28:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 29:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 30:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 31:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 32:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 33:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 34:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 35:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 36:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 37:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 38:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 39:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 40:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 41:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 42:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 43:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 44:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 45:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 46:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 47:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 48:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 49:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            case 50:
                holder.newTagView.setVisibility(View.VISIBLE);
                break;
            // For example, category 16 lands here and hides the tag, while category 17 matches its
            // own case and shows it.
            default:
                holder.newTagView.setVisibility(View.INVISIBLE);
                break;

        }

        // Glide loads whatever getImage returns into dudeImage and resizes it to 1080 by 600
        // pixels, which bounds memory per row whatever the source size. Calling into on a recycled
        // ImageView also cancels that view's previous request, so a late image from an earlier
        // binding does not overwrite this row.
        Glide.with(context)
                .load(cheat.getImage())
                .override(1080, 600)
                .into(dudeImage);

        // The listener captures this binding's position. It becomes selectedPosition only when a
        // Wi-Fi or mobile network is present. Otherwise a long toast appears and the tap is not
        // counted.
        buttonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on every tap rather than once at binding, so a
                // connection lost after the row was drawn still blocks the tap.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // selectedPosition is set before onCheatTapped because every path that opens
                    // the cheat, direct or from an ad callback, reads it.
                    selectedPosition = position;
                    onCheatTapped();
                } else {
                    // Without a network, selectedPosition and tapCount stay as they were, so an
                    // offline tap neither changes the row nor brings the next ad closer.
                    Toast.makeText(context, R.string.toastMessage, Toast.LENGTH_LONG).show();
                }
            }
        });

        // The whole card repeats the button's behaviour, so a tap anywhere on the row has the same
        // effect, including the same connectivity check and toast.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    selectedPosition = position;
                    onCheatTapped();
                } else {
                    Toast.makeText(context, R.string.toastMessage, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Inflates item_recy with attachToRoot false, because RecyclerView attaches rows itself, and
     * wraps the view in a holder that caches its children.
     */
    @Override
    public CheatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context gives the row views the parent's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        parentContext = parent.getContext();

        View view = layoutInflater.inflate(R.layout.item_recy, parent, false);
        // Every created holder calls loadRewardedAd. Each success callback overwrites
        // rewardedAd, so the field holds whichever load completed last.
        loadRewardedAd();

        return new CheatViewHolder(view);
    }

    /**
     * Decides whether a connected tap opens the cheat now or after an interstitial. Trace: the
     * first tap makes tapCount 1 and opens directly. The second makes it 2, and with an Ad Manager
     * ad loaded it shows the ad and resets to 0, so the third tap is again a direct open. With no
     * ad available the count keeps rising (2, 3, 4), and each tap opens directly and asks for a
     * load.
     */
    public void onCheatTapped() {
        // Uses the app's default SharedPreferences file, reached through the adapter's context.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.getInt("tapcount", 0);

        tapCount++;

        // The count is written before any reset, so after an ad shows the stored value is still
        // the pre-reset number, for example 2, until the next tap writes 1.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("tapcount", tapCount);
        // commit writes synchronously on the calling thread, here the UI thread, and its boolean
        // result is not checked.
        editor.commit();

        // From the second tap on, show an ad if one is ready before opening the cheat.
        if (tapCount >= 2) {
            if (interstitialAd != null) {
                // This branch does not call startCheatActivity. On this path the cheat screen
                // opens from the onAdDismissedFullScreenContent callback registered in
                // loadInterstitialAd, after the ad is dismissed.
                interstitialAd.show((Activity) context);
                // Reset right after show returns, before the ad is dismissed, so the next counted
                // tap starts again from 1 and opens directly.
                tapCount =0;
            } else if (interstitialReady) {
                try {
                    // The MAX object's own isReady must also agree before showAd is called.
                    // tapCount resets only when showAd is actually called, and on this path the
                    // cheat opens from onAdHidden.
                    if (appLovinInterstitial.isReady()) {
                        appLovinInterstitial.showAd();
                        tapCount = 0;
                    }
                } catch(NullPointerException e) {
                    System.out.print("Caught NullPointerException");
                }
            }
            else {
                // The cheat opens first and the load is requested afterwards, so the user never
                // waits on a load. The ad requested here can only serve a later tap.
                startCheatActivity();
                requestAdIfIdle();
            }
        } else {
            // Runs only when the incremented count is 1, that is, on the adapter's first tap or
            // the first tap after an ad was shown.
            startCheatActivity();
        }
    }

    /**
     * MAX callback for a finished load. It marks the ad as available to onCheatTapped and clears
     * the backoff, so the next failure waits 2 seconds again.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        interstitialReady = true;
        retryCount = 0;
    }

    /**
     * Clearing the flag stops onCheatTapped from choosing the MAX path until the freshly created
     * MaxInterstitialAd reports its own onAdLoaded.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        interstitialReady = false;
        loadAppLovinAd();
    }

    /**
     * The MAX counterpart to the Ad Manager dismissal callback. The cheat for selectedPosition
     * opens only after the ad is closed, and another load starts on whichever instance
     * appLovinInterstitial now refers to.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        appLovinInterstitial.loadAd();
        startCheatActivity();
    }

    /**
     * Clicks are not handled, and a click changes neither tapCount nor the ready flag.
     */
    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Retries the MAX load after a delay that doubles with each consecutive failure.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays, up to 64 seconds

        retryCount++;
        // The delay is 2 to the power of retryCount, with the exponent capped at 6. The first
        // failure waits 2 seconds (2000 ms), the second 4, the third 8, and from the sixth failure
        // on the wait stays at 64 seconds. Math.pow returns a double, which the cast turns into a
        // whole number of seconds before conversion to milliseconds.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // The no-argument Handler binds to the Looper of the thread running this callback and
        // throws if that thread has none. The retry then runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reloads whatever object appLovinInterstitial refers to when the delay expires,
                // which may be a newer instance than the one that failed.
                appLovinInterstitial.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display starts a new load on the current MAX object.
        appLovinInterstitial.loadAd();
    }

    /**
     * Caches the child views of one item_recy row so each binding avoids repeated findViewById
     * calls. As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class CheatViewHolder extends RecyclerView.ViewHolder {
        public ImageView dudeImage;
        public CardView buttonCard;
        public TextView cheatNameText;
        public TextView newTagView;
        public TextView descriptionText;
        public CardView cardView;

        /**
         * The inflated layout must contain all six ids. A missing one leaves its field null, and
         * onBindViewHolder would then fail when it sets text or listeners on it.
         */
        public CheatViewHolder(View itemView) {
            super(itemView);
            dudeImage = itemView.findViewById(R.id.dudeimg);
            buttonCard = itemView.findViewById(R.id.relativelayoutbtn);
            cheatNameText = itemView.findViewById(R.id.cheatName);
            newTagView = itemView.findViewById(R.id.newTag);
            descriptionText = itemView.findViewById(R.id.cheatDescription);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread. That is
     * why only publishResults touches filteredCheats and notifies the adapter.
     */
    private Filter cheatFilter = new Filter() {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence charSequence) {
            List<GuideItem> filteredList = new ArrayList<>();

            // A null or empty query restores every item. A query of only spaces is not empty here,
            // but it trims to an empty pattern that every subtitle contains, so it also returns
            // all items.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(cheats);
            } else {
                // Both sides are lowercased with the default locale, giving a case-insensitive
                // substring match. For example, the query " Spawn " becomes "spawn" and matches a
                // subtitle such as "Spawn Egg".
                String filterPattern = charSequence.toString().toLowerCase().trim();

                // Iterating cheats in order keeps the original list order in the results.
                for (GuideItem cheat : cheats) {
                    if (cheat.getSubtitle().toLowerCase().contains(filterPattern)) {
                        filteredList.add(cheat);
                    }
                }
            }

            // Only values is filled in; count keeps its default, because publishResults reads only
            // values.
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling in place keeps the same list object that onBindViewHolder,
            // getItemCount and startCheatActivity read.
            filteredCheats.clear();
            // The raw List cast relies on values holding the ArrayList built in performFiltering.
            filteredCheats.addAll((List) results.values);
            // notifyDataSetChanged rebinds the visible rows, which also sets new click listeners
            // with positions that match the filtered list.
            notifyDataSetChanged();
        }
    };

    /**
     * Returns the single Filter instance created with the adapter, so every search goes through
     * the same object.
     */
    @Override
    public Filter getFilter() {
        return cheatFilter;
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows, so a search with no matches shows an empty list.
        return filteredCheats.size();
    }

    /**
     * Reads the category of the row at selectedPosition in filteredCheats and launches
     * NextActivity with three extras: "img" as a drawable resource id, "cheatdetails" as text
     * inside a Bundle, and "cheatcode" as the string to copy. Every case sets the same flag and
     * keys; only the image, text and code differ.
     */
    private void startCheatActivity() {
        intent = new Intent(context, NextActivity.class);
        // Categories 0 through 50 have cases. Any other value matches none, so nothing launches
        // even though the tap was already counted. selectedPosition must be smaller than
        // filteredCheats.size(), or get throws.
        switch(filteredCheats.get(selectedPosition).getCategory()){
            case 0:
                // setFlags replaces any flags with SINGLE_TOP alone. If NextActivity is already on
                // top of the task, that instance receives the intent through onNewIntent instead
                // of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Extras put directly on the intent and those merged from the Bundle end up in one
                // extras map, so NextActivity reads all three keys the same way.
                intent.putExtra("img", R.drawable.moongravity);
                Bundle bundle = new Bundle();
                bundle.putString("cheatdetails", " Playing in a simulator means you have all the controls and do whatever you want. Apply this cheat code and become Krishh of Bollywood or Superman of Hollywood. Its provide longer jumps and throwing grenades far away.\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundle);
                intent.putExtra("cheatcode", "moongravity");
                // Launches from the adapter's context. With an Activity context no new-task flag
                // is needed.
                context.startActivity(intent);
                break;

            // Same three extras and flag as case 0; only the drawable, the details text and the
            // code change.
            case 1:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.gaintdudes);
                Bundle bundlegiantdude = new Bundle();
                bundlegiantdude.putString("cheatdetails", "Have you heard about Gulliver the Giant? Lets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and make your citizens Gulliver the Giant of Dude theft wars and surprise your friends \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlegiantdude);
                intent.putExtra("cheatcode", "giantdudes");
                context.startActivity(intent);
                break;

            case 2:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.haytaxi);
                Bundle bundletaxi = new Bundle();
                bundletaxi.putString("cheatdetails", "Don’t have a car to go home or else where? No need of any Uber, Just call this Cheat Code and the taxi is there for  you. Go where ever you wanna go or earn money by selling it in the shop. \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundletaxi);
                intent.putExtra("cheatcode", "heytaxi");
                context.startActivity(intent);
                break;

            case 3:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.dudekon);
                Bundle bundledudekon = new Bundle();
                bundledudekon.putString("cheatdetails", "May be you get bored being a small human … Lets be the KING KONG of Dude Theft Wars.\nApply this Cheat and experience the KingKong Simulator\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundledudekon);
                intent.putExtra("cheatcode", "dudekong");
                context.startActivity(intent);
                break;

            case 4:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.dudebolt);
                Bundle bundleflashydude = new Bundle();
                bundleflashydude.putString("cheatdetails","Just imagine what happens if you become the fastest person of the world like the FLASH of Hollywood.Isn’t it amazing!!!\nThen why just imagine? Lets be the FlashDude of Dude Theft Wars!!! Go get this cheat code and enjoy the experience of FLASH \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleflashydude);
                intent.putExtra("cheatcode", "                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                               ");
                context.startActivity(intent);
                break;

            case 5:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.night);
                Bundle bundlenight = new Bundle();
                bundlenight.putString("cheatdetails", "Tired of running and teasing other dudes or escaping from police? Wanna Sleep but its day  \nNo Worries at all  Dude o Cheats presents the cheat code for the sleeping time. Hit the button below, get the cheat code and enjoy !\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlenight);
                intent.putExtra("cheatcode", "night");
                context.startActivity(intent);
                break;

            case 6:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.day);
                Bundle bundleday = new Bundle();
                bundleday.putString("cheatdetails", "Afraid of night? Or Zombies? Don’t wanna fight zombies or any other dude at night time just because you are asleep? The Sun rise is in your hands dude  Come on just place this cheat code and enjoy. \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleday);
                intent.putExtra("cheatcode", "day");
                context.startActivity(intent);
                break;
            case 7:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.evening);
                Bundle bundlesunset = new Bundle();
                bundlesunset.putString("cheatdetails", "Sun set is one of the most beautiful natural scenes ever! You can enjoy it here too whenever you want.\nDo enjoy the evening with your beloved\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlesunset);
                intent.putExtra("cheatcode", "evening");
                context.startActivity(intent);
                break;

            case 8:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.suppahotslap);
                Bundle bundlesuppahotslap = new Bundle();
                bundlesuppahotslap.putString("cheatdetails", "The Hulk strongest of all the avengers. You can make your slap the hulk slap. And you know it how to do that , don’t you? \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlesuppahotslap);
                intent.putExtra("cheatcode", "suppahotslap");
                context.startActivity(intent);
                break;

            case 9:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.popoplz);
                Bundle bundlepopoplz = new Bundle();
                bundlepopoplz.putString("cheatdetails", "If you think that you are a brave Gangstar then lets test it  just apply this cheat and see what happens And you know the dialogue. xD\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlepopoplz);
                intent.putExtra("cheatcode", "popoplz");
                context.startActivity(intent);
                break;

            case 10:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.antdude);
                Bundle bundleantdude = new Bundle();
                bundleantdude.putString("cheatdetails", "One of the best avengers hero is Antman, \nLets be the Antman of Dude Theft Wars and just rush into the bushes and in those homes where other dudes can't roam over.\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleantdude);
                intent.putExtra("cheatcode", "AntDude");
                context.startActivity(intent);
                break;

            case 11:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.carboom);
                Bundle bundlecarboom = new Bundle();
                bundlecarboom.putString("cheatdetails", "This one gonna help you if you are annoyed of the police chase while you do a crime or you are full of anger due to  a bad day and now you wanna destroy everything\n\nEnjoy \u263a\ufe0f\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlecarboom);
                intent.putExtra("cheatcode", "carboom");
                context.startActivity(intent);
                break;

            case 12:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.crowd);
                Bundle bundlecrowded = new Bundle();
                bundlecrowded.putString("cheatdetails", "Some people like to interact with others and can't live alone. If you're one of them then this cheat is for you.... \nMake the town full of dudes and make your day so crowdy  Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlecrowded);
                intent.putExtra("cheatcode", "crowd99");
                context.startActivity(intent);
                break;

            case 13:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.tineydudes);
                Bundle bundletineydude = new Bundle();
                bundletineydude.putString("cheatdetails", "Wanna play with life-like toys, what if all other dudes become your small and tiny so that you can play with them.... 😉\nGo ahead and do enjoy with dude toys😍 \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundletineydude);
                intent.putExtra("cheatcode", "TinyDudes");
                context.startActivity(intent);
                break;

            case 14:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img", R.drawable.nosforever);
                Bundle bundlenosgorever = new Bundle();
                bundlenosgorever.putString("cheatdetails", "Everything is mortal. Even the nitro of yours is also mortal But !!!!!\nWhat if your car's nitro become immortal I mean unlimited😉\n\nYou know the trigger !😉 \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlenosgorever);
                intent.putExtra("cheatcode", "NosForever");
                context.startActivity(intent);
                break;

            case 15:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.lockrichie);
                Bundle bundleRichie = new Bundle();
                bundleRichie.putString("cheatdetails", "One of the best missions in Dude theft wars is to free up the Richie. Wanna play again that mission? \nGo ahead, apply this cheat and have fun😎 \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleRichie);
                intent.putExtra("cheatcode", "lockRichie");
                context.startActivity(intent);
                break;

            case 16:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.chubitown);
                Bundle bundlechubitown = new Bundle();
                bundlechubitown.putString("cheatdetails", "Wanna play with Chibi Dudes, what if all the dudes become Chibi and tiny so that you can play with Chibi Dudes... 😉\nGo ahead and do enjoy with Chibi Dudes😍 \nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundlechubitown);
                intent.putExtra("cheatcode", "chibitown");
                context.startActivity(intent);
                break;

            // First of the categories that onBindViewHolder marks with the new tag. That tag range
            // runs through case 50.
            case 17:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawnbanana);
                Bundle bundleSpawnBanana = new Bundle();
                bundleSpawnBanana.putString("cheatdetails","Are you Hungry ? Lets Eat some Banana ! \nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Banana in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleSpawnBanana);
                intent.putExtra("cheatcode","SpawnBanana");
                context.startActivity(intent);
                break;

            case 18:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawnbox);
                Bundle bundleSpawnBox = new Bundle();
                bundleSpawnBox.putString("cheatdetails","Are you looking for A Big Box  ?\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Banana in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleSpawnBox);
                intent.putExtra("cheatcode","SpawnBox");
                context.startActivity(intent);
                break;

            case 19:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.bankrobery);
                Bundle bundleBankRob = new Bundle();
                bundleBankRob.putString("cheatdetails","Are you Looking for A BankRob ? \nLets Impress your friends with a BankRob which is full of Money !\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Banana in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleBankRob);
                intent.putExtra("cheatcode","BankRob");
                context.startActivity(intent);
                break;

            case 20:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawnegg);
                Bundle bundleSpawnEgg = new Bundle();
                bundleSpawnEgg.putString("cheatdetails","Are you Hungry ? Lets Eat some Eggs! \nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Egg in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleSpawnEgg);
                intent.putExtra("cheatcode","SpawnEgg");
                context.startActivity(intent);
                break;

            case 21:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawnmilk);
                Bundle bundleSpawnMilk = new Bundle();
                bundleSpawnMilk.putString("cheatdetails","Wanna Drink Some Milk  ? Lets Drink A Pack of Milk! \nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Milk Pack in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleSpawnMilk);
                intent.putExtra("cheatcode","SpawnMilk");
                context.startActivity(intent);
                break;

            case 22:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makemerich);
                Bundle bundleMakeMeRich = new Bundle();
                bundleMakeMeRich.putString("cheatdetails","Wanna be a Rich Dude in Town ? \nLets Impress your friends with Some Cash !\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Cash in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeMeRich);
                intent.putExtra("cheatcode","MakeMeRich");
                context.startActivity(intent);
                break;

            case 23:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawntoy);
                Bundle bundleSpawnToy = new Bundle();
                bundleSpawnToy.putString("cheatdetails","Wana Play with Real Toy in Game   ?\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Toy  in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleSpawnToy);
                intent.putExtra("cheatcode","SpawnToy");
                context.startActivity(intent);
                break;

            case 24:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // This case uses the same drawable as case 18, so two different codes show one
                // image.
                intent.putExtra("img",R.drawable.spawnbox);
                Bundle bundleSpawnGift = new Bundle();
                bundleSpawnGift.putString("cheatdetails","Are you looking for A Gift For Someone in the Game  ?\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Gift in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleSpawnGift);
                intent.putExtra("cheatcode","SpawnGift");
                context.startActivity(intent);
                break;

            case 25:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawnadude);
                Bundle bundleSpawnDude = new Bundle();
                bundleSpawnDude.putString("cheatdetails","Some people like to interact with others and can't live alone. If you're one of them then this cheat is for you....\nSpawn A Dude and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleSpawnDude);
                intent.putExtra("cheatcode","spawnADude");
                context.startActivity(intent);
                break;

            case 26:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.alient);
                Bundle bundleSpawnAlien = new Bundle();
                bundleSpawnAlien.putString("cheatdetails","Some people like to interact with Aliens. If you're one of them then this cheat is for you....\nSpawn An Alien and make your day so Happy  Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleSpawnAlien);
                intent.putExtra("cheatcode","AlienInvasion");
                context.startActivity(intent);
                break;

            case 27:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spookyskeleton);
                Bundle bundleSpookySkeleton = new Bundle();
                bundleSpookySkeleton.putString("cheatdetails","Some people like to interact with Spooky Skeleton. If you're one of them then this cheat is for you....\nSpawn A Spooky Skeleton and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleSpookySkeleton);
                intent.putExtra("cheatcode","SpookySkeleton");
                context.startActivity(intent);
                break;

            case 28:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makewatertank);
                Bundle bundleMakeWaterTank = new Bundle();
                bundleMakeWaterTank.putString("cheatdetails","Want to Make A Custom Map for You ? \nLets Impress your friends with your Custom Map and Make a Water Tank To Block The Roads or Something else!\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Water Tank in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeWaterTank);
                intent.putExtra("cheatcode","MakeWaterTank");
                context.startActivity(intent);
                break;

            case 29:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spookyghosts);
                Bundle bundleSpawnSpookyGhosts = new Bundle();
                bundleSpawnSpookyGhosts.putString("cheatdetails","Some people like to interact with Ghosts. If you're one of them then this cheat is for you....\nSpawn Some Ghosts and make your day so Horrorable Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleSpawnSpookyGhosts);
                intent.putExtra("cheatcode","SpookyGhosts");
                context.startActivity(intent);
                break;

            case 30:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawnbats);
                Bundle bundleSpawnBats = new Bundle();
                bundleSpawnBats.putString("cheatdetails","Some people like to interact with Bats . If you're one of them then this cheat is for you....\nSpawn Some Bats  and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleSpawnBats);
                intent.putExtra("cheatcode","SpawnBats");
                context.startActivity(intent);
                break;

            case 31:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.spawnfootball);
                Bundle bundleSpawnFootBall = new Bundle();
                bundleSpawnFootBall.putString("cheatdetails","Are you looking for FootBall  ?\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A FootBalll in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleSpawnFootBall);
                intent.putExtra("cheatcode","SpawnFootball");
                context.startActivity(intent);
                break;

            case 32:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makeramp);
                Bundle bundleMakeRamp = new Bundle();
                bundleMakeRamp.putString("cheatdetails","Want to Make A Custom Map for You ? \nLets Impress your friends with your Custom Map and Make a Ramp To Slid a car on it  or Something else!\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Ramp in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeRamp);
                intent.putExtra("cheatcode","MakeRamp");
                context.startActivity(intent);
                break;

            case 33:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makespacetower);
                Bundle bundleMakeSpaceTower = new Bundle();
                bundleMakeSpaceTower.putString("cheatdetails","Want to Make A Custom Map for You ? \nLets Impress your friends with your Custom Map and Make a Space Tower To Block The Roads or Something else!\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Ramp in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeSpaceTower);
                intent.putExtra("cheatcode","MakeSpaceTower");
                context.startActivity(intent);
                break;

            case 34:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.chadaxe);
                Bundle bundleCHADAXE = new Bundle();
                bundleCHADAXE.putString("cheatdetails","Careful, careful, careful with that AXE!!!  Are you Looking for CHAD'S AXE? \nLets Impress your friends with CHAD'S  AXE !\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A BIG AXE in Dude theft wars and surprise your friends\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleCHADAXE);
                intent.putExtra("cheatcode","CHADAXE");
                context.startActivity(intent);
                break;

            case 35:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.maketree);
                Bundle bundleMaketree = new Bundle();
                bundleMaketree.putString("cheatdetails","Even if I knew that tomorrow the world would go to pieces, I would still plant my apple tree ☺.\nPlant A Tree in Dude Theft Wars and Also On Real World!!\nSpawn A Tree and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button\n");
                intent.putExtras(bundleMaketree);
                intent.putExtra("cheatcode","MakeTree");
                context.startActivity(intent);
                break;

            case 36:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makepinelong);
                Bundle bundleMakePineLong = new Bundle();
                bundleMakePineLong.putString("cheatdetails","Even if I knew that tomorrow the world would go to pieces, I would still plant my Pine Long Tree ☺.\nPlant A Pine Long Tree in Dude Theft Wars and Also On Real World!!\nSpawn A Pine Long Tree and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleMakePineLong);
                intent.putExtra("cheatcode","MakePineLong");
                context.startActivity(intent);
                break;

            case 37:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makebush);
                Bundle bundleMakeBush = new Bundle();
                bundleMakeBush.putString("cheatdetails","Even if I knew that tomorrow the world would go to pieces, I would still plant my Bush ☺.\nPlant A Bush in Dude Theft Wars and Also On Real World!!\nSpawn A Bush and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button\n");
                intent.putExtras(bundleMakeBush);
                intent.putExtra("cheatcode","MakeBush");
                context.startActivity(intent);
                break;

            case 38:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makebirch);
                Bundle bundleMakeBrich = new Bundle();
                bundleMakeBrich.putString("cheatdetails","Even if I knew that tomorrow the world would go to pieces, I would still plant my Birch  ☺.\nPlant A Birch in Dude Theft Wars and Also On Real World!!\nSpawn A Birch  and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleMakeBrich);
                intent.putExtra("cheatcode","MakeBirch");
                context.startActivity(intent);
                break;

            case 39:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makepine);
                Bundle bundleMakePine = new Bundle();
                bundleMakePine.putString("cheatdetails","Even if I knew that tomorrow the world would go to pieces, I would still plant my Pine  ☺.\nPlant A Pine in Dude Theft Wars and Also On Real World!!\nSpawn A Pine  and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleMakePine);
                intent.putExtra("cheatcode","MakePine");
                context.startActivity(intent);
                break;

            case 40:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makeflowers);
                Bundle bundleMakeFlowers = new Bundle();
                bundleMakeFlowers.putString("cheatdetails","Don’t wait for someone to bring you flowers. Plant your own garden and decorate your own soul ☺.\nPlant Some Flowers in Dude Theft Wars and Also On Real World!!\nSpawn Flowers and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleMakeFlowers);
                intent.putExtra("cheatcode","MakeFlowers");
                context.startActivity(intent);
                break;

            case 41:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makepinktree);
                Bundle bundleMakePinkTree = new Bundle();
                bundleMakePinkTree.putString("cheatdetails","Even if I knew that tomorrow the world would go to pieces, I would still plant my Pink Tree  ☺.\nPlant A Pink Tree in Dude Theft Wars and Also On Real World!!\nSpawn A Pink Tree  and make your day so Happy Copy & Enjoy ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleMakePinkTree);
                intent.putExtra("cheatcode","MakePinkTree");
                context.startActivity(intent);
                break;

            case 42:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makefence);
                Bundle bundleMakeFence = new Bundle();
                bundleMakeFence.putString("cheatdetails","Secure Your Garden surround or protect with a fence . \nAnnoying Some Trafice surround with a fence  ☺\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Fence in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeFence);
                intent.putExtra("cheatcode","MakeFence");
                context.startActivity(intent);
                break;

            case 43:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makewindturbine);
                Bundle bundleMakeWindTurbine = new Bundle();
                bundleMakeWindTurbine.putString("cheatdetails","Want to Make A Custom Map for You ? \nLets Impress your friends with your Custom Map and Make a Wind Turbine To Block The Roads or Something else!\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Wind Turbine in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeWindTurbine);
                intent.putExtra("cheatcode","MakeWindTurbine");
                context.startActivity(intent);
                break;

            case 44:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makeparkhouse);
                Bundle bundleMakeParkHouse = new Bundle();
                bundleMakeParkHouse.putString("cheatdetails","Want to Make A Custom Map for You ? \nLets Impress your friends with your Custom Map and Make a Par kHouse To Block The Roads or Something else!\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Park House in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeParkHouse);
                intent.putExtra("cheatcode","MakeParkHouse");
                context.startActivity(intent);
                break;

            case 45:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makeroad);
                Bundle bundleMakeRoad = new Bundle();
                bundleMakeRoad.putString("cheatdetails","Want to Make A Custom Roads for You ? \nLets Impress your friends with your Custom Map and Make a Custom Road For Your Friends!\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Straight Road in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeRoad);
                intent.putExtra("cheatcode","MakeRoad");
                context.startActivity(intent);
                break;

            case 46:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makebuilding);
                Bundle bundleMakeBuilding = new Bundle();
                bundleMakeBuilding.putString("cheatdetails","Want to Make Your Own Building for You ? \nLets Impress your friends with your Own Building !\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Building in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeBuilding);
                intent.putExtra("cheatcode","MakeBuilding");
                context.startActivity(intent);
                break;

            case 47:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.rocketss);
                Bundle bundleRockets = new Bundle();
                bundleRockets.putString("cheatdetails","Spawn A Fireworks Stick and Lets Party ☺\nThe sky lights up with fireworks when you Touch This Fireworks Sticks ☺.\n\n“Boom, boom, boom, Even brighter than the moon, moon, moon,\n It’s always been inside of you, you, you \nAnd now it’s time to let it through, ooh, ooh. \nCause, baby, you’re a firework Come on, show ’em what you’re worth Make ’em go, “Oh! Oh! Oh!”\n As you shoot across the sky-y-y. Baby, you’re a firework Come on, let your colors burst Make ’em go, \n“Oh! Oh! Oh!” You’re gonna leave ’em fallin’ down-own-own.”\n~ Katy Perry\nLong press on cheat code to copy it or click on copy button ☺");
                intent.putExtras(bundleRockets);
                intent.putExtra("cheatcode","Rockets");
                context.startActivity(intent);
                break;

            case 48:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.party);
                Bundle bundleParty = new Bundle();
                bundleParty.putString("cheatdetails","Life is a party \nLet’s party!\nSpawn A Music Box and Lets Party ☺\nApply this cheat code and Spawn A Music Box in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleParty);
                intent.putExtra("cheatcode","PARTY");
                context.startActivity(intent);
                break;

            case 49:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.makelamp);
                Bundle bundleMakeLamp = new Bundle();
                bundleMakeLamp.putString("cheatdetails","Want to Make A Custom Map for You ? \nLets Impress your friends with your A Custom Map and Make a Lamp on the Park or on the Roads to Block some Trafic !\nLets make it here Infront your eyes in Dude Theft Wars!\nApply this cheat code and Spawn A Lamp in Dude theft wars and surprise your friends ☺\nLong press on cheat code to copy it or click on copy button\"");
                intent.putExtras(bundleMakeLamp);
                intent.putExtra("cheatcode","MakeLamp");
                context.startActivity(intent);
                break;


            // The highest category with a case, which is also the upper end of the new-tag range
            // in onBindViewHolder.
            case 50:
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("img",R.drawable.heypopo);
                Bundle bundleHeyPopo = new Bundle();
                bundleHeyPopo.putString("cheatdetails","If you think that you are a brave Gangstar then lets test it  just apply this cheat and see what happens And you know the dialogue. xD ☺\nLong press on cheat code to copy it or click on copy button");
                intent.putExtras(bundleHeyPopo);
                intent.putExtra("cheatcode","HeyPopo");
                context.startActivity(intent);
                break;

        }
    }
}
