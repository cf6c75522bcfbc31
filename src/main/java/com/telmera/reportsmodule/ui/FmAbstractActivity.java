/*
 * Base activity that sets up a shared layout with an optional navigation drawer, the action bar, a
 * progress dialog and error dialogs. onCreate loads the base layout and builds the drawer only
 * when the report coordinator supplies menu items and the layout contains a drawer. A subclass
 * then calls setContentViewWithSliderNav to put its own layout into the content area and attach
 * the drawer toggle. While the drawer is open the toggle hides the title, the subtitle and the
 * menu items captured in onPrepareOptionsMenu, and it restores them when the drawer closes.
 */
package com.telmera.reportsmodule.ui;

import android.content.Context;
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

import com.telmera.reportsmodule.DrawerMenuCommand;
import com.telmera.reportsmodule.R;
import com.telmera.reportsmodule.feature.access.ReportCoordinator;
import com.telmera.reportsmodule.utility.DialogUtils;

import java.util.List;

public abstract class FmAbstractActivity extends AppCompatActivity {
    protected ActionBar actionBar;

    protected DrawerLayout mDrawerLayout;
    protected ListView mDrawerList;
    protected RelativeLayout contentLayout;
    /**
     * Row of the drawer that counts as the current screen; clicking it only closes the drawer.
     */
    protected int navigationRowIndex = 2;
    protected Menu menuHandle;
    private FmProgressDialog progressDialog;
    private static final int REPORT_INDEX_AS_DEFAULT = 2;
    private ActionBarDrawerToggle mDrawerToggle = null;
    private AdpSliderNavigation adpSliderNavigation;
    private String priorTitle = "";
    private String priorSubtitle = "";
    private SpannableString priorTitleSpannable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abstract_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.rl);

        // Clears the title and the up arrow here; setContentViewWithSliderNav turns the up arrow
        // back on.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle("");
        }
        loadMenuDrawerIfNeeded();
    }

    /**
     * <h4>Allow calling activity to access menu for setting visibility of menu items.</h4>
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        menuHandle = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the drawer toggle consume the home button. Without a toggle every item returns
        // false, so nothing is handled here.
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


        // Runs after onCreate, so the toggle exists here only if the subclass called
        // setContentViewWithSliderNav during onCreate.
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();
        }
    }

    private List<DrawerMenuCommand> getDrawerMenus() {
        ReportCoordinator coordinator = ReportCoordinator.getInstance();
        // Returns null when no coordinator instance exists, which leaves the activity without a
        // drawer.
        if (coordinator != null) {
            return coordinator.getMenus();
        }
        return null;
    }

    private void loadMenuDrawerIfNeeded() {
        List<DrawerMenuCommand> drawerItems = getDrawerMenus();

        if (drawerItems != null && drawerItems.size() > 0) {

            // The layout may have no drawer. In that case the drawer fields stay null and no
            // toggle is attached later.
            if (findViewById(R.id.drawer_layout) == null) {
                return;
            }
            mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            mDrawerList = (ListView) findViewById(R.id.left_drawer);
            adpSliderNavigation = new AdpSliderNavigation(this, drawerItems, navigationRowIndex);
            mDrawerList.setAdapter(adpSliderNavigation);
            mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        }
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            if (position == navigationRowIndex || position < 0) {
                mDrawerLayout.closeDrawers();

            } else {
                // Menus are fetched again at click time, so the position indexes the coordinator's
                // current list.
                List<DrawerMenuCommand> drawerItems = getDrawerMenus();
                if (drawerItems != null) {
                    drawerItems.get(position).execute(FmAbstractActivity.this);
                    navigationRowIndex = position;
                    adpSliderNavigation.notifyDataSetChanged();

                    // Any row other than the current one runs its command and then closes this
                    // activity.
                    FmAbstractActivity.this.finish();
                }
            }
        }
    }

    /**
     * Inflates the given layout into the content area and, when a drawer is present,
     * attaches the drawer toggle.
     *
     * @param layoutResID
     */
    protected void setContentViewWithSliderNav(int layoutResID) {
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout under the content area found in onCreate, so onCreate must
        // have run first.
        inflater.inflate(layoutResID, contentLayout, true);

        if (mDrawerLayout != null && mDrawerList != null) {
            addDrawerToggleListeners();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void addDrawerToggleListeners() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.page_login_enter, R.string.page_login_failed) {

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {

                // A styled title is kept as a SpannableString so that its styling comes back on
                // close; a plain title is kept only as a string.
                if (actionBar.getTitle() instanceof SpannableString) {
                    priorTitleSpannable = (SpannableString) actionBar.getTitle();
                } else {
                    priorTitleSpannable = null;
                }
                priorTitle = actionBar.getTitle().toString();
                // A null subtitle is saved as empty.
                if (actionBar.getSubtitle() != null) {
                    priorSubtitle = actionBar.getSubtitle().toString();
                } else {
                    priorSubtitle = "";
                }

                actionBar.setTitle(R.string.app_name);
                actionBar.setSubtitle(null);
                hideActionItems();
            }

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View drawerView) {

                if (priorTitleSpannable != null) {
                    actionBar.setTitle(priorTitleSpannable);
                } else {
                    actionBar.setTitle(priorTitle);
                }

                // An empty saved subtitle is not restored, so the subtitle stays cleared. For
                // example, a title of Summary with no subtitle comes back as Summary with no
                // subtitle.
                if (!priorSubtitle.equals("")) {
                    actionBar.setSubtitle(priorSubtitle);
                }

                showActionItems();
            }
        };

        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }

    /**
     * Does nothing until onPrepareOptionsMenu has supplied the menu.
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

    public void showProgressDialog() {

        // Only a dialog created here is made non-cancelable; a dialog already created by
        // getProgressDialog keeps its own cancel setting.
        if (progressDialog == null) {
            progressDialog = new FmProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public FmProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new FmProgressDialog(this);
        }
        return progressDialog;
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // The dialog is dropped after dismissal so the next show builds a fresh one; a dialog
            // that is not showing is kept.
            progressDialog = null;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button.
        onBackPressed();
        return true;
    }

    public void showErrorDialog(int resId) {
        showErrorDialog(getString(resId));
    }

    public void showErrorDialog(String msg) {
        DialogUtils.showErrorDialog(this, msg);
    }

    public void showNoInternetConnectionDialog() {
        DialogUtils.showNoInternetConnectionDialog(this);
    }
}
