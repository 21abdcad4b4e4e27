/*
 * Activity that shows a web page in a WebView under an ActionBarSherlock action bar, with an ad
 * banner, a refresh item, an About dialog and Up navigation. onCreate finds the activity's index,
 * sets up the action bar, configures the WebView and picks what to load: an asset page named by an
 * intent extra, else the saved WebView state, else a configured URL. Lifecycle callbacks forward
 * to AdModule, pause and resume the WebView through reflection, and stop and start cookie syncing.
 * Back steps through WebView history before leaving.
 */
package com.mivorio.dev240432.app374424;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website221106 extends SherlockActivity {
    /**
     * Shared by all instances; its Up decision is made once per process in onCreate.
     */
    private static HomeAsUpState homeAsUpState = new HomeAsUpState();
    /**
     * Position of this class in activity_000_classes, or -1 until found; onCreate searches only
     * while it is -1.
     */
    int activityIndex = -1;
    private int defaultIndex = -1;
    boolean pendingFlag = false;
    WebView webView;
    /**
     * When true, onCreateOptionsMenu puts the progress view on the refresh item as soon as the
     * menu exists.
     */
    boolean showProgress = false;
    /**
     * Read once in onCreate; changing it afterwards does not reach the WebView settings.
     */
    boolean geolocationEnabled = false;
    /**
     * Drives four WebView settings in onCreate: zoom controls, zoom support, overview mode and
     * wide viewport.
     */
    private boolean zoomEnabled = true;
    /**
     * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
     * menu is created.
     */
    private MenuItem refreshItem;

    /**
     * Calls a public no-argument WebView method by name through reflection. If the method does not
     * exist on this platform, or it throws, the call is silently dropped; with no WebView, nothing
     * happens.
     */
    private void invokeWebViewMethod(final String requestedMethod) {
        if (webView != null) {
            try {
                final Method m = WebView.class.getMethod(requestedMethod);
                m.invoke(webView);
            } catch (final NoSuchMethodException nsme) {
            } catch (final IllegalAccessException iae) {
            } catch (final InvocationTargetException ite) {
            }
        }
    }

    protected final void showProgress() {
        if (this.refreshItem != null) {
            // Replaces the refresh icon with an indeterminate progress view; hideProgress clears
            // the action view to bring the icon back.
            this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (this.refreshItem != null) {
            this.refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The ad hook runs before the default handling, which finishes the activity.
        AdModule.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.website221106);
        // Finds this activity's position in activity_000_classes by comparing the full class name
        // with package + "." + entry. For example, "com.mivorio.dev240432.app374424" + "." +
        // "Website221106" matches. If no entry matches, the index stays -1.
        if (this.activityIndex == -1) {
            final String[] activityClassnames = this.getResources().getStringArray(R.array.activity_000_classes);
            final String currentClassname = this.getClass().getName();
            final String currentPackage = this.getPackageName() + ".";
            for (int i = 0, len = activityClassnames.length; i < len; i++) {
                if (currentClassname.equals(currentPackage + activityClassnames[i])) {
                    this.activityIndex = i;
                    break;
                }
            }

        }
        final ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            final HomeAsUpState state = Website221106.homeAsUpState;
            // The Up decision is stored in a static, so it is computed once per process and shared
            // by every instance.
            if (!state.initialized) {
                // Up is shown only when ActionBarUtils can name a parent class for this activity.
                state.useHomeAsUp = ActionBarUtils.getUpClass(this) != null;
                state.initialized = true;
            }
            ab.setDisplayShowHomeEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayShowCustomEnabled(false);
            ab.setDisplayHomeAsUpEnabled(state.useHomeAsUp);
            ab.setDisplayShowTitleEnabled(true);
            ab.setTitle(R.string.app_name);
        }
        // Created here, before onResume and onPause call CookieSyncManager.getInstance, which
        // needs an existing instance.
        CookieSyncManager.createInstance(this);
        // The layout must contain webView1; a null here fails on the next line.
        this.webView = (WebView) this.findViewById(R.id.webView1);
        this.webView.setWebChromeClient(new WebsiteChromeClient(this));
        // Geolocation is only ever switched on here, so the WebView's own default holds when the
        // flag is false.
        if (this.geolocationEnabled) {
            this.webView.getSettings().setGeolocationEnabled(true);
        }
        this.webView.setWebViewClient(new WebsiteViewClient(this));
        // JavaScript, automatic window opening, DOM storage and the web database are all enabled;
        // the database files go under this package's databases directory.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLightTouchEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        this.webView.getSettings().setDomStorageEnabled(true);
        // Plugin support is set only above ECLAIR_MR1, that is, from API level 8.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
        this.webView.getSettings().setSupportZoom(this.zoomEnabled);
        this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
        this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);

        /* handle downloads */
        this.webView.setDownloadListener(new WebsiteDownloadListener(this));
        String pageName = "";
        final Intent myIntent = this.getIntent();
        if (myIntent != null) {
            // getStringExtra returns null when the extra is absent, which the next check treats
            // like an empty name.
            pageName = myIntent.getStringExtra("com.mivorio.dev240432.app374424.NAVIGATION_PAGE");
        }
        // With no page name, a recreated activity restores the WebView state saved in
        // onSaveInstanceState, and a fresh start loads the URL from the
        // Website221106_webview_content string.
        if ((pageName == null) || pageName.equals("")) {
            if (savedInstanceState != null) {
                this.webView.restoreState(savedInstanceState);
            } else {
                this.webView.loadUrl(this.getString(R.string.Website221106_webview_content));
            }
        } else {
            pageName = "file:///android_asset/Website221106" + pageName;

            this.webView.loadUrl(pageName);
        }
        // Places the banner inside contentLayout with BannerPosition.NONE; onCreated is signalled
        // only after the page load has been started.
        AdModule.attachBanner(this, (LinearLayout) this.findViewById(R.id.contentLayout), BannerPosition.NONE);
        AdModule.onCreated();
    }

    /**
     * Builds the About dialog for id 0; every other id is left to the superclass. Each field is
     * looked up separately and skipped when the layout lacks it.
     */
    @Override
    protected Dialog onCreateDialog(final int id) {
        Dialog result = null;
        switch (id) {
            case 0:
                final String title = this.getString(R.string.about_dialog_title, this.getString(R.string.app_name));
                // The same themed wrapper inflates the view and builds the dialog, so both use the
                // AboutDialog style.
                final ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.AboutDialog);
                final View view = View.inflate(wrapper, R.layout.about_dialog, null);
                TextView fillField = (TextView) view.findViewById(R.id.app_version);
                if (fillField != null) {
                    // The version name comes from the package manager and is an empty string when
                    // the package cannot be found; the text is rendered as HTML.
                    fillField.setText(Html.fromHtml(this.getString(R.string.about_dialog_app_version, AppVersion.getVersionName(this))));
                }

                fillField = (TextView) view.findViewById(R.id.app_developer);
                if (fillField != null) {
                    // LinkMovementMethod makes the anchor in the HTML text clickable; without it
                    // the link renders but does nothing.
                    fillField.setMovementMethod(LinkMovementMethod.getInstance());
                    fillField.setText(Html.fromHtml(this.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.profiles.example/sampledev\">sampledev</a></b>")));
                    fillField.setVisibility(View.VISIBLE);
                }

                fillField = (TextView) view.findViewById(R.id.build_version);
                if (fillField != null) {
                    fillField.setText(this.getString(R.string.about_dialog_build_version, "4.0.11/313"));
                }

                fillField = (TextView) view.findViewById(R.id.copyright);
                if (fillField != null) {
                    fillField.setText(this.getString(R.string.about_dialog_copyright, "2014"));
                }

                final MivorioClickListener mivorioClickListener = new MivorioClickListener(this);
                final View separator = view.findViewById(R.id.about_separator);
                if (separator != null) {
                    // The separator, the custom text and the analytics notice are all hidden in
                    // this dialog.
                    separator.setVisibility(View.GONE);
                }

                fillField = (TextView) view.findViewById(R.id.about_mivorio);
                if (fillField != null) {
                    fillField.setMovementMethod(LinkMovementMethod.getInstance());
                    fillField.setText(Html.fromHtml(this.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://www.profiles.example/sampledev\">Mivorio</a></b>")));
                }

                View imageField = view.findViewById(R.id.mivorio_logo);
                if (imageField != null) {
                    // The logo and the banner share one click listener built from this activity.
                    imageField.setOnClickListener(mivorioClickListener);
                }

                imageField = view.findViewById(R.id.mivorio_banner);
                if (imageField != null) {
                    imageField.setOnClickListener(mivorioClickListener);
                }

                fillField = (TextView) view.findViewById(R.id.custom_text);
                if (fillField != null) {
                    fillField.setVisibility(View.GONE);
                }

                imageField = view.findViewById(R.id.analytics_notice);
                if (imageField != null) {
                    imageField.setVisibility(View.GONE);
                }

                // The OK button has no listener, so pressing it just dismisses the dialog.
                result = new AlertDialog.Builder(wrapper)
                        .setTitle(title)
                        .setView(view)
                        .setPositiveButton(android.R.string.ok, null)
                        .setIcon(R.drawable.ic_launcher_icon).create();
                break;
            default:
                result = super.onCreateDialog(id);
                break;
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = this.getSupportMenuInflater();
        // Both menus inflate into the same Menu; the refresh item is looked up only after both are
        // in place.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);
        this.refreshItem = menu.findItem(R.id.refresh);
        // Applies a progress request made before the menu existed, when refreshItem was still
        // null.
        if (this.showProgress) {
            this.showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Ads are torn down before the activity's own destruction.
        AdModule.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        boolean result = false;
        // Back with WebView history moves back one page and consumes the key; otherwise the
        // default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Three passes: refresh is handled first, Up and About second, and anything still
        // unhandled goes to the superclass.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (this.webView != null) {
                    this.webView.reload();
                }
                break;
            default:
                result = false;
                break;
        }

        if (!result) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The parent comes from the manifest through NavUtils; with none, the item
                    // falls through to the superclass.
                    Intent upIntent = NavUtils.getParentActivityIntent(this);
                    if (upIntent == null) {
                        result = false;
                        break;
                    }
                    // When the parent is the home activity, the intent is rebuilt as an
                    // ACTION_MAIN intent for the class ActionBarUtils chooses.
                    if (ActionBarUtils.isHomeActivity(upIntent.getComponent().getClassName())) {
                        final Class<?> upClass = ActionBarUtils.getUpClass(this);
                        if (upClass == null) {
                            Log.w("ActionBarUtils", "No valid parent -- getUpClass() returned null.");
                            result = false;
                            break;
                        }
                        upIntent = new Intent(Intent.ACTION_MAIN).setClassName(this, upClass.getName());
                    }
                    upIntent.putExtra("HomeAsUp", true);
                    // When NavUtils says Up must recreate the task, the parent and its own parents
                    // are started as a fresh back stack; otherwise the parent is started with
                    // NEW_TASK and CLEAR_TOP.
                    if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                        TaskStackBuilder.create(this)
                                .addNextIntentWithParentStack(upIntent)
                                .startActivities();
                    } else {
                        final boolean isDashboard = "com.mivorio.dev240432.app374424.Dashboard_000"
                                .equals(upIntent.getComponent().getClassName());
                        // A Dashboard_000 parent is started only if ActionBarUtils allows
                        // returning to it; the item still counts as handled when nothing starts.
                        if (!isDashboard || ActionBarUtils.canReturnToDashboard()) {
                            upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.startActivity(upIntent);
                        }
                    }
                    result = true;
                    break;
                case R.id.about:
                    // Id 0 reaches onCreateDialog; the framework builds this managed dialog once
                    // and reuses it on later calls.
                    this.showDialog(0);
                    result = true;
                    break;
                default:
                    result = false;
                    break;
            }
        }
        if (!result) {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onPause() {
        // Ads pause before the superclass; the WebView pauses and cookie syncing stops after it.
        AdModule.beforePause();
        AdModule.onPause();
        super.onPause();
        this.invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(final int id, final Dialog dialog) {
        super.onPrepareDialog(id, dialog);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume runs in the reverse order of onPause: superclass, WebView, cookie sync, then ads.
        this.invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdModule.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The bundle holds the view-hierarchy state, and the WebView state that onCreate restores
        // when no page extra is given.
        super.onSaveInstanceState(outState);
        this.webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdModule.onStart(this);
        this.getSupportActionBar();
    }

    @Override
    protected void onStop() {
        // Ads stop only after the superclass has stopped the activity.
        super.onStop();
        AdModule.onStop();
    }
}
