/*
 * Stand-in for com.zaltabex.lib_ad.AdShowUtils (the CSJ/Pangle ad library), not served here.
 * Plain stand-in that never fills an ad and answers as a network with no fill: a splash closes at
 * once, reward and full-screen videos report a load error, banner, flow and interaction ads show
 * nothing.
 */
package com.zaltabex.lib_ad;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public class AdShowUtils {
    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    public void initAdConfig(Application context, boolean isDebug, AdConfig adConfig) {
    }

    public void setDownloadAndClickConfig(boolean enable) {
    }

    public void setPersonalAdsTypeConfig(boolean enable) {
    }

    public void loadSplashAd(FragmentActivity activity, FrameLayout container, String splashId, AdCloseListener listener) {
        listener.onAdClose();
    }

    public void loadInteractionAd(boolean load1, boolean load2, boolean load3, String interactionExpressId, String interactionId, FragmentActivity activity, AdCloseListener listener) {
    }

    public void loadInformationFlowAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String informationFlowId, FrameLayout container, String informationFlowType) {
    }

    public void loadInformationFlowAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String informationFlowId, String informationFlowType, float width, float height, FrameLayout container) {
    }

    public void loadBannerAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String bannerAdId, String bannerId, FrameLayout container) {
    }

    public void loadBannerAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String bannerId, String bannerAdId, float width, float height, FrameLayout container) {
    }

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
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onSkippedVideo();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdLoadError();
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    public static class AdConfigBuilder {
        String adAppId = "", splashId = "", interactionExpressId = "", bannerId = "", fullScreenVideoId = "",
                rewardVideoId = "", informationFlowId = "", drawFlowId = "";
        boolean enablePopDialogWithAd, enableSplashClickButton, enableDownloadPopupDialog;
        float bannerWidth = 300F, bannerHeight = 45F;

        public AdConfigBuilder setAdAppId(String id) { adAppId = id; return this; }
        public AdConfigBuilder setSplashId(String id) { splashId = id; return this; }
        public AdConfigBuilder setInteractionExpressId(String id) { interactionExpressId = id; return this; }
        public AdConfigBuilder setBannerId(String id) { bannerId = id; return this; }
        public AdConfigBuilder setFullScreenVideoId(String id) { fullScreenVideoId = id; return this; }
        public AdConfigBuilder setRewardVideoId(String id) { rewardVideoId = id; return this; }
        public AdConfigBuilder setInformationFlowId(String id) { informationFlowId = id; return this; }
        public AdConfigBuilder setEnablePopDialogWithAd(boolean enable) { enablePopDialogWithAd = enable; return this; }
        public AdConfigBuilder setEnableSplashClickButton(boolean enable) { enableSplashClickButton = enable; return this; }
        public AdConfigBuilder setEnableDownloadPopupDialog(boolean enable) { enableDownloadPopupDialog = enable; return this; }
        public AdConfigBuilder setBannerWidth(float width) { bannerWidth = width; return this; }
        public AdConfigBuilder setBannerHeight(float height) { bannerHeight = height; return this; }

        /** Fills the library's test ids. */
        public AdConfigBuilder builderTestConfig() {
            adAppId = "csj_test_app";
            splashId = "csj_test_splash";
            interactionExpressId = "csj_test_interaction";
            bannerId = "csj_test_banner";
            fullScreenVideoId = "csj_test_full_screen_video";
            rewardVideoId = "csj_test_reward_video";
            informationFlowId = "csj_test_information_flow";
            drawFlowId = "csj_test_draw_flow";
            return this;
        }

        public AdConfig builder() {
            return new AdConfig(this);
        }
    }
}
