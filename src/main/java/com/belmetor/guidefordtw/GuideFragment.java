/*
 * Shows a searchable list of 12 guide topics, each with an image, a title and a category number,
 * through GuideAdapter in a reversed RecyclerView. onCreateView refills the items field, builds
 * the adapter and layout manager and turns on the options menu. The host then calls
 * onCreateOptionsMenu, whose SearchView passes every text change to the adapter's filter, so a
 * view must exist before search is used. The fragment must be hosted by MainActivity, whose action
 * bar gets the guide title. It also implements the Google Mobile Ads reward listener interface.
 */
package com.belmetor.guidefordtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.ArrayList;

public class GuideFragment extends Fragment implements com.google.android.gms.ads.OnUserEarnedRewardListener {

    /**
     * Bound to the listView view of the inflated layout; it must be a RecyclerView or the
     * assignment throws ClassCastException.
     */
    private RecyclerView recyclerView;
    /**
     * Lives as long as the fragment and survives view rebuilds, so onCreateView empties it before
     * adding the 12 entries again.
     */
    private ArrayList<GuideItem> items = new ArrayList<>();
    private GuideAdapter adapter;

    private LinearLayoutManager layoutManager;



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // Requires toolbar_menu to define action_search with an androidx SearchView action view,
        // otherwise findItem or the cast fails.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
                .getActionView();
        searchView.setQueryHint("Search Any Guide..");

        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String text) {
                return false;
            }

            // Filters the guide list by the typed text
            @Override
            public boolean onQueryTextChange(String query) {
                // Each edit sends the full query text to the adapter built in onCreateView; an
                // empty box sends an empty string.
                adapter.getFilter().filter(query);
                return false;
            }
        });



    }

    @Override
    public View onCreateView(   LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {

        // Uses the fragment_cheats layout, so this screen depends on that layout keeping a
        // RecyclerView with id listView.
        View rootView= inflater.inflate(R.layout.fragment_cheats, container,false);

        setHasOptionsMenu(true);



        recyclerView=rootView.findViewById(R.id.listView);

        ((MainActivity)getActivity()).getSupportActionBar().setTitle(R.string.Guide_toolbarTitle);






        // Guide entries set only an image and a title, with no subtitle. Their categories run from
        // 0 to 11 in the order they are added. A rebuilt view starts from an empty list.
        items.clear();
        GuideItem item1=new GuideItem();
        item1.setImage(R.drawable.dudebolt);
        item1.setTitle("How To Handle Police");
        item1.setCategory(0);
        items.add(item1);



        GuideItem item2=new GuideItem();
        item2.setImage(R.drawable.salecars);
        item2.setTitle("How to Sell Your Cars And Earn Money in This Sandbox?");
        item2.setCategory(1);
        items.add(item2);

        GuideItem item3=new GuideItem();
        item3.setImage(R.drawable.zombie);
        item3.setTitle("How To Survive A Zombie Attack in Dude Theft Wars?");
        item3.setCategory(2);
        items.add(item3);


        GuideItem item4=new GuideItem();
        item4.setImage(R.drawable.ufo);
        item4.setTitle("How To Catch A UFO in Dude Theft Wars?");
        item4.setCategory(3);
        items.add(item4);




        GuideItem item5=new GuideItem();
        item5.setImage(R.drawable.multiplyer);
        item5.setTitle("How To Play Multiplayer Mode like A Pro?");
        item5.setCategory(4);
        items.add(item5);




        GuideItem item6=new GuideItem();
        item6.setImage(R.drawable.makemerich);
        item6.setTitle("How To Earn Cash For Free in Dude Theft Wars");
        item6.setCategory(5);
        items.add(item6);




        GuideItem item7=new GuideItem();
        item7.setImage(R.drawable.bankrobery);
        item7.setTitle("How To Rob A Bank in Dude Theft Wars ");
        item7.setCategory(6);
        items.add(item7);

        GuideItem item8=new GuideItem();
        item8.setImage(R.drawable.gun);
        item8.setTitle("How To Get Weapons in Dude Theft Wars");
        item8.setCategory(7);
        items.add(item8);


        GuideItem item9=new GuideItem();
        item9.setImage(R.drawable.dudekon);
        item9.setTitle("Dude Theft Wars – Driving Guide");
        item9.setCategory(8);
        items.add(item9);



        GuideItem item10=new GuideItem();
        item10.setImage(R.drawable.day);
        item10.setTitle("How To Use Dude Theft Wars Cheat Codes?");
        item10.setCategory(9);
        items.add(item10);


        GuideItem item11=new GuideItem();
        item11.setImage(R.drawable.basics);
        item11.setTitle("The Basics Of Dude Theft Wars Offline Mode");
        item11.setCategory(10);
        items.add(item11);

        // Last entry, category 11, so items holds 12 guides in all.
        GuideItem item12=new GuideItem();
        item12.setImage(R.drawable.dudemart);
        item12.setTitle("New Quest Mission");
        item12.setCategory(11);
        items.add(item12);






        // The adapter receives the same items reference that was just filled, so it starts with
        // all 12 guides.
        adapter=new GuideAdapter(items,getContext());
        layoutManager=new LinearLayoutManager(getContext());

        // With reverse layout, "How To Handle Police", position 0, sits at the bottom and "New
        // Quest Mission", position 11, sits at the top.
        layoutManager.setReverseLayout(true);

        // Combined with reverse layout, this makes the list open at its top, showing the
        // last-added guide first.
        layoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);



        // Asks the RecyclerView to bind every row from the refilled list.
        adapter.notifyDataSetChanged();





        return rootView;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {

    }
}
