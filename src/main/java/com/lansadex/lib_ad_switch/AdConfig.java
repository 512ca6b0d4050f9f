/*
 * Holds the ad slot ids as an immutable value. Builder collects them through chained setters, and
 * build copies every field once, so later setter calls on the same builder leave an already built
 * AdConfig unchanged. Getters return the copied strings as they are, with no validation or
 * trimming, so a null passed to a setter comes back as null rather than the empty default.
 */
package com.lansadex.lib_ad_switch;

/**
 * The ad ids shared by both ad libraries, built once with Builder and handed to
 * AdSwitchManger.initAdSdk. Ids that were never set are "".
 */
public class AdConfig {
    private final String adAppId;
    private final String splashId;
    private final String interactionId;
    private final String bannerId;
    private final String fullScreenVideoId;
    private final String rewardVideoId;
    private final String informationFlowId;
    private final String drawFlowId;

    /**
     * Private, so Builder.build is the only way to obtain an instance.
     */
    private AdConfig(Builder builder) {
        adAppId = builder.adAppId;
        splashId = builder.splashId;
        interactionId = builder.interactionExpressId;
        bannerId = builder.bannerId;
        fullScreenVideoId = builder.fullScreenVideoId;
        rewardVideoId = builder.rewardVideoId;
        informationFlowId = builder.informationFlowId;
        drawFlowId = builder.drawFlowId;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    /**
     * The id set with Builder.setInteractionExpressId.
     */
    public String getInteractionId() {
        return interactionId;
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

    public String getInformationFlowId() {
        return informationFlowId;
    }

    public String getDrawFlowId() {
        return drawFlowId;
    }

    /**
     * Reusable: build reads the current fields each time, so one builder can produce several
     * configs that differ only in the setters called between builds.
     */
    public static class Builder {
        private String adAppId = "";
        private String splashId = "";
        private String interactionExpressId = "";
        private String bannerId = "";
        private String fullScreenVideoId = "";
        private String rewardVideoId = "";
        private String informationFlowId = "";
        private String drawFlowId = "";

        /**
         * Each setter returns the same builder so calls chain, as SplashActivity does; setting a
         * field twice keeps the last value.
         */
        public Builder setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            return this;
        }

        public Builder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public Builder setInteractionExpressId(String interactionExpressId) {
            this.interactionExpressId = interactionExpressId;
            return this;
        }

        public Builder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder setFullScreenVideoId(String fullScreenVideoId) {
            this.fullScreenVideoId = fullScreenVideoId;
            return this;
        }

        public Builder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public Builder setInformationFlowId(String informationFlowId) {
            this.informationFlowId = informationFlowId;
            return this;
        }

        public Builder setDrawFlowId(String drawFlowId) {
            this.drawFlowId = drawFlowId;
            return this;
        }

        /**
         * Passes this builder to the private constructor, which reads all eight fields at this
         * moment.
         */
        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
