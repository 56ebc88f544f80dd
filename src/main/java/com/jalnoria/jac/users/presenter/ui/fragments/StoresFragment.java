/*
 * Hosts two tabs in a ViewPager, the store list at position 0 and the store map at position 1, and
 * shows them with icons instead of text. It also inflates the stores options menu and logs a
 * VIEW_ITEM analytics event named "Agencias". Both child fragments subscribe to the same EventBus
 * state-selection event, so a single selection filters the list and the map together.
 */
package com.jalnoria.jac.users.presenter.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.BindView;

import com.jalnoria.jac.users.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class StoresFragment extends BaseJacFragment {
    @BindView(R.id.container)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
        setFirebaseNavigationEvent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // New child instances are created each time the view is created, and their order in this
        // list fixes the tab positions.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new StoreListFragment());
        fragments.add(new StoresMapFragment());

        // The child fragment manager makes these pages belong to this fragment instead of the
        // activity.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(sectionsPagerAdapter);
        // setupWithViewPager creates one tab per page, titled from getPageTitle; the loop below
        // then swaps those titles for icons.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout != null && tabLayout.getTabAt(i) != null) {
                // Clearing the text leaves only the icon: index 0 gets the list icon and index 1
                // the location icon, while any other index gets no icon.
                tabLayout.getTabAt(i).setText(null);
                switch (i) {
                    case 0:
                        tabLayout.getTabAt(i).setIcon(R.drawable.ic_list);
                        break;
                    case 1:
                        tabLayout.getTabAt(i).setIcon(R.drawable.ic_location_on);
                        break;
                }
            }
        }
    }

    private void setFirebaseNavigationEvent() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Agencias");
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Serves pages straight from the list handed to the constructor, keeping that list rather than
     * a copy, so the page count always equals its size.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        //region PROPERTIES
        private List<Fragment> fragmentList;
        //endregion

        //region CONSTRUCTOR
        public SectionsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            fragmentList = fragments;
        }
        //endregion

        //region IMPLEMENTED METHODS
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles exist for positions 0 to 2 and null for any other position; with two pages
            // only the first two are used, and onViewCreated clears them.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
            }
            return null;
        }
        //endregion
    }

    //region IMPLEMENTED BASEVIEW METHODS
    @Override
    protected int getLayoutResId() {
        // This layout must contain the container and tabs ids that the BindView fields bind to.
        return R.layout.fragment_stores;
    }

    @Override
    public void populateView(Object data) {
        // DO NOTHING
    }

    //endregion

    //region FRAGMENT IMPLEMENTED METHODS
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated before super is called, so this menu's items come before any the
        // superclass adds.
        inflater.inflate(R.menu.menu_stores, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    //endregion
}
