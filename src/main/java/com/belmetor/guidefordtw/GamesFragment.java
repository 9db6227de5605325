/*
 * Builds the games screen. It fills a list of four game entries, hands them to GamesAdapter, and
 * initialises the AdMob and AppLovin SDKs. The fragment also keeps its own AdMob interstitial in
 * static fields shared across instances. It keeps a MAX interstitial too, unless the "admob"
 * preference is true. The play button shows whichever ad is ready, and Game_MainActivity starts
 * when that ad closes. The coming-soon button shows a toast and then shows or requests the AdMob
 * ad.
 */
package com.belmetor.guidefordtw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GamesFragment extends Fragment implements MaxAdListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Context context;
    /**
     * Static, so a loaded ad and the loading flag outlive a recreated fragment and are shared by
     * every instance.
     */
    private static AdManagerInterstitialAd interstitialAd;
    private int retryCount;
    private static boolean adLoading;
   private MaxInterstitialAd maxInterstitialAd;
    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;

    private GamesAdapter adapter;
    private ArrayList<GuideItem> gameList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private Button playButton;
    private Button comingSoonButton;

    /**
     * Read from preferences in onCreateView. When true, no MAX instance is created, and the play
     * button opens the game directly if no AdMob ad is loaded.
     */
    boolean admobOnly;



    /**
     * Does not check adLoading itself. Both load callbacks clear that flag when the request
     * finishes.
     */
    public void loadInterstitial() {

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        AdManagerInterstitialAd.load(
                context, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {

                        interstitialAd = null;
                        adLoading = false;
                    }

                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {

                        interstitialAd = ad;
                        adLoading = false;
                        ad.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.

                                Toast.makeText(getContext(), "Please Wait Game is Loading", Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent(getActivity(), Game_MainActivity.class);
                                startActivity(intent);
                                // The load runs asynchronously, so clearing the field after
                                // starting it still lets the new ad be stored when it arrives.
                                loadInterstitial();
                                interstitialAd = null;

                                }



                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                                // The reference is cleared without a reload. The next
                                // showInterstitial call finds null and requests one.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.

                            }
                        });

                    }
                });
    }

    /**
     * The flag prevents overlapping requests until a load callback resets it.
     */
    public void requestInterstitial() {
        if (!adLoading) {
            adLoading = true;
            loadInterstitial();
        }
    }

    /**
     * When no ad is loaded, this only requests one. No game opens on that call.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show((Activity) context);
        } else {
            requestInterstitial();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryCount = 0;

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        retryCount++;
        // The delay doubles with each failure, up to 64 s. Retry 1 waits 2 s and retry 3 waits 8
        // s.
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

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Starts the game once the MAX ad closes, then refills both ad slots.
        Toast.makeText(getContext(), "Please Wait Game is Loading", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(getActivity(), Game_MainActivity.class);
        startActivity(intent);
        loadInterstitial();
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

        maxInterstitialAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_games__dashboard, container, false);


        setHasOptionsMenu(true);

        recyclerView = view.findViewById(R.id.listView);
        playButton = view.findViewById(R.id.playButton);
        comingSoonButton = view.findViewById(R.id.comingSoonButton);


        // Kept as a field because the ad code casts it to Activity and passes it to both SDK
        // initialisers.
        context = getActivity();



        ((MainActivity)getActivity()).getSupportActionBar().setTitle(R.string.Games_toolbarTitle);



        // Entries are added in category order 0 to 3. This order matches the category switch in
        // GamesAdapter. A rebuilt view starts from an empty list.
        gameList.clear();
        GuideItem GamezopTrivia = new GuideItem();

        // Gamezop Image
       GamezopTrivia.setImage(R.drawable.gamzobanner);

        // Game Category
       GamezopTrivia.setCategory(0);

        gameList.add(GamezopTrivia);

/////////////////////////////////////////////////////////////////////////////////////

    GuideItem KnifeHit = new GuideItem();

        KnifeHit.setImage(R.drawable.knifehit);

    // Game Category
        KnifeHit.setCategory(1);

        gameList.add(KnifeHit);

///////////////////////////////////////////////////////////////////////////////////////

        GuideItem GamezopGame02 = new GuideItem();

    // Gamezop Image
        GamezopGame02.setImage(R.drawable.gamezobaner);

    // Game Category
        GamezopGame02.setCategory(2);

        gameList.add(GamezopGame02);

/////////////////////////////////////////

        GuideItem FlappyDude = new GuideItem();

        FlappyDude.setImage(R.drawable.flappymain);

    // Game Category
        FlappyDude.setCategory(3);

        gameList.add(FlappyDude);




        // The adapter gets the host activity as its context, which it casts to Activity for its
        // ads. It also preloads its own AdMob interstitial, separate from the static one here.
        adapter =  new GamesAdapter(gameList, getContext());

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();



        // Initialize the Mobile Ads SDK
        MobileAds.initialize(context, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The mediation provider is set on the SDK instance before initialisation.
        AppLovinSdk.getInstance( context ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        } );

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        admobOnly = sharedPreferences.getBoolean("admob",false);
        // When admobOnly is true, maxInterstitialAd stays null.
        if (!admobOnly) {
            maxInterstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", (Activity) context);
            maxInterstitialAd.setListener(this);
            maxInterstitialAd.loadAd();
        }


        loadInterstitial();

        // The builder is left empty, so no targeting or test-device settings are applied.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(configuration);



        //Play Button//
        try {


            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The AdMob ad is preferred. The game then starts from its dismissal callback.
                    if (interstitialAd != null) {
                   
                        showInterstitial();

                    } else {

                  
                        // If the MAX ad is not ready, this tap does nothing. When it is ready, the
                        // game starts from onAdHidden.
                        if(!admobOnly) {
                            try {
                                if (maxInterstitialAd.isReady()) {
                                    maxInterstitialAd.showAd();
                                }
                            } catch (NullPointerException ex) {
                                System.out.print("Caught NullPointerException");
                            }

                        } else {
                            // In AdMob-only mode with no ad loaded, the game opens at once.
                            Toast.makeText(getContext(), "Please Wait Game is Loading", Toast.LENGTH_SHORT).show();

                            try {
                                Intent intent = new Intent(getActivity(), Game_MainActivity.class);
                                startActivity(intent);

                            }catch (NullPointerException ex) {
                                System.out.print("Caught NullPointerException");
                            }
                        }


                    }
                }
            });
        } catch (NullPointerException ex) {
            // handle exception
            System.out.print("Caught NullPointerException");
        }

        ///Coming Soon Button//
        try {
            comingSoonButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Toast.makeText(getContext(), "Coming Soon", Toast.LENGTH_SHORT).show();

                        // Shows the AdMob ad if one is loaded, otherwise requests one.
                        showInterstitial();

                }
            });
        }catch (NullPointerException ex) {
            // handle exception
            System.out.print("Caught NullPointerException");
        }


        return view;
    }

}
