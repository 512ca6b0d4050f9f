package com.lansadex.lib_ad_switch;

/**
 * Callbacks of reward and full-screen video ads, forwarded by AdSwitchManger from either ad
 * library. onAdLoadError is also called when no ad can be loaded at all (no config, wrong platform).
 */
public interface OnVideoAdListener {

    /**
     * This may be the only callback a request gets, so any flow waiting on the ad must also
     * continue from here.
     */
    void onAdLoadError();

    void onAdShow();

    /**
     * A click on the video or its bar.
     */
    void onAdVideoClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();

    /**
     * The reward was verified; the library's reward details are not passed on.
     */
    void onRewardVerify();
}
