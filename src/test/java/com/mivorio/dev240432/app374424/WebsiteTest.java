/*
 * Robolectric tests of what Website221106 shows and does: the action bar and start page, the page
 * chosen by an intent extra, state kept across recreate, the refresh spinner tied to page loads,
 * the Refresh and About items, Up and Back, and the WebView's client, chrome client and download
 * listener. The tests start the activity through the launch helpers, watch the WebView through its
 * ShadowWebView, and fire the WebView callbacks by hand, since Robolectric's WebView loads no page
 * and calls none of them itself.
 */
package com.mivorio.dev240432.app374424;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    private static final String START_PAGE = "file:///android_asset/Website221106/index.html";
    private static final String PAGE_EXTRA = "com.mivorio.dev240432.app374424.NAVIGATION_PAGE";

    /**
     * setup() runs create, start, postCreate, resume and visible, so the menu and banner exist
     * before the test looks.
     */
    private static Website221106 launch(final Intent intent) {
        return Robolectric.buildActivity(Website221106.class, intent).setup().get();
    }

    private static Website221106 launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static ShadowWebView webView(final Website221106 activity) {
        return shadowOf(activity.webView);
    }

    /**
     * refreshItem is private and read by reflection; the tests take a non-null action view to mean
     * the spinner is shown.
     */
    private static View refreshActionView(final Website221106 activity) {
        return ((MenuItem) ReflectionHelpers.getField(activity, "refreshItem")).getActionView();
    }

    @Test
    public void launchShowsTitledStartPageWithMenuAndBanner() {
        final Website221106 activity = launch();
        final ActionBar actionBar = activity.getSupportActionBar();
        assertEquals("Website221106", actionBar.getTitle());
        // The masked value is 0 when Up is off, as expected for the home activity.
        assertEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(START_PAGE, webView(activity).getLastLoadedUrl());
        final ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
        // The WebView must be child 0 and the banner child 1 of contentLayout; AdModuleTest relies
        // on that order.
        assertEquals(activity.webView, content.getChildAt(0));
        assertTrue(content.getChildAt(1) instanceof com.amazon.device.ads.AdLayout);
        final ArrayList<View> refresh = new ArrayList<View>();
        // Finds the Refresh item among the decor's views by its visible text.
        activity.getWindow().getDecorView().findViewsWithText(refresh, "Refresh", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(refresh.isEmpty());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
    }

    @Test
    public void pageExtraOpensAssetPageAndEmptyExtraFallsBackToStartPage() {
        assertEquals("file:///android_asset/Website221106/help.html",
                webView(launch(new Intent().putExtra(PAGE_EXTRA, "/help.html"))).getLastLoadedUrl());
        // An empty extra is treated as no extra.
        assertEquals(START_PAGE, webView(launch(new Intent().putExtra(PAGE_EXTRA, ""))).getLastLoadedUrl());
    }

    @Test
    public void recreateRestoresWebViewAndViewState() {
        final ActivityController<Website221106> controller = Robolectric.buildActivity(Website221106.class).setup();
        // A later history entry lets a restored WebView be told apart from a fresh start page.
        webView(controller.get()).pushEntryToHistory("file:///android_asset/Website221106/next.html");
        final Bundle outState = new Bundle();
        controller.saveInstanceState(outState);
        assertNotNull(outState.getBundle("android:viewHierarchyState"));
        controller.recreate();
        final WebView restored = controller.get().webView;
        // The new WebView must show the pushed entry, not START_PAGE.
        assertEquals("file:///android_asset/Website221106/next.html", restored.getUrl());
    }

    @Test
    public void spinnerShowsWhileAPageLoads() {
        final Website221106 activity = launch();
        final ShadowWebView webView = webView(activity);
        webView.getWebViewClient().onPageStarted(activity.webView, START_PAGE, null);
        assertNotNull(refreshActionView(activity));
        webView.getWebViewClient().onPageFinished(activity.webView, START_PAGE);
        assertNull(refreshActionView(activity));
    }

    @Test
    public void spinnerAskedForBeforeTheMenuShowsOnceItIsMade() {
        // Only create() runs, so the menu, and with it refreshItem, is not made yet.
        final ActivityController<Website221106> controller = Robolectric.buildActivity(Website221106.class).create();
        final Website221106 activity = controller.get();
        // The activity must remember this request through showProgress and apply it once the menu
        // exists.
        webView(activity).getWebViewClient().onPageStarted(activity.webView, START_PAGE, null);
        controller.start().postCreate(null).resume().visible();
        assertNotNull(refreshActionView(activity));
    }

    @Test
    public void refreshReloadsTheWebView() {
        final Website221106 activity = launch();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        // One click must cause exactly one reload.
        assertEquals(1, webView(activity).getReloadInvocations());
    }

    @Test
    public void aboutShowsTheDialogWhoseImagesOpenTheMakersPage() {
        final Website221106 activity = launch();
        shadowOf(activity).clickMenuItem(R.id.about);
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Website221106", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", this.<TextView>find(dialog, R.id.app_version).getText().toString());
        assertEquals("Developed by sampledev", this.<TextView>find(dialog, R.id.app_developer).getText().toString());
        assertEquals("Build 4.0.11/313", this.<TextView>find(dialog, R.id.build_version).getText().toString());
        assertEquals("Copyright © 2014", this.<TextView>find(dialog, R.id.copyright).getText().toString());
        assertEquals("Made with Mivorio.", this.<TextView>find(dialog, R.id.about_mivorio).getText().toString());
        // These views are in the dialog layout but must stay GONE in this app.
        for (final int hidden : new int[] {R.id.about_separator, R.id.custom_text, R.id.analytics_notice}) {
            assertEquals(View.GONE, find(dialog, hidden).getVisibility());
        }
        // getNextStartedActivity removes each intent it returns, so each image's check sees only
        // its own click.
        for (final int image : new int[] {R.id.mivorio_logo, R.id.mivorio_banner}) {
            find(dialog, image).performClick();
            final Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("http://www.profiles.example/sampledev", opened.getDataString());
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's dismissal is posted, so the main looper must run before the dialog reports
        // it is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private <T extends View> T find(final AlertDialog dialog, final int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void homeWithoutParentIsLeftToTheSuperclass() {
        final Website221106 activity = launch();
        // The test expects Home to go unhandled on the home activity and to start nothing.
        assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backStepsThroughHistoryThenFinishes() {
        final Website221106 activity = launch();
        final KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history faked, Back must step back in the WebView and keep the activity open.
        webView(activity).setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, down));
        assertEquals(1, webView(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        webView(activity).setCanGoBack(false);
        // With no history, a full down and up pair must reach the normal back handling, which
        // finishes the activity without another goBack.
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, webView(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksStayInsideAndGeolocationFollowsTheActivity() {
        final Website221106 activity = launch();
        // False lets the WebView load the link itself instead of handing it elsewhere.
        assertFalse(webView(activity).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://example.com/"));
        final boolean[] allowed = new boolean[1];
        // Both values are tried to show the prompt reads geolocationEnabled when it is shown.
        for (final boolean enabled : new boolean[] {true, false}) {
            activity.geolocationEnabled = enabled;
            webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.com",
                    (origin, allow, retain) -> allowed[0] = allow);
            assertEquals(enabled, allowed[0]);
        }
    }

    @Test
    public void downloadIsHandedToTheSystem() {
        final Website221106 activity = launch();
        // Only the URL is used by the listener, so the other arguments can be anything.
        webView(activity).getDownloadListener().onDownloadStart("http://example.com/file.zip", "agent", "", "application/zip", 10);
        final Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/file.zip", opened.getDataString());
    }
}
