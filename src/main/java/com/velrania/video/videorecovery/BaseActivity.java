/*
 * Abstract portrait-only activity that inflates its layout through data binding. It then runs the
 * subclass hooks in a fixed order: initViews, toolbar setup, initContent and initListeners. The
 * toolbar's home arrow is handled as a back press. The class keeps at most one progress dialog,
 * which is created on the first showProgress and released by dismissProgress or onDestroy.
 */
package com.velrania.video.videorecovery;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements AdMarker, Toolbar.OnMenuItemClickListener {

    protected T binding;

    protected ProgressDialog progressDialog = null;

    /**
     * Returning -1 skips setContentView and every init hook, which leaves binding null.
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initContent(Bundle savedInstanceState);

    protected abstract void initListeners();

    /**
     * A null or empty title falls back to the app_name string.
     */
    protected abstract String getToolbarTitle();

    /**
     * Returning null skips toolbar setup, so no up arrow and no menu-item listener are installed.
     */
    protected abstract Toolbar getToolbar();

    private void setupToolbar() {
        Toolbar toolbar = this.getToolbar();
        if (toolbar != null) {
            String toolbarTitle = this.getToolbarTitle();
            if (!TextUtils.isEmpty(toolbarTitle)) {
                toolbar.setTitle(toolbarTitle);
            } else {
                toolbar.setTitle(R.string.app_name);
            }
            this.setSupportActionBar(toolbar);
            // getSupportActionBar is not null here because setSupportActionBar was just given this
            // toolbar.
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int layoutId = getLayoutId();
        if (layoutId != -1) {
            this.binding = DataBindingUtil.setContentView(this, layoutId);

            // Subclasses can rely on this order: getToolbar is first called after initViews, and
            // listeners are attached only after initContent has received the saved state.
            this.initViews();
            this.setupToolbar();
            this.initContent(savedInstanceState);
            this.initListeners();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow enabled in setupToolbar arrives with the id android.R.id.home and is
        // treated as back.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.d.a.b_2.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.d.a.b_2.b(this);
    }

    public void showProgress() {
        // The dialog is created only once; ProgressDialog.show already displays it, and the show
        // call below shows a reused dialog again.
        if (this.progressDialog == null) {
            this.progressDialog = ProgressDialog.show(this, null, this.getString(R.string.md_loading));
        }
        this.progressDialog.show();
    }

    public void dismissProgress() {
        try {
            if (this.isFinishing()) {
                return;
            }
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                // Dropping the reference makes the next showProgress build a new dialog.
                this.progressDialog = null;
            }
        } catch (Exception e) {
            StringChecks.logMessage(Log.getStackTraceString(e));
        }
    }

    /**
     * A dialog left showing by dismissProgress while finishing is dismissed here, so its window
     * does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
