/*
 * Drives MainActivity under Robolectric through its cheats and guides lists. Each test filters a
 * list through the action bar's SearchView, clicks rows and checks the intent the activity started
 * next. The helpers share the activity field set in start() and run the main looper after each
 * step, since fragment changes, filter results and launches that wait on an ad only take effect
 * once queued tasks run. The second-tap tests depend on that order: no activity may have started
 * right after the click, and the launch is expected only after idle().
 */
package com.belmetor.guidefordtw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheatsAndGuidesTest {
    private MainActivity activity;

    /**
     * Runs before each test, so every test begins on a new activity that shows the cheats list.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Runs the tasks already queued on the main looper, so posted work such as fragment commits
     * and list updates is done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.listView);
    }

    /** Types into the action bar's search box and waits for the adapter's filter to publish. */
    private void search(String query, int expectedCount) throws InterruptedException {
        SearchView searchView = TestViews.find(activity.getWindow().getDecorView(), SearchView.class);
        searchView.setQuery(query, false);
        // Polls at most 200 times with 10 ms sleeps, about two seconds, because the filter's
        // result arrives asynchronously; the loop stops as soon as the count matches.
        for (int i = 0; i < 200 && list().getAdapter().getItemCount() != expectedCount; i++) {
            Thread.sleep(10);
            idle();
        }
        // A last idle() lays out the filtered rows for row(); the assertion fails the test if the
        // count was never reached.
        idle();
        assertEquals(expectedCount, list().getAdapter().getItemCount());
    }

    /** The first row on screen: the only one once a search leaves one. */
    private View row() {
        // getChildAt counts laid-out children, so this is adapter position 0 only while the list
        // is scrolled to the top.
        return list().getChildAt(0);
    }

    /**
     * getNextStartedActivity also consumes the intent it returns, so it yields null when the click
     * started nothing and later calls see only newer starts.
     */
    private Intent tap(int viewId) {
        row().findViewById(viewId).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The bottom navigation listener replaces the container with a new GuideFragment; idle() lets
     * that commit run.
     */
    private void showGuides() {
        activity.findViewById(R.id.nav_guides).performClick();
        idle();
    }

    @Test
    public void cheatsSearchFiltersByCheatName() throws InterruptedException {
        // 51 is the whole cheats list, and a query with leading spaces in upper case must still
        // leave only Long Jump.
        assertEquals(51, list().getAdapter().getItemCount());
        search("  JUMP", 1);
        assertEquals("Long Jump", ((TextView) row().findViewById(R.id.cheatName)).getText().toString());
        // Every description names the game; no cheat name does.
        search("Dude Theft Wars", 0);
        // An empty query must bring back all 51 rows.
        search("", 51);
    }

    @Test
    public void newTagFollowsCategory() throws InterruptedException {
        search("Long Jump", 1);
        // INVISIBLE rather than GONE, so a hidden tag keeps its space in the row.
        assertEquals(View.INVISIBLE, row().findViewById(R.id.newTag).getVisibility());
        search("Get A Banana", 1);
        assertEquals(View.VISIBLE, row().findViewById(R.id.newTag).getVisibility());
    }

    @Test
    public void cheatTapOpensDetailWithCopyableCode() throws InterruptedException {
        search("Long Jump", 1);
        Intent intent = tap(R.id.cardview);
        assertEquals(NextActivity.class.getName(), intent.getComponent().getClassName());

        // Building the detail screen from the very intent the row started checks the extras the
        // list supplied: the moongravity drawable, the details text and the code.
        NextActivity detail = Robolectric.buildActivity(NextActivity.class, intent).setup().get();
        ImageView image = detail.findViewById(R.id.img);
        assertEquals(R.drawable.moongravity, shadowOf(image.getDrawable()).getCreatedFromResId());
        String details = ((TextView) detail.findViewById(R.id.cheatdetails)).getText().toString();
        assertEquals(intent.getStringExtra("cheatdetails"), details);
        TextView code = detail.findViewById(R.id.cheatcode);
        assertEquals("moongravity", code.getText().toString());

        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        detail.findViewById(R.id.copy).performClick();
        assertEquals("moongravity", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(detail.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        // Clearing the clipboard first proves that the long press wrote the code, not the earlier
        // copy click.
        clipboard.setText("");
        code.performLongClick();
        assertEquals("moongravity", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void secondCheatTapOpensCheatWhenAdCloses() throws InterruptedException {
        search("King Kong", 1);
        // The first tap starts NextActivity at once; the second must start nothing until the
        // looper runs, then open the dudekong cheat.
        assertEquals(NextActivity.class.getName(), tap(R.id.relativelayoutbtn).getComponent().getClassName());

        row().findViewById(R.id.relativelayoutbtn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals("dudekong", shadowOf(activity).getNextStartedActivity().getStringExtra("cheatcode"));
    }

    @Test
    public void cheatTapOfflineOnlyToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network a tap must start nothing and only show the toastMessage string.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(tap(R.id.cardview));
        assertEquals(activity.getString(R.string.toastMessage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guidesSearchFiltersByTitle() throws InterruptedException {
        showGuides();
        assertEquals(activity.getString(R.string.Guide_toolbarTitle), activity.getSupportActionBar().getTitle());
        // The guides tab sets its own title and lists 12 guides; the lower-case query "ufo" must
        // match the one title containing UFO.
        assertEquals(12, list().getAdapter().getItemCount());
        search("ufo", 1);
        assertEquals("How To Catch A UFO in Dude Theft Wars?", ((TextView) row().findViewById(R.id.btn)).getText().toString());
    }

    @Test
    public void guideTapOpensDetail() throws InterruptedException {
        showGuides();
        search("ufo", 1);
        Intent intent = tap(R.id.btn);
        assertEquals(NextActivityGuide.class.getName(), intent.getComponent().getClassName());

        NextActivityGuide detail = Robolectric.buildActivity(NextActivityGuide.class, intent).setup().get();
        ImageView image = detail.findViewById(R.id.img);
        assertEquals(R.drawable.ufo, shadowOf(image.getDrawable()).getCreatedFromResId());
        String details = ((TextView) detail.findViewById(R.id.cheatdetails)).getText().toString();
        assertEquals(intent.getStringExtra("cheatdetails"), details);
    }

    @Test
    public void secondGuideTapOpensGuideWhenAdCloses() throws InterruptedException {
        showGuides();
        search("Zombie", 1);
        // Only consumes the first start, so the assertion below sees just the second tap's launch,
        // which must carry the zombie drawable.
        tap(R.id.cardview);

        row().findViewById(R.id.cardview).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals(R.drawable.zombie, shadowOf(activity).getNextStartedActivity().getIntExtra("img", 0));
    }
}
