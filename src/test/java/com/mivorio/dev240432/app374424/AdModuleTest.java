/*
 * Robolectric tests of how the ad hooks behave while Website221106 runs: a failed banner handed to
 * the fallback, a loaded banner made visible, a fresh interstitial made at start, and the WebView
 * resumed and paused with the activity. AdModule's banner and interstitial and AdNetworkManager's
 * fallbackIndex are static and outlive each test, so the tests read them before acting and compare
 * against those readings.
 */
package com.mivorio.dev240432.app374424;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdModuleTest {
    /**
     * Reads the private static fallbackIndex by reflection; a rise of one marks one fallback run.
     */
    private static int fallbackIndex() {
        return ReflectionHelpers.getStaticField(AdNetworkManager.class, "fallbackIndex");
    }

    /**
     * Child 1 of contentLayout is the banner, after the WebView at child 0.
     */
    private static AdLayout banner(final Website221106 activity) {
        return (AdLayout) ((ViewGroup) activity.findViewById(R.id.contentLayout)).getChildAt(1);
    }

    @Test
    public void failedBannerReachesFallbackAndIsHiddenAndDestroyed() {
        final int before = fallbackIndex();
        // By the time setup() returns, the no-fill failure posted to the main looper must have
        // reached the fallback exactly once.
        final AdLayout adView = banner(Robolectric.buildActivity(Website221106.class).setup().get());
        assertEquals(before + 1, fallbackIndex());
        assertEquals(0, adView.getChildCount());
        assertEquals(View.GONE, adView.getVisibility());
        // AdLayout.loadAd returns false only once destroyed, so this shows the failed banner was
        // destroyed.
        assertFalse(adView.loadAd(new AdTargetingOptions()));
        // A further fallback call, with no slot, must leave fallbackIndex unchanged.
        new AdNetworkManager().loadFallbackAd(null);
        assertEquals(before + 1, fallbackIndex());
    }

    @Test
    public void loadedBannerBecomesVisible() {
        final AdLayout adView = banner(Robolectric.buildActivity(Website221106.class).setup().get());
        // The listener is called directly because loadAd here only ever posts a no-fill failure.
        AdModule.amazonBanner.onAdLoaded(adView, new AdProperties());
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    /**
     * Records showAd so the test can tell which ad the listener chose to show.
     */
    private static final class RecordingInterstitial extends InterstitialAd {
        boolean shown;

        RecordingInterstitial() {
            super(null);
        }

        @Override
        public boolean showAd() {
            this.shown = true;
            return true;
        }
    }

    @Test
    public void startLoadsAFreshInterstitialThatIsShownOnceLoaded() {
        // Saved first: amazonInterstitial is static, so an earlier test may have left one.
        final InterstitialAd previous = AdModule.amazonInterstitial.interstitial;
        Robolectric.buildActivity(Website221106.class).setup();
        assertNotNull(AdModule.amazonInterstitial.interstitial);
        assertNotSame(previous, AdModule.amazonInterstitial.interstitial);
        final RecordingInterstitial replaced = new RecordingInterstitial();
        final RecordingInterstitial current = new RecordingInterstitial();
        final AmazonInterstitialListener listener = new AmazonInterstitialListener(AdModule.amazonInterstitial);
        final AdProperties properties = new AdProperties();
        AdModule.amazonInterstitial.interstitial = current;
        // Both ads report loaded, but only the one that is still amazonInterstitial.interstitial
        // may be shown.
        listener.onAdLoaded(replaced, properties);
        listener.onAdLoaded(current, properties);
        assertFalse(replaced.shown);
        assertTrue(current.shown);
    }

    @Test
    public void lifecycleResumesAndPausesTheWebView() {
        final ActivityController<Website221106> controller = Robolectric.buildActivity(Website221106.class).setup();
        final ShadowWebView webView = shadowOf(controller.get().webView);
        assertTrue(webView.wasOnResumeCalled());
        assertFalse(webView.wasOnPauseCalled());
        // Tearing the activity down must pause its WebView.
        controller.pause().stop().destroy();
        assertTrue(webView.wasOnPauseCalled());
    }
}
