/*
 * Holds a fixed set of ad settings: placement ID strings for splash, interaction, banner,
 * full-screen video, reward video and draw slots, banner and interaction sizes, two interval
 * values and a splash timeout. The single constructor copies each value from an
 * AdShowUtils.AdConfigBuilder, and the class exposes getters but no setters, so values cannot
 * change after construction.
 */
package com.lansadex.lib_ad;

public class AdConfig {

    /**
     * These initial values are overwritten in the constructor by whatever the builder returns.
     */
    private String adAppId = "";
    private String splashId = "";
    private String interactionExpressId = "";
    private String bannerId = "";
    private String fullScreenVideoId = "";
    private String rewardVideoId = "";
    private String drawId = "";
    private float bannerWidth = 300F, bannerHeight = 45F;
    private float interactionAdWidth = 640, interactionAdHeight = 320;
    private int interactionIntervalTime = 150;
    private int bannerIntervalTime = 180;
    private int splashAdTimeOut = 3000;


    /**
     * Copies field by field with no checks: a builder that returns null for an ID string leaves
     * that field null rather than empty, and sizes or times pass through unvalidated, zero or
     * negative included.
     */
    public AdConfig(AdShowUtils.AdConfigBuilder builder) {
        adAppId = builder.getAdAppId();
        splashId = builder.getSplashId();
        interactionExpressId = builder.getInteractionExpressId();
        bannerId = builder.getBannerId();
        fullScreenVideoId = builder.getFullScreenVideoId();
        rewardVideoId = builder.getRewardVideoId();
        drawId = builder.getDrawId();
        bannerHeight = builder.getBannerHeight();
        bannerWidth = builder.getBannerWidth();
        interactionAdWidth = builder.getInteractionAdWidth();
        interactionAdHeight = builder.getInteractionAdHeight();
        interactionIntervalTime = builder.getInteractionIntervalTime();
        bannerIntervalTime = builder.getBannerIntervalTime();
        splashAdTimeOut = builder.getSplashAdTimeOut();
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getDrawId() {
        return drawId;
    }

    public String getInteractionExpressId() {
        return interactionExpressId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public float getBannerWidth() {
        return bannerWidth;
    }

    public float getBannerHeight() {
        return bannerHeight;
    }

    public float getInteractionAdWidth() {
        return interactionAdWidth;
    }

    public float getInteractionAdHeight() {
        return interactionAdHeight;
    }

    public int getInteractionIntervalTime() {
        return interactionIntervalTime;
    }

    public int getBannerIntervalTime() {
        return bannerIntervalTime;
    }

    public int getSplashAdTimeOut() {
        return splashAdTimeOut;
    }
}
