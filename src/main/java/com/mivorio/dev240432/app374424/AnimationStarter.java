package com.mivorio.dev240432.app374424;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation on a view, unless the view has been collected
 * or is gone by the time this runs.
 */
final class AnimationStarter implements Runnable {
    /**
     * View to be animated.
     */
    private final WeakReference<View> viewRef;

    /**
     * Animation to be started.
     */
    private final Animation animation;

	/**
	 * Assign the variables to the parameters passed in.
	 * @param interstitialAdRootView View to be animated.
	 * @param interstitialAdAnimation Animation to be started.
	 */
    public AnimationStarter(final View interstitialAdRootView, final Animation interstitialAdAnimation) {
        // A weak reference, so a pending runnable does not keep the view alive.
        super();
        this.viewRef = new WeakReference<View>(interstitialAdRootView);
        this.animation = interstitialAdAnimation;
    }

    @Override
    public final void run() {
        final View interstitialAdRootView = this.viewRef.get();
        // The animation is skipped if the view was collected, the animation is null, or the view
        // is GONE. INVISIBLE views are still animated.
        if ((interstitialAdRootView != null) && (this.animation != null) &&
                (interstitialAdRootView.getVisibility() != View.GONE)) {
            interstitialAdRootView.startAnimation(this.animation);
        }
    }
}
