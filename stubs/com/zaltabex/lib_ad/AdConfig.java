/*
 * Stand-in for com.zaltabex.lib_ad.AdConfig (the CSJ/Pangle ad library's config), not served here.
 * Plain stand-in: holds the ids its AdShowUtils.AdConfigBuilder was given.
 */
package com.zaltabex.lib_ad;

public class AdConfig {
    private final String adAppId, splashId, interactionExpressId, bannerId, fullScreenVideoId,
            rewardVideoId, informationFlowId, drawFlowId;

    AdConfig(AdShowUtils.AdConfigBuilder b) {
        adAppId = b.adAppId;
        splashId = b.splashId;
        interactionExpressId = b.interactionExpressId;
        bannerId = b.bannerId;
        fullScreenVideoId = b.fullScreenVideoId;
        rewardVideoId = b.rewardVideoId;
        informationFlowId = b.informationFlowId;
        drawFlowId = b.drawFlowId;
    }

    public String getAdAppId() { return adAppId; }
    public String getSplashId() { return splashId; }
    public String getInteractionExpressId() { return interactionExpressId; }
    public String getBannerId() { return bannerId; }
    public String getFullScreenVideoId() { return fullScreenVideoId; }
    public String getRewardVideoId() { return rewardVideoId; }
    public String getInformationFlowId() { return informationFlowId; }
    public String getDrawFlowId() { return drawFlowId; }
}
