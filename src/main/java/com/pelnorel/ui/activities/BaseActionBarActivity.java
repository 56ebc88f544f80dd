package com.pelnorel.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * Base bootstrapper for an app that uses toolbar as a support action bar.
 *
 */
public abstract class BaseActionBarActivity extends AppCompatActivity {

    private static final String LOG_TAG = BaseActionBarActivity.class.getSimpleName();

    /**
     * Application-level context.
     */
    protected Context context;

    /**
     * Return the layout resource id to be bootstrapped.
     */
    protected abstract int getLayoutResource();

    /**
     * Return your toolbar instance from your view layout.
     */
    protected abstract Toolbar getToolbar();

    /**
     * Do your view configurations here.
     */
    protected abstract void bindViews();

    /**
     * Configure your action bar from this point.
     *
     * @param supportActionBar Support action bar being used as toolbar.
     */
    protected abstract void setupActionBar(ActionBar supportActionBar);

    /**
     * Order matters: views exist only after setContentView, and bindViews runs before setupToolbar
     * so getToolbar can return a view found there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = getLayoutResource();
        // A layout id of 0 stops creation before any content is set.
        if(isActivityLayoutNotDefined(layoutResId)) throw new IllegalArgumentException("No layout defined for your activity.");
        // Application context outlives this activity, so holding it does not keep the activity
        // alive.
        context = getApplicationContext();
        super.setContentView(layoutResId);
        bindViews();
        setupToolbar();
    }


    /**
     * A null toolbar skips the action bar setup and setupActionBar entirely.
     */
    private void setupToolbar() {
        Toolbar toolbar = getToolbar();
        if (null != toolbar) {
            super.setSupportActionBar(toolbar);
            ActionBar supportActionBar = super.getSupportActionBar();
            if(null != supportActionBar) setupActionBar(supportActionBar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home closes this activity; super still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean isActivityLayoutNotDefined(int layoutId) {
        return layoutId == 0;
    }
}
