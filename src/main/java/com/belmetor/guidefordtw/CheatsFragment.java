/*
 * Builds a fixed list of 51 cheat entries and shows them in a RecyclerView through CheatAdapter,
 * with a toolbar search box that narrows the list. Each entry has an image, a long title, a short
 * subtitle and a category number. onCreateView refills the shared items field, creates the adapter
 * over it and attaches a reversed LinearLayoutManager. Because onCreateView also calls
 * setHasOptionsMenu(true), the host later calls onCreateOptionsMenu, whose SearchView passes every
 * text change to the adapter's filter. Search therefore depends on the adapter field having been
 * set by onCreateView first.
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

import java.util.ArrayList;

/**
 * Must be hosted by MainActivity: onCreateView casts getActivity() to that class to reach its
 * support action bar, so any other host throws ClassCastException, and a host with no action bar
 * set gives a null bar.
 */
public class CheatsFragment extends Fragment {
    /**
     * Bound in onCreateView to the view with id listView in fragment_cheats; that view must be a
     * RecyclerView or the assignment throws ClassCastException.
     */
    private RecyclerView recyclerView;
    /**
     * Created once with the fragment and kept across view rebuilds, which is why onCreateView
     * empties it before refilling; the adapter is built over this same reference.
     */
    private ArrayList<GuideItem> items = new ArrayList<>();
    /**
     * Set only in onCreateView; the search listener reads it, so filtering works only once a view
     * has been created.
     */
    private CheatAdapter adapter;

    /**
     * Built fresh for each view so the reverse and stack-from-end settings apply to the
     * RecyclerView from that inflation.
     */
    private LinearLayoutManager layoutManager;


    /**
     * Called by the host only because onCreateView calls setHasOptionsMenu(true); it adds the
     * toolbar items and then configures the search item's action view.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds toolbar_menu's items to the menu the host passed in; findItem below needs them to
        // be present already.
        inflater.inflate(R.menu.toolbar_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // The menu resource must define action_search with an androidx SearchView as its action
        // view; a missing item gives a NullPointerException and a different view class gives a
        // ClassCastException.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search)
                .getActionView();
        searchView.setQueryHint("Search Cheat Code");

        // Makes the keyboard's action key show Done; the list does not wait for it, because
        // filtering runs on every text change.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            // Returning false leaves submit handling to the SearchView itself; by the time the
            // user submits, onQueryTextChange has already filtered for every character typed.
            @Override
            public boolean onQueryTextSubmit(String text) {
                return false;
            }

            // Filters the cheat list by the typed text
            @Override
            public boolean onQueryTextChange(String query) {
                // Sends the whole current query on each edit, so typing "jump" calls the filter
                // four times with "j", "ju", "jum" and "jump"; clearing the box sends an empty
                // string.
                adapter.getFilter().filter(query);
                // False keeps the SearchView's default handling of the change in place.
                return false;
            }
        });



    }

    /**
     * Runs each time the fragment needs a new view, so the whole list is rebuilt on every
     * recreation. The order is: inflate, enable the menu, find the list, set the title, fill
     * items, then attach the layout manager and adapter.
     */
    @Override
    public View onCreateView(   LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; container is still passed so the layout root gets matching layout parameters.
        View rootView= inflater.inflate(R.layout.fragment_cheats, container,false);

        // Without this the host never calls onCreateOptionsMenu and no search box appears.
        setHasOptionsMenu(true);



        // Looks up the list inside the freshly inflated rootView, not in the activity, so each
        // rebuild binds to its own new RecyclerView.
        recyclerView=rootView.findViewById(R.id.listView);

        ((MainActivity)getActivity()).getSupportActionBar().setTitle(R.string.dashbor_toolbarTitle);

        // In every entry, the title is the long description and the subtitle is the short cheat
        // name. Category numbers run from 0 to 50 in the order entries are added, so before any
        // filtering each entry's category equals its index in items. Keep the numbers unique and
        // without gaps when adding or moving entries. A rebuilt view starts from an empty list.
        items.clear();
        // Every entry follows the same steps: create a GuideItem, set an image resource, title,
        // subtitle and category, then append it. Append order is the order the adapter receives.
        GuideItem item1=new GuideItem();
        item1.setImage(R.drawable.moongravity);
        item1.setTitle("click now to uncover cheat code and redefine your in-game leaps");
        item1.setSubtitle("Long Jump");
        item1.setCategory(0);
        items.add(item1);




        GuideItem item2=new GuideItem();
        item2.setImage(R.drawable.gaintdudes);
        item2.setTitle("Unlock Large Dudes in Dude Theft Wars and stand tall amidst colossal challenges – click to reveal now");
        item2.setSubtitle("Large Dudes");
        item2.setCategory(1);
        items.add(item2);


        GuideItem item3=new GuideItem();
        item3.setImage(R.drawable.haytaxi);
        item3.setTitle("Summon a Taxi instantly in Dude Theft Wars – click to unveil the cheat code");
        item3.setSubtitle("Spawn Taxi");
        item3.setCategory(2);
        items.add(item3);


        GuideItem item4=new GuideItem();
        item4.setImage(R.drawable.dudekon);
        item4.setTitle("Unleash the might of King Kong in Dude Theft Wars – click to transform and dominate the city");
        item4.setSubtitle("King Kong");
        item4.setCategory(3);
        items.add(item4);




        GuideItem item5=new GuideItem();
        item5.setImage(R.drawable.dudebolt);
        item5.setTitle("Accelerate to the max in Dude Theft Wars – click to activate the ultimate velocity boost");
        item5.setSubtitle("Fast Speed");
        item5.setCategory(4);
        items.add(item5);




        GuideItem item6=new GuideItem();
        item6.setImage(R.drawable.night);
        item6.setTitle("Dive into the shadows in Dude Theft Wars – click to switch to nocturnal gameplay");
        item6.setSubtitle("Night Environment");
        item6.setCategory(5);
        items.add(item6);


        GuideItem item7=new GuideItem();
        item7.setImage(R.drawable.day);
        item7.setTitle("Bask in daylight in Dude Theft Wars – click to illuminate your gameplay");
        item7.setSubtitle("Day Environment");
        item7.setCategory(6);
        items.add(item7);



        GuideItem item8=new GuideItem();
        item8.setImage(R.drawable.evening);
        item8.setTitle("Experience the magic hour in Dude Theft Wars – click to set the perfect sunset ambiance");
        item8.setSubtitle("Evening Environment");
        item8.setCategory(7);
        items.add(item8);


        GuideItem item9=new GuideItem();
        item9.setImage(R.drawable.suppahotslap);
        item9.setTitle("Unleash devastating blows with Power Punch in Dude Theft Wars – click to amplify your combat strength");
        item9.setSubtitle("Power Punch");
        item9.setCategory(8);
        items.add(item9);


        GuideItem item10=new GuideItem();
        item10.setImage(R.drawable.popoplz);
        item10.setTitle("Stir up the action in Dude Theft Wars – click to trigger thrilling pursuits instantly");
        item10.setSubtitle("Police Chase");
        item10.setCategory(9);
        items.add(item10);



        GuideItem item11=new GuideItem();
        item11.setImage(R.drawable.antdude);
        item11.setTitle("Shrink to new heights in Dude Theft Wars – click to minimize and navigate unseen");
        item11.setSubtitle("AntMan");
        item11.setCategory(10);
        items.add(item11);



        GuideItem item12=new GuideItem();
        item12.setImage(R.drawable.carboom);
        item12.setTitle("Unleash explosive power in Dude Theft Wars – click to wreak havoc on wheels");
        item12.setSubtitle("Blast Vehicle");
        item12.setCategory(11);
        items.add(item12);



        GuideItem item13=new GuideItem();
        item13.setImage(R.drawable.crowd);
        item13.setTitle("Summon the masses in Dude Theft Wars – click to transform any location into a bustling hub");
        item13.setSubtitle("Huge Crowed");
        item13.setCategory(12);
        items.add(item13);





        GuideItem item14=new GuideItem();
        item14.setImage(R.drawable.tineydudes);
        item14.setTitle("Minimize the competition in Dude Theft Wars – click to shrink adversaries into pint-sized challenges");
        item14.setSubtitle("Tiny Dudes");
        item14.setCategory(13);
        items.add(item14);


        GuideItem item15=new GuideItem();
        item15.setImage(R.drawable.nosforever);
        item15.setTitle("Fuel your thrill in Dude Theft Wars – click to ignite non-stop speed and adrenaline");
        item15.setSubtitle("Unlimited Car Nitro");
        item15.setCategory(14);
        items.add(item15);



        GuideItem item16=new GuideItem();
        item16.setImage(R.drawable.lockrichie);
        item16.setTitle("Reset the challenge in Dude Theft Wars – click to reengage with a familiar adversary");
        item16.setSubtitle("Lock Richie Again");
        item16.setCategory(15);
        items.add(item16);





        GuideItem item17=new GuideItem();
        item17.setImage(R.drawable.chubitown);
        item17.setTitle("Transform the battlefield in Dude Theft Wars – click to shrink opponents into adorable miniatures");
        item17.setSubtitle("Chibi Dudes");
        item17.setCategory(16);
        items.add(item17);

        GuideItem item18=new GuideItem();
        item18.setImage(R.drawable.spawnbanana);
        item18.setTitle("Boost your energy in Dude Theft Wars – click to get your quick fix");
        item18.setSubtitle("Get A Banana");
        item18.setCategory(17);
        items.add(item18);



        GuideItem item19=new GuideItem();
        item19.setImage(R.drawable.spawnbox);
        item19.setTitle("Secure your loot in Dude Theft Wars – click to store your treasures");
        item19.setSubtitle("Get A Box");
        item19.setCategory(18);
        items.add(item19);


        GuideItem item20=new GuideItem();
        item20.setImage(R.drawable.bankrobery);
        item20.setTitle("Plan the ultimate heist in Dude Theft Wars – click to initiate the grand scheme");
        item20.setSubtitle("Get A Bank Rob");
        item20.setCategory(19);
        items.add(item20);



        GuideItem item21=new GuideItem();
        item21.setImage(R.drawable.spawnegg);
        item21.setTitle("Elevate your arsenal in Dude Theft Wars – click to hatch a mysterious surprise");
        // The subtitle ends in a space that is stored as part of the text; several later
        // subtitles, such as "Make A Tree ", do the same, so an exact string comparison with the
        // trimmed name does not match.
        item21.setSubtitle("Get An Egg ");
        item21.setCategory(20);
        items.add(item21);



        GuideItem item22=new GuideItem();
        item22.setImage(R.drawable.spawnmilk);
        item22.setTitle("Fuel up in Dude Theft Wars – click for a calcium boost on the go");
        item22.setSubtitle("Get A Pack of Milk ");
        item22.setCategory(21);
        items.add(item22);



        GuideItem item23=new GuideItem();
        item23.setImage(R.drawable.makemerich);
        item23.setTitle("Aspire for wealth in Dude Theft Wars ?–click to unlock opulence");
        item23.setSubtitle("Wanna Rich ?");
        item23.setCategory(22);
        items.add(item23);


        GuideItem item24=new GuideItem();
        item24.setImage(R.drawable.spawntoy);
        item24.setTitle("Embrace fun in Dude Theft Wars –click to play with your new gadget");
        item24.setSubtitle("Get A Toy");
        item24.setCategory(23);
        items.add(item24);





        GuideItem item25=new GuideItem();
        // Reuses the spawnbox drawable from "Get A Box", so these two rows share an image and
        // differ only in their text.
        item25.setImage(R.drawable.spawnbox);
        item25.setTitle("Discover surprises in Dude Theft Wars – click to unwrap and reveal");
        item25.setSubtitle("Get A Gift");
        item25.setCategory(24);
        items.add(item25);


        GuideItem item26=new GuideItem();
        item26.setImage(R.drawable.spawnadude);
        item26.setTitle("Summon a companion in Dude Theft Wars – click to bring an ally to your side");
        item26.setSubtitle("Spawn A Dude");
        item26.setCategory(25);
        items.add(item26);


        GuideItem item27=new GuideItem();
        item27.setImage(R.drawable.alient);
        item27.setTitle("Explore the unknown in Dude Theft Wars –click to encounter extraterrestrial wonders");
        item27.setSubtitle("Get An Alien");
        item27.setCategory(26);
        items.add(item27);


        GuideItem item28=new GuideItem();
        item28.setImage(R.drawable.spookyskeleton);
        item28.setTitle("Chill your spine in Dude Theft Wars – click to summon eerie foes");
        item28.setSubtitle("Get A Spooky Skeleton");
        item28.setCategory(27);
        items.add(item28);


        GuideItem item29=new GuideItem();
        item29.setImage(R.drawable.makewatertank);
        item29.setTitle("Quench the city's thirst in Dude Theft Wars – click to provide hydration");
        item29.setSubtitle("Make A Water Tank");
        item29.setCategory(28);
        items.add(item29);



        GuideItem item30=new GuideItem();
        item30.setImage(R.drawable.spookyghosts);
        item30.setTitle("Haunt the streets in Dude Theft Wars – click to invite spectral entities");
        item30.setSubtitle("Get Spooky Ghosts");
        item30.setCategory(29);
        items.add(item30);



        GuideItem item31=new GuideItem();
        item31.setImage(R.drawable.spawnbats);
        item31.setTitle("Take to the skies in Dude Theft Wars – click to darken the skies with creatures");
        item31.setSubtitle("Get Some Bats");
        item31.setCategory(30);
        items.add(item31);



        GuideItem item32=new GuideItem();
        item32.setImage(R.drawable.spawnfootball);
        item32.setTitle("Play the field  in Dude Theft Wars – click to kick off a match anytime");
        item32.setSubtitle("Get A Foot Ball");
        item32.setCategory(31);
        items.add(item32);


        GuideItem item33=new GuideItem();
        item33.setImage(R.drawable.makeramp);
        item33.setTitle("Catch some air in Dude Theft Wars – click to elevate your stunts");
        item33.setSubtitle("Make A Ramp");
        item33.setCategory(32);
        items.add(item33);



        GuideItem item34=new GuideItem();
        item34.setImage(R.drawable.makespacetower);
        item34.setTitle("Reach for the stars in Dude Theft Wars – click to construct cosmic heights");
        item34.setSubtitle("Make A Space Tower");
        item34.setCategory(33);
        items.add(item34);


        GuideItem item35=new GuideItem();
        item35.setImage(R.drawable.chadaxe);
        item35.setTitle("Wield power with CHAD'S AXE in Dude Theft Wars – click to swing into action");
        item35.setSubtitle("Get CHAD'S AXE");
        item35.setCategory(34);
        items.add(item35);



        GuideItem item36=new GuideItem();
        item36.setImage(R.drawable.maketree);
        item36.setTitle("Grow the environment from Making A Tree in Dude Theft Wars – click to nurture nature");
        item36.setSubtitle("Make A Tree ");
        item36.setCategory(35);
        items.add(item36);



        GuideItem item37=new GuideItem();
        item37.setImage(R.drawable.makepinelong);
        item37.setTitle("Expand your forest in Dude Theft Wars – click to add towering pines");
        item37.setSubtitle("Make A Pine Long ");
        item37.setCategory(36);
        items.add(item37);


        GuideItem item38=new GuideItem();
        item38.setImage(R.drawable.makebush);
        item38.setTitle("Green up the surroundings in Dude Theft Wars – click to plant foliage");
        item38.setSubtitle("Make A Bush");
        item38.setCategory(37);
        items.add(item38);


        GuideItem item39=new GuideItem();
        item39.setImage(R.drawable.makebirch);
        item39.setTitle("Diversify in Dude Theft Wars – click to introduce new tree species");
        item39.setSubtitle("Make A Birch");
        item39.setCategory(38);
        items.add(item39);


        GuideItem item40=new GuideItem();
        item40.setImage(R.drawable.makepine);
        item40.setTitle("Build a majestic forest in Dude Theft Wars – click to populate with conifers");
        item40.setSubtitle("Make A Pine Tree ");
        item40.setCategory(39);
        items.add(item40);


        GuideItem item41=new GuideItem();
        item41.setImage(R.drawable.makeflowers);
        item41.setTitle("Add beauty in Dude Theft Wars – click to bloom vibrant colors");
        item41.setSubtitle("Make Some Flowers ");
        item41.setCategory(40);
        items.add(item41);


        GuideItem item42=new GuideItem();
        item42.setImage(R.drawable.makepinktree);
        item42.setTitle("Pink up the landscape in Dude Theft Wars – click for a rosy view");
        item42.setSubtitle("Make A Pink Tree ");
        item42.setCategory(41);
        items.add(item42);


        GuideItem item43=new GuideItem();
        item43.setImage(R.drawable.makefence);
        item43.setTitle("Secure the perimeter in Dude Theft Wars – click to mark your territory");
        item43.setSubtitle("Make A Fence ");
        item43.setCategory(42);
        items.add(item43);


        GuideItem item44=new GuideItem();
        item44.setImage(R.drawable.makewindturbine);
        item44.setTitle("Harness energy in Dude Theft Wars – click to generate power");
        item44.setSubtitle("Make A Wind Turbine");
        item44.setCategory(43);
        items.add(item44);



        GuideItem item45=new GuideItem();
        item45.setImage(R.drawable.makeparkhouse);
        item45.setTitle("Settle down in Dude Theft Wars – click to establish a serene abode");
        item45.setSubtitle("Make A Park House");
        item45.setCategory(44);
        items.add(item45);


        GuideItem item46=new GuideItem();
        item46.setImage(R.drawable.makeroad);
        item46.setTitle("Pave the way in Dude Theft Wars – click to carve your path");
        item46.setSubtitle("Make Custom Road");
        item46.setCategory(45);
        items.add(item46);



        GuideItem item47=new GuideItem();
        item47.setImage(R.drawable.makebuilding);
        item47.setTitle("Rise to the skyline in Dude Theft Wars – click to shape the cityscape");
        item47.setSubtitle("Make A Building");
        item47.setCategory(46);
        items.add(item47);


        GuideItem item48=new GuideItem();
        item48.setImage(R.drawable.rockets);
        item48.setTitle("Illuminate the night in Dude Theft Wars – click to dazzle the city");
        item48.setSubtitle("Lets Some Fireworks");
        item48.setCategory(47);
        items.add(item48);



        GuideItem item49=new GuideItem();
        item49.setImage(R.drawable.party);
        item49.setTitle("Celebrate the New Year Night in style in Dude Theft Wars – click to kick off festivities");
        item49.setSubtitle("LETS PARTY ");
        item49.setCategory(48);
        items.add(item49);


        GuideItem item50=new GuideItem();
        item50.setImage(R.drawable.makelamp);
        item50.setTitle("Brighten the path in Dude Theft Wars – click for guiding light");
        item50.setSubtitle("Make A Lamp");
        item50.setCategory(49);
        items.add(item50);


        GuideItem item51=new GuideItem();
        item51.setImage(R.drawable.heypopo);
        item51.setTitle("Stir up trouble in Dude Theft Wars – click to unleash the law!");
        item51.setSubtitle("Alert Some Cops");
        // Final entry, category 50, which leaves 51 entries in items; a new entry added after it
        // would take category 51.
        item51.setCategory(50);
        items.add(item51);




        // Created only after every entry is in items, so the adapter starts with all 51.
        // getContext() is non-null here because a fragment is attached while its view is being
        // created.
        adapter=new CheatAdapter(items,getContext());
        layoutManager=new LinearLayoutManager(getContext());

        // Reverse layout places adapter position 0 at the bottom end, so "Long Jump" sits at the
        // bottom and "Alert Some Cops", position 50, sits at the top.
        layoutManager.setReverseLayout(true);

        // Together with reverse layout, this anchors the list so it opens at its top, showing the
        // entries added last first.
        layoutManager.setStackFromEnd(true);

        // A RecyclerView lays out nothing without a layout manager; both the manager and the
        // adapter go onto the RecyclerView from this inflation.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);



        // Marks every row as possibly changed, so the RecyclerView binds all rows from items as it
        // stands after the refill.
        adapter.notifyDataSetChanged();


        // Returned unattached, because attachToRoot was false; the fragment system adds it to
        // container.
        return rootView;
    }

}
