/*
 * Base activity that sets a shared layout, builds a navigation drawer from the coordinator's menu
 * provider, and swaps the action bar title while the drawer is open. onCreate inflates
 * abstract_layout and loads the drawer. A subclass then calls setContentViewWithSliderNav to place
 * its own layout in contentLayout and attach the drawer toggle, and onPostCreate syncs that
 * toggle. Picking a drawer row other than the current one runs that row's command and then
 * finishes this activity.
 */
package com.telmera.vzcdashboard.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telmera.vzcdashboard.R;
import com.telmera.vzcdashboard.VZCDashboardCoordinator;

/**
 * This Abstract Activity handles Navigation Drawer and other common stuff
 */
public abstract class FmAbstractActivity extends AppCompatActivity {

    /**
     * By default the row at position 1, the second row, counts as the current screen.
     */
    private static final int DASHBOARD_INDEX_AS_DEFAULT = 1;

    protected RelativeLayout contentLayout;
    protected DrawerLayout mDrawerLayout;
    protected ListView mDrawerList;
    private SpannableString priorTitleSpannable;
    protected ActionBar actionBar;
    /**
     * Stays null until setContentViewWithSliderNav finds both drawer views, so every use checks
     * for null.
     */
    private ActionBarDrawerToggle mDrawerToggle = null;
    protected Menu menuHandle;
    /**
     * Read when the adapter is built inside onCreate, so a subclass that changes it must do so
     * before super.onCreate runs.
     */
    protected int navigationRowIndex = DASHBOARD_INDEX_AS_DEFAULT;
    private AdpSliderNavigation adpSliderNavigation;
    /**
     * Title and subtitle saved when the drawer opens and restored when it closes.
     */
    private String priorTitle = "";
    private String priorSubtitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abstract_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.rl);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle("");
        }

        loadMenuDrawerIfNeeded();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu so the drawer callbacks can hide and show its items; returning true lets
        // the menu be shown.
        menuHandle = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        return mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mDrawerToggle != null) {
            // Runs after the subclass's onCreate, so a toggle attached there shows the right
            // indicator for the drawer's state.
            mDrawerToggle.syncState();
        }
    }

    private DrawerMenuItemListProvider getDrawerMenus() {
        return VZCDashboardCoordinator.getInstance().getMenuProvider();
    }

    private void loadMenuDrawerIfNeeded() {
        DrawerMenuItemListProvider menuItemListProvider = getDrawerMenus();

        // The list is looked up in every case so that it can be hidden when no drawer is built.
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        // The drawer is built only when a provider exists, its list is non-empty and drawer_layout
        // is present; otherwise mDrawerLayout stays null and no toggle is ever attached.
        if (menuItemListProvider != null && menuItemListProvider.getMenuItemList().size() > 0 &&
                findViewById(R.id.drawer_layout) != null) {
            mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

            // Set the adapter for the list view
            adpSliderNavigation = new AdpSliderNavigation( this, menuItemListProvider.getMenuItemList(), navigationRowIndex);
            mDrawerList.setAdapter(adpSliderNavigation);
            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        }
        else {
            mDrawerList.setVisibility(View.GONE);
        }
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {

            // This listener is only set once mDrawerLayout has been found, so closeDrawers has a
            // target. Tapping the current row just closes the drawer.
            if (position == navigationRowIndex || position < 0) {
                mDrawerLayout.closeDrawers();
            }
            else {

                DrawerMenuItemListProvider menuItemListProvider = getDrawerMenus();

                if (menuItemListProvider != null) {
                    // Example: with navigationRowIndex 1, tapping row 3 runs command 3 with this
                    // activity, stores 3 as the index, refreshes the list and finishes this
                    // activity.
                    menuItemListProvider.getMenuItemList().get(position).execute(FmAbstractActivity.this);

                    navigationRowIndex = position;
                    adpSliderNavigation.notifyDataSetChanged();
                    finish();
                }
            }
        }
    }

    protected void setContentViewWithSliderNav(int resId) {
        // attachToRoot is true, so the subclass layout becomes a child of contentLayout.
        LayoutInflater.from(this).inflate(resId, contentLayout, true);

        if (mDrawerLayout != null && mDrawerList != null)
            addDrawerToggleListeners();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    private void addDrawerToggleListeners() {
        // The two strings are the accessibility descriptions for opening and closing the drawer.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.page_login_enter, R.string.page_login_failed) {

            public void onDrawerOpened(View drawerView) {

                // A spannable title is kept whole to preserve its styling; priorTitle holds the
                // plain-text fallback.
                if (actionBar != null && (actionBar.getTitle()) instanceof SpannableString) {
                    priorTitleSpannable = (SpannableString) actionBar.getTitle();
                }
                else {
                    priorTitleSpannable = null;
                }

                if (actionBar != null) {
                    // A null title leaves the value saved at an earlier opening in place. A null
                    // subtitle is saved as empty.
                    if (actionBar.getTitle() != null)
                        priorTitle = actionBar.getTitle().toString();
                    priorSubtitle = actionBar.getSubtitle() != null ? actionBar.getSubtitle().toString() : "";
                    // While the drawer is open the bar shows the app name with no subtitle.
                    actionBar.setTitle(R.string.app_name);
                    actionBar.setSubtitle(null);
                }

                hideActionItems();
            }

            public void onDrawerClosed(View view) {
                // Without an action bar only the menu items need restoring.
                if (actionBar == null) {
                    showActionItems();
                    return;
                }
                if (priorTitleSpannable != null) {
                    actionBar.setTitle(priorTitleSpannable);
                }
                else {
                    actionBar.setTitle(priorTitle);
                }

                // An empty saved subtitle leaves the subtitle null, as opening set it. Example:
                // title "Sales" with no subtitle is saved as "Sales" and "", and closing restores
                // "Sales" with no subtitle.
                if (!priorSubtitle.equals(""))
                    actionBar.setSubtitle(priorSubtitle);

                showActionItems();
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }

    /**
     * Does nothing before the first onPrepareOptionsMenu, because menuHandle is still null then.
     */
    private void hideActionItems() {
        if (menuHandle != null) {
            for (int i = 0; i < menuHandle.size(); i++) {
                menuHandle.getItem(i).setVisible(false);
            }
        }
    }

    private void showActionItems() {
        if (menuHandle != null) {
            for (int i = 0; i < menuHandle.size(); i++) {
                menuHandle.getItem(i).setVisible(true);
            }
        }
    }

    /**
     * Turns off the drawer icon in the action bar; does nothing when no toggle was attached.
     */
    protected void hideActionBarDrawerToggle() {
        if (mDrawerToggle != null) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
        }
    }

    protected void showActionBarDrawerToggle() {
        if (mDrawerToggle != null) {
            mDrawerToggle.setDrawerIndicatorEnabled(true);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // The title goes to the action bar rather than to the window title.
        actionBar.setTitle(titleId);
    }

    public void setSubtitle(String subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button acts as back.
        onBackPressed();

        return true;
    }
}
