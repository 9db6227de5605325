/*
 * Checks MainActivity under Robolectric at start and across fragment view rebuilds. The launcher
 * intent must show the cheats title with all 51 cheats, and each tab's list must keep its count
 * after its fragment's view is destroyed and recreated.
 */
package com.belmetor.guidefordtw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The app's start: the launcher activity shows the cheats title and all 51 cheats. */
    @Test
    public void startShowsCheatsList() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // savedInstanceState is null here, so onCreate shows a new CheatsFragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.listView);
        assertEquals(activity.getString(R.string.dashbor_toolbarTitle), activity.getSupportActionBar().getTitle());
        assertEquals(51, list.getAdapter().getItemCount());

        // The prints only log the title and the rows laid out; they assert nothing.
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.cheatName);
            System.out.println("Row: " + name.getText());
        }
    }

    /** A view rebuilt on the same fragment, as on return from the back stack, lists each entry once. */
    @Test
    public void rebuiltListViewsKeepOneCopyOfEachEntry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.nav_cheats, R.id.nav_guides, R.id.nav_games};
        // counts pairs with tabs by index: 51 cheats, 12 guides, 4 game banners.
        int[] counts = {51, 12, 4};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            FragmentManager fragments = activity.getSupportFragmentManager();
            Fragment shown = fragments.findFragmentById(R.id.container);
            // Detaching and reattaching destroys and recreates the fragment's view while the same
            // fragment instance lives on, and commitNow applies each step at once; a list that
            // added its entries again on each new view would show a larger count here.
            fragments.beginTransaction().detach(shown).commitNow();
            fragments.beginTransaction().attach(shown).commitNow();
            assertEquals(counts[i], ((RecyclerView) activity.findViewById(R.id.listView)).getAdapter().getItemCount());
        }
    }
}
