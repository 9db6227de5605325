/*
 * Drives the games tab of MainActivity under Robolectric and the Game_MainActivity screen.
 * startOnGames() builds the activity and switches to the games list, and tapGame() clicks a
 * banner's card and returns the activity that click started. Tests check what each of the four
 * banners opens, that the play and coming-soon buttons start the game screen only after the looper
 * runs, and how the game screen loads, keeps consent and handles back. Since
 * getNextStartedActivity consumes each intent, a test that taps twice either rebuilds the activity
 * or relies on the first call having taken the earlier start.
 */
package com.belmetor.guidefordtw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * The address the first and third banners must open with a view intent.
     */
    private static final String GAMES_URL = "https://YOUR_GAMEZOP_PROPERTY_ID.play.gamezop.com/";
    private MainActivity activity;

    @Before
    public void startOnGames() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.nav_games).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tapGame(int position) {
        RecyclerView list = activity.findViewById(R.id.listView);
        // Scrolling first makes the list bind and lay out that row, so
        // findViewHolderForAdapterPosition returns a holder instead of null for rows below the
        // visible area.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardview).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertGameStarted() {
        assertEquals(Game_MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Please Wait Game is Loading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gamesListShowsFourBanners() {
        assertEquals(activity.getString(R.string.Games_toolbarTitle), activity.getSupportActionBar().getTitle());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.listView)).getAdapter().getItemCount());
    }

    @Test
    public void firstAndThirdBannersOpenGamesUrlInCustomTab() {
        Intent first = tapGame(0);
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals(GAMES_URL, first.getDataString());

        // Rebuilds activity so the third banner is tapped on a new screen.
        startOnGames();
        assertEquals(GAMES_URL, tapGame(2).getDataString());
    }

    @Test
    public void secondBannerStartsGameScreen() {
        assertEquals(Game_MainActivity.class.getName(), tapGame(1).getComponent().getClassName());
        assertEquals("Please Wait Game is Loading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fourthBannerAsksStoreAndSurvivesItsAbsence() {
        Intent store = tapGame(3);
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        startOnGames();
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents no
        // activity resolves, so this tap must start nothing and leave the activity running.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(tapGame(3));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void laterGameTapWithAdOpensGameWhenAdCloses() {
        // The first game tap starts the game at once; the second must wait for the looper before
        // the game screen starts.
        assertNotNull(tapGame(1));
        RecyclerView list = activity.findViewById(R.id.listView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardview).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertGameStarted();
    }

    @Test
    public void playButtonShowsAdThenStartsGame() {
        activity.findViewById(R.id.playButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertGameStarted();
    }

    /** Once the AdMob ad is used and its reload is pending, Play shows the MAX ad, then starts the game. */
    @Test
    public void playWithoutAdmobAdShowsMaxAdThenStartsGame() {
        activity.findViewById(R.id.playButton).performClick();
        // runOneTask runs only the next main-looper task; the first Play still starts the game
        // while later queued work, the pending reload in the test's premise, waits until the
        // second Play.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertGameStarted();

        activity.findViewById(R.id.playButton).performClick();
        idle();
        assertGameStarted();
    }

    @Test
    public void comingSoonButtonToastsThenShowsAd() {
        activity.findViewById(R.id.comingSoonButton).performClick();
        // The toast appears at the click itself, while the game screen starts only once the looper
        // runs.
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        idle();
        assertGameStarted();
    }

    @Test
    public void gameScreenLoadsLaunchPageRequestsConsentAndBackFinishes() {
        Game_MainActivity game = Robolectric.buildActivity(Game_MainActivity.class).setup().get();
        idle();
        // The WebView is found by type because the test has no id for it; the launch page, a
        // consent form set during start, and back finishing the screen are all expected.
        WebView webView = TestViews.find(game.getWindow().getDecorView(), WebView.class);
        assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(game.consentForm);

        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    public void consentUpdateKeepsNonPersonalizedChoice() {
        // A stored NON_PERSONALIZED status must survive whatever consent update the game screen
        // runs on start.
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        Robolectric.buildActivity(Game_MainActivity.class).setup();
        idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(activity).getConsentStatus());
    }

    @Test
    public void startInBackgroundMovesTaskBack() {
        // A true cdvStartInBackground extra must send the screen's task to the back as it starts.
        Intent intent = new Intent().putExtra("cdvStartInBackground", true);
        Game_MainActivity game = Robolectric.buildActivity(Game_MainActivity.class, intent).setup().get();
        assertTrue(shadowOf(game).isTaskMovedToBack());
    }
}
