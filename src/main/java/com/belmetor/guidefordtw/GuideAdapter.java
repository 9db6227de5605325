/*
 * Binds a list of game guide entries to a RecyclerView, filters them by title, and puts an
 * interstitial ad before some guide openings. Each tap stores its row in selectedPosition and
 * counts the tap. Once two or more taps are counted, it shows a loaded Ad Manager interstitial or
 * else a ready MAX one, and the ad's close callback opens the guide; otherwise the guide opens at
 * once. openGuideDetails turns the item's category into an image, a text bundle and a fixed extra
 * for the detail screen. Filtering rebuilds only filteredGuides, which is what rows, clicks and
 * openGuideDetails index into.
 */
package com.belmetor.guidefordtw;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The adapter is itself the MAX listener, so the onAd... methods at the bottom are MAX callbacks.
 * The Ad Manager callbacks are anonymous classes inside loadInterstitialAd.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder> implements Filterable, MaxAdListener {
    /**
     * The caller's list, kept by reference rather than copied, so each filter pass scans whatever
     * items it holds at that moment.
     */
    private List<GuideItem> guides; // List of Guide items
    /**
     * Rows shown on screen; positions from onBindViewHolder and selectedPosition index this list,
     * not guides.
     */
    private List<GuideItem> filteredGuides;
    private Context context;
    private int lastPosition = -1;
    Intent intent;

    /**
     * Set by a click just before handleItemClick and read by openGuideDetails, possibly much later
     * when an ad closes. It must still name the tapped row at that point.
     */
    int selectedPosition;
    /**
     * Taps counted in memory since the last ad was shown; it resets to 0 only when an ad is
     * actually shown.
     */
    private int tapCount;

    /**
     * Null whenever no Ad Manager ad is ready. It is set on load and cleared on load failure, on
     * dismiss and on failure to show.
     */
    private AdManagerInterstitialAd interstitialAd;
    /**
     * Lets requestAdIfIdle skip a new load while one is already pending; both load callbacks clear
     * it.
     */
    private boolean adLoading;

    private MaxInterstitialAd maxInterstitialAd;
    /**
     * Number of MAX load failures in a row; it sets the back-off delay and resets to 0 on a
     * successful load.
     */
    private int adRetryCount;
    /**
     * True from the MAX onAdLoaded until onAdDisplayed; handleItemClick uses it to pick the MAX
     * fallback.
     */
    boolean maxAdReady;

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so only publishResults touches filteredGuides and the adapter.
     */
    private Filter guideFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<GuideItem> filtered = new ArrayList<>();

            // A null or empty query brings back every item in the original order.
            if (constraint == null || constraint.length() == 0) {
                // If no constraint is specified, show all items
                filtered.addAll(guides);
            } else {
                // Only the query is trimmed and lowercased, and titles are lowercased too. For
                // example, "  UFO " becomes "ufo", which matches the title "Grab the Ufo" as a
                // substring.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (GuideItem guide : guides) {
                    // Filter based on the title
                    if (guide.getTitle().toLowerCase().contains(filterPattern)) {
                        filtered.add(guide);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is refilled in place rather than replaced, then every row is rebound, so
            // the positions that click listeners capture are refreshed.
            filteredGuides.clear();
            // This cast holds because performFiltering always stores a List<GuideItem> in values.
            filteredGuides.addAll((List<GuideItem>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * The context must be an Activity, because handleItemClick casts it to one to show the ad. It
     * is also used here to start the first ad load.
     */
    public GuideAdapter(List<GuideItem> guides, Context context) {
        this.guides = guides;
        // This copy is separate from guides, so publishResults can clear it without emptying the
        // source list.
        this.filteredGuides = new ArrayList<>(guides);
        this.context = context;

       loadInterstitialAd();

    }

    /*
     * Open the detail screen for the guide at selectedPosition
     * */
    private void openGuideDetails() {
        // A fresh Intent is built on every call, so extras from an earlier guide never carry over.
        intent = new Intent(context, NextActivityGuide.class);
        // Categories 0 to 11 each pick an image and a text. Any other value matches no case, so
        // nothing is started.
        switch (filteredGuides.get(selectedPosition).getCategory()) {
            case 0:
                // Each case sets the same three extras: "img" as a drawable resource id,
                // "cheatdetails" as text and "cheatcode" as a fixed string. New categories need
                // the same keys.
                intent.putExtra("img", R.drawable.vanshpolice);
                Bundle bundle1 = new Bundle();
                bundle1.putString("cheatdetails",
                        "The police will try to catch you after you kill the" +
                                " innocent citizens.\n Well there are basically two ways to deal with police" +
                                " of dude theft wars:\n> Getting Rid of police (Recommended)\nSo whenever you do " +
                                "some crimes and police start chasing you, just find a vehicle and try to ran" +
                                " as far as you can until the \u201cEscape\u201d meter unfills completely.  \n> Fight with " +
                                "police\n  So when you start the game, you don\u2019t have enough money to buy weapons and" +
                                " you must have weapons before doing any crime. Easiest way is go find some vehicles and " +
                                "sell them in the shop. Sell cars until you get enough money. Buy weapons in the weapons " +
                                "shop and do whatever you want i.e., Crimes . If police chase you, be brave and start World War 3. " +
                                "\nNote: This wont let police stop chasing you.\nWell we recommend the former way of " +
                                "getting rid of police.\n");
                // putExtras copies the bundle's entries into the intent, so "cheatdetails" arrives
                // as a plain string extra.
                intent.putExtras(bundle1);
                intent.putExtra("cheatcode", "cheatcode1");
                // The activity starts from the adapter's context. Outside an Activity, Android
                // would need FLAG_ACTIVITY_NEW_TASK, which this code does not set.
                context.startActivity(intent);
                break;

            // Same pattern as category 0: image, text bundle, the fixed "cheatcode" value, then
            // start.
            case 1:
                intent.putExtra("img", R.drawable.salecars);
                Bundle bundle2 = new Bundle();
                bundle2.putString("cheatdetails",
                        "> Selling Cars is very easy in this game and not even selling" +
                                " is easy but buying too. So, when start the game, a canal running nearby, " +
                                "before canal ends, there is a police station, and opposite there, is a shop where" +
                                " you can sell your car and earn money. \n> Best way earning money is playing the" +
                                " zombie challenge. Kill zombies and earn money. Play this challenge until your pocket fills" +
                                " like the hell with money. \n");
                intent.putExtras(bundle2);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 2:
                intent.putExtra("img", R.drawable.zombie);
                Bundle bundle3 = new Bundle();
                bundle3.putString("cheatdetails",
                        "So if you think you are brave but don\u2019t know how to survive zombies challenge" +
                                " then don\u2019t worry at all Dude o Cheats brings you the ways of dealing with" +
                                " zombies attack .\n> Using UFO \nAs you know that UFO continuously flying in the air" +
                                " so that\u2019s zombies damage will be very small but UFO down falling light is a great" +
                                " damage to zombies. So hit zombies with its down falling light. It will kill zombies.\n" +
                                "> Running away (Recommended)\nHit the challenge button and just keep running away from " +
                                "zombies, they can\u2019t catch you until the challenge will over but zombies will remain over" +
                                " and their own grenades will kill them.\n");
                intent.putExtras(bundle3);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 3:
                intent.putExtra("img", R.drawable.ufo);
                Bundle bundle4 = new Bundle();
                bundle4.putString("cheatdetails",
                        "You have to do is wait for the UFO to stop at one place, " +
                                "it mostly stops near the lab. When it stops go under the UFO and watch towards it, you will see the " +
                                "driving icon. Grab UFO.\n\n\n\n\nWe will keep updating this app. Keep in touch with this App\n");
                intent.putExtras(bundle4);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 4:
                intent.putExtra("img", R.drawable.multiplyer);
                Bundle bundle5 = new Bundle();
                bundle5.putString("cheatdetails",
                        "If you bored of roaming around the towns and you want something like thrill and action, then you got this my friend!\n" +
                                "Multiplayer Modes:\n" +
                                "In multiplayer mode, there are currently 3 different modes\n" +
                                "NOOBTOWN in which 8 players can play at a time\n" +
                                "Jack Street with 16 players at a time\n" +
                                "Parkour Play ground or PPG with 8 players fighting over each other.\n" +
                                "Thrilling Outfits and Accessories \n" +
                                "Many different and awesome guns like SMG4,Sniper, Snooper, Banana Gun( Soo Funny), AK47, UZI , Assault Rifles(Best one), Rocket Launcher etc have been added in this mode.\n" +
                                "The outfits are damn thrilling. You can select your tops as you like to wear with shoes of different colors. You can even change your pants so to do best contrast of your dressing. " +
                                "It will show your personality and tell others how cool your dressing sense is . Accessories are my most favorite including beard and mustache are just like hip hop buddies. " +
                                "Don\u2019t forget to wear glasses as it\u2019s the only thing that make you a real dude of DTW. \n" +
                                "Special Gift Box\n" +
                                "Every time you play the game, must open the gift box so that you can get best accessories like shoes, mustache, glasses for free.\n" +
                                "Chat with Friends\n" +
                                "There is also a voice button you can use while playing game. You can chat with others during the game this is the best part that you can talk to friends while playing " +
                                "your far away friends become close to you.\n" +
                                "Bonus\n" +
                                "The new TDM mode will soon be added in the DTW Multiplayer mode so that you can play with " +
                                "your friends as a team together.\n" +
                        "Stay Tuned! \n");
                intent.putExtras(bundle5);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 5:
                intent.putExtra("img", R.drawable.makemerich);
                Bundle bundle6 = new Bundle();
                bundle6.putString("cheatdetails",
                        "Kill people with your baseball bat or grenades and grab the cash in Dude Theft Wars Game\n" +
                        "Explore the city visit shops and stores -> head to their counters -> steal the cash\n" +
                        "Tap on the mobile icon on your screen -> store \u2013 watch a video ad and get free cash\n" +
                                "The new update you can now earn cash by performing deadly stunts\n" +
                        " Tap on the mobile icon -> duber -> flying car -> watch the video ad to get the flying car. \n" +
                        "After watching, look at the sky, you will find the flying car. Jump and instantly tap on the \u201center\u201d option to use the flying car. \n" +
                        "Make stunts(backflips) and earn cash.\n" +
                                "Play mini-game");
                intent.putExtras(bundle6);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 6:
                intent.putExtra("img", R.drawable.bankrobery);
                Bundle bundle7 = new Bundle();
                bundle7.putString("cheatdetails",
                "In this guide, you will learn how to rob a bank in Dude Theft Wars. It will let you know the method to get into the vault.\n" +
                "First, make your way to the Bank!\n" +
                "After that, you arrive outside the bank.\n" +
                        "You need to shoot the CCTVs, so that police cannot find you.\n" +
                        "Make sure there\u2019s no evidence. Look inside a lot of money, you need to get inside there.\n" +
                        "You cannot even destroy the door.\n" +
                        "\n" +
                        "It doesn\u2019t destroy from the inside also. So, you need to stand a few steps below on the stairs then open your phone, \n" +
                        "then open duber and search for pewdie chair. You will need 399$ for the chair.\n" +
                        "Buy it and sit on the chair. Place the chair outside the door and get out of the chair.\n" +
                        "Boom! You are inside but you can\u2019t take the money.");
                intent.putExtras(bundle7);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 7:
                intent.putExtra("img", R.drawable.gun);
                Bundle bundle8 = new Bundle();
                bundle8.putString("cheatdetails",
                "As I mentioned above, you have only a bat and few grenades at the beginning of the game. \n" +
                "To get a gun or more grenades, go to the weapon shop tap on the map and follow the GUN icon on your screen. \n" +
                "Enter the weapon shop and purchase it\n" +
                        "\n" +
                        "To get the purchase option you have to equip the same weapon equip the grenade,\n" +
                        "point to the grenades and tap on the purchase option\n" +
                        "Equip the gun, point to bullets, tap on the purchase option.");
                intent.putExtras(bundle8);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 8:
                intent.putExtra("img", R.drawable.dudekon);
                Bundle bundle9 = new Bundle();
                bundle9.putString("cheatdetails",
                "Go close to a vehicle. skateboard, car, bike, and tap on the door icon to drive\n" +
                "To use nitro, hold down this icon[only available in some vehciles]dude theft wars\n" +
                "Tap on the mobile phone icon -> duber -> watch an ad to get the car. it takes a few seconds");
                intent.putExtras(bundle9);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 9:
                intent.putExtra("img", R.drawable.day);
                Bundle bundle10 = new Bundle();
                bundle10.putString("cheatdetails",
                "1:Launch the game and start playing in Single Player, in order to situate yourself in a moment and \n" +
                 "then click on the phone icon that will be available on the left side of the game.\n" +
                "2:This will bring up the phone and allow you to open cheats.exe, \n" +
                 "which is exactly where you have to click.\n" +
                "3:Any of the Dude Theft Wars Cheats that you have copy from this app, \n" +
                 "can be entered in the textbox given over there. The action that you are intending\n" +
                 "to do will appear in front of you just prior to that. \n" +
                        "\n" +
                 "There are a lot of extra things that you can do in a game that allows you to do a lot anyway.\n" +
                        "\n" +
                 "Dude Theft Wars Cheats is what gives you that extra feeling in this game.\n" +
                        "\n" +
                 "Just like in the Grand Theft games, cheats are available in Dude Theft wars as well.\n" +
                        "\n" +
                 "These are simpler to use and most of them make sense of the action they are going to do.");
                intent.putExtras(bundle10);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 10:
                intent.putExtra("img", R.drawable.basics);
                Bundle bundle11 = new Bundle();
                bundle11.putString("cheatdetails",
                "After you tap on the start button, you will find yourself in a house. Go outside and start the Gangster life.\n" +
                "At the bottom-left corner, use the joystick to move your character left/right/back/forward. At the bottom-right corner, \n" +
                "there is an attack button to attack people or shoot with your gun, other options are; jumping, zoom-in. Just above the zoom-in icon,\n" +
                "there is a clock, tap on the clock to change the speed of the game.\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                "At the top-right corner, tap on the \u21d0\u21d2 to equip other items; at the beginning of the game,\n" +
                " you have grenades, a bat. Tap on the mobile phone[left side of the game], here\u2019s the detail of apps in your mobile phone;\n" +
                        "\n" +
                "Duber \u2013 using this app, you can get a cool bike, car. You need to watch the video ad for it.\n" +
                "Store \u2013 this is the shop section, watch the video ad to get bucks for free or use real-money for the In-game currency\n" +
                "Maps \u2013 It\u2019s an open-world game and map app is one of the best apps in your smartphone, tap on it and you can track your location on the map. It\u2019s for navigation purposes.\n" +
                "Save Game \u2013 To save the progress of your game.\n" +
                "The latest update to the Due Theft Wars has also added a brand new mini-game. \n" +
                "Playing this game, you can earn free cash. If you explore a bit, you will find the basketball court. However,\n" +
                " there is a football xD. Go there and tap the \u201cplay mini-game\u201d button. \n" +
                "Playing this game is also pretty simple\n" +
                "you just swipe (bottom to top) to throw the ball into the ring. Dude Theft Wars\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                "Additionally, now there is Thanos car, new Islands, Helicopters, and now, you can destruct the trees. \n" +
                "If you want to deactivate the cheat code, then enter it again.\n" +
                        "\n" +
                "At the top-right corner, tap on the minimap at the bottom-right corner of the map, \n" +
                "tap on my location button to check yourself on the map.\n" +
                        "\n" +
                "Look at the left side of the map, there are some navigation icons; the gun icon for weapons,\n" +
                " home, townhall, shop, and police station. Just follow these icons on the map to reach your destination.");
                intent.putExtras(bundle11);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;

            case 11:
                // Category 11 is the highest value handled; a new category needs its own case here
                // and, if it should be tagged, a case in onBindViewHolder.
                intent.putExtra("img", R.drawable.maxmission);
                Bundle bundle12 = new Bundle();
                bundle12.putString("cheatdetails",
                        "\n" +
                                "Embark on the thrilling \ud83d\ude80 \"Dude Theft Wars Max Quest Mission gaming experience! Dive headfirst into the excitement by launching the iDude App, easily accessible through a short ad. Once you find yourself within the app's virtual realm, set your course for Dude Mart, where the mysterious Max eagerly anticipates your presence.\n" +
                                "\n" +
                                "At Dude Mart, brace yourself for an immersive journey into the heart of the game. Max, your enigmatic guide, will entrust you with challenging missions \ud83d\uddfa\ufe0f that require your keen skills to locate specific items scattered across the expansive game map. The success of each mission promises a generous reward of hard-earned money \ud83d\udcb0, adding a layer of accomplishment to your virtual exploits.\n" +
                                "\n" +
                                "Gear up for a fun and rewarding adventure as you take on the challenge presented by Max. The gaming world is at your fingertips, and the question remains \u2013 are you ready to prove your mettle in this thrilling escapade? \ud83c\udfae\u2728");
                intent.putExtras(bundle12);
                intent.putExtra("cheatcode", "cheatcode1");
                context.startActivity(intent);
                break;
        }
    }

    /**
     * The same Filter instance is handed out on every call, so all searches share guideFilter and
     * its view of guides.
     */
    public Filter getFilter() {
        return guideFilter;
    }


    @Override
    public int getItemCount() {
        // The count comes from the filtered list, so the RecyclerView only asks to bind rows that
        // match the current query.
        return filteredGuides.size();
    }

    /*
     * Load ads
     * */

    // Method to load an interstitial ad.
    public void loadInterstitialAd() {
        // A default request with no extra settings. Loading is asynchronous, and interstitialAd
        // stays null until onAdLoaded runs.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // Load the ad using the static load method from AdManagerInterstitialAd.
        AdManagerInterstitialAd.load(
                context,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", // Ad unit ID from AdMob.
                adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    // Clearing adLoading on either result lets the next click without an ad start
                    // a new load through requestAdIfIdle.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The ad failed to load.
                        interstitialAd = null;
                        adLoading = false;
                    }

                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
                        // The ad was successfully loaded.
                        interstitialAd = ad;
                        adLoading = false;

                        // The content callback is attached as each ad loads. Its dismiss and
                        // failure paths are what open the guide after an Ad Manager ad;
                        // handleItemClick does not open it in that branch.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when the ad is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                // Open the selected guide
                                openGuideDetails();
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;

                                // Preload the next interstitial ad
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when the ad fails to show.
                                Log.d("TAG", "The ad failed to show.");
                                // The click still opens its guide.
                                openGuideDetails();
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                // A failed show still starts a reload, so a later eligible tap can
                                // try a new ad.
                                loadInterstitialAd();
                            }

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
     * A static nested class, so it can be called without an adapter instance. It depends only on
     * the passed context.
     */
    public static class NetworkUtils {
        public static boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, which leads to
            // false below.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // Check if connected to Wi-Fi
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
                // Check if connected to mobile data
                return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
            return false;
        }
    }

    /**
     * adLoading is set before the load starts, so a second call while a load is pending does
     * nothing. The load callbacks clear it again.
     */
    public void requestAdIfIdle() {
        if (!adLoading) {
            adLoading = true;
            loadInterstitialAd();
        }
    }

    /**
     * Each bind installs new listeners that capture this bind's position, which the lint
     * suppression allows. Because notifyDataSetChanged rebinds every row, the captured value
     * matches the row after filtering.
     */
    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // This index comes from the filtered list, matching getItemCount.
        GuideItem guide = filteredGuides.get(position);

        ImageView imageView = holder.image;
        TextView titlebtn = holder.titleButton;
        FrameLayout cardView = holder.card;

        // Set the title text and load the image
        titlebtn.setText(guide.getTitle());
        // Glide loads the drawable resource id into the row's image at 1080 by 600 pixels. into()
        // replaces any earlier request on a recycled view.
        Glide.with(context)
                .load(guide.getImage())
                .override(1080,600)
                .into(imageView);

        // Categories 4 to 10 show the new tag; any other category hides it.
        switch (guide.getCategory()) {
            case 4: holder.newTagLabel.setVisibility(View.VISIBLE);
                break;
            case 5: holder.newTagLabel.setVisibility(View.VISIBLE);
                break;
            case 6: holder.newTagLabel.setVisibility(View.VISIBLE);
                break;
            case 7: holder.newTagLabel.setVisibility(View.VISIBLE);
                break;
            case 8: holder.newTagLabel.setVisibility(View.VISIBLE);
                break;
            case 9: holder.newTagLabel.setVisibility(View.VISIBLE);
                break;
            case 10: holder.newTagLabel.setVisibility(View.VISIBLE);
                break;
            // The default branch is needed because recycled holders keep their earlier visibility.
            // INVISIBLE keeps the label's space, so rows lay out the same with or without the tag.
            default: holder.newTagLabel.setVisibility(View.INVISIBLE);
                break;
        }


        // The title and card listeners do the same work; a change to one needs the same change to
        // the other.
        titlebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // When offline, only a toast is shown: the tap is not counted and no guide opens.
                if (NetworkUtils.isNetworkAvailable(context)){
                    intent = new Intent(context, NextActivityGuide.class);
                    // selectedPosition has to be set before handleItemClick, because
                    // openGuideDetails reads it directly or later from an ad callback.
                    selectedPosition = position;
                    handleItemClick();
                }else{
                    Toast.makeText(context, R.string.toastMessage, Toast.LENGTH_LONG).show();

                }

            }
        });

        // Tapping the card outside the title has the same effect as tapping the title.
        cardView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(context)){
                    intent = new Intent(context, NextActivityGuide.class);
                    selectedPosition = position;
                    handleItemClick();
                }else{
                    Toast.makeText(context, R.string.toastMessage, Toast.LENGTH_LONG).show();

                }
            }
        });

    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
        return new GuideViewHolder(view);
    }

    /**
     * This inner class holds the views found by id in item_recycler for a single row.
     */
    public class GuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView titleButton;
        /**
         * onBindViewHolder reads this as a FrameLayout, which works because CardView extends
         * FrameLayout.
         */
        public CardView card;

        public TextView newTagLabel;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dudeimg);
            titleButton = itemView.findViewById(R.id.btn);
            newTagLabel = itemView.findViewById(R.id.newTag);
            card = itemView.findViewById(R.id.cardview);
        }

    }

    /**
     * Example: the first tap makes tapCount 1 and opens the guide at once. On the second tap
     * tapCount is 2. If an Ad Manager ad is loaded, it is shown, tapCount resets to 0 and the
     * guide opens when the ad is dismissed. If not, and a MAX ad is ready, that is shown and the
     * guide opens in onAdHidden. With no ad, the guide opens now, a load is requested, and
     * tapCount stays at 2 or more, so the next tap tries again.
     */
    public void handleItemClick() {

        // This is the app's default shared preferences file, not the "status_app" file that
        // StatusPreferences uses.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Retrieve the current tap count
        int previousCount = prefs.getInt("tapGcount", 0);

        // Increment the tap count
        tapCount++;

        // Save the updated tap count
        SharedPreferences.Editor editor = prefs.edit();
        // This saves the in-memory tapCount, not a value derived from the stored count. commit
        // writes synchronously before the ad choice below.
        editor.putInt("tapGcount", tapCount);
        editor.commit();

        // The threshold of 2 counts taps since the last shown ad, not taps in total.
        if (tapCount >= 2) {
            if (interstitialAd != null) {
                // The cast needs the adapter's context to be an Activity; any other context throws
                // ClassCastException here.
                interstitialAd.show((Activity) context );
                // The count resets only after show() is called, so taps stay eligible until an ad
                // actually appears.
                tapCount = 0;
            } else if (maxAdReady) {
                try {
                    // If maxInterstitialAd is null, isReady throws NullPointerException, which the
                    // catch below prints to standard output.
                    if (maxInterstitialAd.isReady()) {
                        maxInterstitialAd.showAd();
                        tapCount = 0;
                    }
                } catch (NullPointerException e) {
                    System.out.print("Caught NullPointerException");
                }
            }  else {
                // The guide opens first so the user is not kept waiting, then a load starts for
                // the next eligible tap.
                openGuideDetails();
                requestAdIfIdle();
            }
        } else {
            // Directly open the guide details
            openGuideDetails();
        }

    }

    /*
     * MAX interstitial ad callbacks
     * */
    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Interstitial ad is ready to show. maxInterstitialAd.isReady() now returns 'true'
        maxAdReady = true;

        // Reset retry attempt
        adRetryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay of 64 seconds


        // Using Math.min() to prevent from getting larger diff, set 6 as the max for the retry
        adRetryCount++;
        // The delay is 2 to the power of min(6, adRetryCount) seconds. The first failure waits
        // 2000 ms and the third 8000 ms; the sixth and every later failure wait 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, adRetryCount ) ) );
        // A Handler built with no arguments is bound to the looper of the thread that runs this
        // callback, so the retry runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                maxInterstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display; load the next ad.
        maxInterstitialAd.loadAd();
    }

    /**
     * Clearing the flag stops handleItemClick from choosing the MAX branch again until the next
     * onAdLoaded.
     */
    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        // Interstitial ad is displayed.
        maxAdReady = false;
    }

    /**
     * Nothing happens on a click; the method exists because MaxAdListener requires it.
     */
    @Override
    public void onAdClicked(final MaxAd maxAd) { }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // The guide opens only once the MAX ad closes, using the selectedPosition stored by the
        // tap that showed it.
        openGuideDetails();
        // Interstitial ad is hidden; load the next ad.
        maxInterstitialAd.loadAd();
    }

}
