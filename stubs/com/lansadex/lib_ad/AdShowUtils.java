/*
 * Stand-in for com.lansadex.lib_ad.AdShowUtils (the GroMore ad library; its AdConfig is the first
 * commit's own src/main/java/com/lansadex/lib_ad/AdConfig.java), not served here. Plain stand-in
 * that never fills an ad and answers as a network with no fill: a splash closes at once, reward and
 * full-screen videos report a load error, banner and interaction ads show nothing.
 */
package com.lansadex.lib_ad;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.reward.RewardItem;

public class AdShowUtils {
    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Drops every argument and starts no ad SDK, unlike the library; none of the load methods
     * below check that this has run.
     */
    public void initAdConfig(Application context, boolean isDebug, AdConfig adConfig) {
    }

    public void loadSplashAd(FragmentActivity activity, FrameLayout container, String splashId, AdCloseListener listener) {
        // The close callback runs inside this call, before it returns, where a real splash closes
        // later.
        listener.onAdClose();
    }

    public void loadInteractionAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String interactionId, String interactionExpressId) {
    }

    public void loadBannerAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String bannerId, FrameLayout container, String bannerAdId) {
    }

    /**
     * The error is reported inside this call, before it returns, not later from a network
     * callback; no other listener method is ever called, so no reward is verified.
     */
    public void loadRewardVideoAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public void loadFullScreenVideoAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, FullScreenVideoAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public interface AdCloseListener {
        void onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdLoadError();
        void onAdShow();
        void onAdVideoClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onSkippedVideo();
        void onRewardVerify(RewardItem rewardItem);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdLoadError();
        void onAdShow();
        void onAdVideoClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onSkippedVideo();
    }

    /** Keeps what it is given; its getters feed AdConfig. Defaults match AdConfig's. */
    public static class AdConfigBuilder {
        private String adAppId = "", splashId = "", interactionExpressId = "", bannerId = "",
                fullScreenVideoId = "", rewardVideoId = "", drawId = "";
        private float bannerWidth = 300F, bannerHeight = 45F;
        private float interactionAdWidth = 640, interactionAdHeight = 320;
        private int interactionIntervalTime = 150, bannerIntervalTime = 180, splashAdTimeOut = 3000;

        public AdConfigBuilder setAdAppId(String id) { adAppId = id; return this; }
        public AdConfigBuilder setSplashId(String id) { splashId = id; return this; }
        public AdConfigBuilder setInteractionExpressId(String id) { interactionExpressId = id; return this; }
        public AdConfigBuilder setBannerId(String id) { bannerId = id; return this; }
        public AdConfigBuilder setFullScreenVideoId(String id) { fullScreenVideoId = id; return this; }
        public AdConfigBuilder setRewardVideoId(String id) { rewardVideoId = id; return this; }

        /** Fills the library's test ids. */
        public AdConfigBuilder builderTestConfig() {
            adAppId = "gm_test_app";
            splashId = "gm_test_splash";
            interactionExpressId = "gm_test_interaction";
            bannerId = "gm_test_banner";
            fullScreenVideoId = "gm_test_full_screen_video";
            rewardVideoId = "gm_test_reward_video";
            drawId = "gm_test_draw";
            return this;
        }

        public AdConfig builder() {
            return new AdConfig(this);
        }

        public String getAdAppId() { return adAppId; }
        public String getSplashId() { return splashId; }
        public String getInteractionExpressId() { return interactionExpressId; }
        public String getBannerId() { return bannerId; }
        public String getFullScreenVideoId() { return fullScreenVideoId; }
        public String getRewardVideoId() { return rewardVideoId; }
        public String getDrawId() { return drawId; }
        public float getBannerWidth() { return bannerWidth; }
        public float getBannerHeight() { return bannerHeight; }
        public float getInteractionAdWidth() { return interactionAdWidth; }
        public float getInteractionAdHeight() { return interactionAdHeight; }
        public int getInteractionIntervalTime() { return interactionIntervalTime; }
        public int getBannerIntervalTime() { return bannerIntervalTime; }
        public int getSplashAdTimeOut() { return splashAdTimeOut; }
    }
}
