/*
 * Routes ad requests to one of two ad SDK wrappers, the CSJ one or the GroMore one, based on a
 * platform code stored by initAdSdk. initAdSdk must run first, because it saves the shared config
 * and the platform in static fields and initialises the matching wrapper. Most formats come in
 * layers. A short overload fills the dynamic-load flags with false. A middle overload pulls the
 * default slot ID from the stored config. The last overload switches on the platform and calls the
 * wrapper. On a missing config or an unknown platform, the splash and video paths call back their
 * listener, while interaction, banner and information flow requests only log.
 */
package com.lansadex.lib_ad_switch;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.msdk.api.reward.RewardItem;
import com.lansadex.lib_ad.AdShowUtils;
import com.zaltabex.lib_ad.SplashCardManager;

public class AdSwitchManger {
    /**
     * Shared config saved by initAdSdk. It stays null until initAdSdk runs, and the middle
     * overloads return early while it is null because they read their default slot IDs from it.
     */
    private static AdConfig adConfig;

    /**
     * Platform code from AdType. The value -1 matches no constant, so before initAdSdk each
     * dispatching overload falls through to its mismatch branch.
     */
    private static int adType = -1;

    /**
     * 初始化
     *
     * @param isDebug  是否调试模式
     * @param adType   广告平台
     * @param adConfig 广点通还不支持
     */
    public static void initAdSdk(Application context, Boolean isDebug, @AdType int adType, AdConfig adConfig) {
        // Both fields are stored before any SDK init and for any platform value. A GDT or KS code
        // therefore still leaves a non-null config, so later calls pass the null check and reach
        // the mismatch or GDT/KS branches. Calling again replaces both fields, which switches the
        // platform for later loads.
        AdSwitchManger.adConfig = adConfig;
        AdSwitchManger.adType = adType;
        // Only CSJ and GroMore are initialised here. adConfig must be non-null for these two,
        // since the helpers read from it directly.
        if (adType == AdType.ADTYPE_CSJ) {
            initCsjSdk(context, isDebug, adConfig);
        } else if (adType == AdType.ADTYPE_GM) {
            initGromoreSdk(context, isDebug, adConfig);
        }
    }

    /**
     * GroMore广告初始化
     */
    private static void initGromoreSdk(Application context, Boolean isDebug, AdConfig adConfig) {
        // Copies the shared slot IDs into the GroMore wrapper's config. No information flow ID is
        // passed, which matches the GroMore branches below that skip information flow ads.
        com.lansadex.lib_ad.AdConfig gmConfig = new AdShowUtils.AdConfigBuilder()
                .setAdAppId(adConfig.getAdAppId())
                .setSplashId(adConfig.getSplashId())
                .setInteractionExpressId(adConfig.getInteractionId())
                .setBannerId(adConfig.getBannerId())
                .setRewardVideoId(adConfig.getRewardVideoId())
                .setFullScreenVideoId(adConfig.getFullScreenVideoId())
                .builder();
        AdShowUtils.getInstance().initAdConfig(context, isDebug, gmConfig);
    }

    /**
     * 穿山甲广告初始化
     */
    private static void initCsjSdk(Application context, Boolean isDebug, AdConfig adConfig) {
        // Builds the CSJ wrapper config from the shared IDs plus fixed settings: the pop-up,
        // splash-click and download dialogs are enabled, and the banner template is 300 by 45.
        com.zaltabex.lib_ad.AdConfig csjConfig = new com.zaltabex.lib_ad.AdShowUtils.AdConfigBuilder()
                .setAdAppId(adConfig.getAdAppId())
                .setSplashId(adConfig.getSplashId())
                .setInteractionExpressId(adConfig.getInteractionId())
                .setBannerId(adConfig.getBannerId())
                .setFullScreenVideoId(adConfig.getFullScreenVideoId())
                .setRewardVideoId(adConfig.getRewardVideoId())
                .setInformationFlowId(adConfig.getInformationFlowId())
                .setEnablePopDialogWithAd(true)
                .setEnableSplashClickButton(true)
                .setEnableDownloadPopupDialog(true)
                .setBannerWidth(300)
                .setBannerHeight(45)
                .builder();
        com.zaltabex.lib_ad.AdShowUtils.getInstance().initAdConfig(context, isDebug, csjConfig);
        // The download-click and personalised-ads settings go to the same singleton right after
        // initAdConfig, and both are set to true.
        com.zaltabex.lib_ad.AdShowUtils.getInstance().setDownloadAndClickConfig(true);
        com.zaltabex.lib_ad.AdShowUtils.getInstance().setPersonalAdsTypeConfig(true);
    }


    /**
     * 加载开屏广告
     *
     * @param activity   context
     * @param container  广告容器
     * @param listener   广告关闭回调
     */
    public static void loadSplashAd(FragmentActivity activity, FrameLayout container, OnSplashAdListener listener) {
        // Without initAdSdk there is no default splash id, so no ad loads and onAdClose fires at
        // once, as in the mismatch branch.
        if (adConfig == null) {
            if (listener != null) {
                listener.onAdClose();
            }
            LogUtils.e("加载开屏广告失败:adConfig未初始化");
            return;
        }
        // The stored splash ID becomes the explicit ID for the dispatching overload below.
        loadSplashAd(activity, container, adConfig.getSplashId(), listener);
    }


    /**
     * Sends the splash request to the wrapper chosen by adType and adapts each wrapper's close
     * callback to the listener. A null listener is allowed and is skipped.
     */
    public static void loadSplashAd(FragmentActivity activity, FrameLayout container, String splashAdId, OnSplashAdListener listener) {
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadSplashAd(activity, container, splashAdId, () -> {
                if (listener != null) {
                    listener.onAdClose();
                }
            });
        } else if (adType == AdType.ADTYPE_GM) {
            AdShowUtils.getInstance().loadSplashAd(activity, container, splashAdId, () -> {
                if (listener != null) {
                    listener.onAdClose();
                }
            });
        } else {
            // Unknown platform: the listener is closed at once, so a caller waiting on onAdClose
            // still gets an answer even though no ad was requested.
            if (listener != null) {
                listener.onAdClose();
            }
            LogUtils.e("加载开屏广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 显示开屏悬浮广告
     */
    public static void showSplashEye(Activity activity) {
        // Uses the CSJ wrapper's SplashCardManager whatever adType is set. Both callbacks do
        // nothing, and any Exception is printed and swallowed, so it does not reach the caller.
        try {
            SplashCardManager.getInstance().showBetweenActivityCard(activity, new SplashCardManager.Callback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onClose() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载插屏广告
     *
     * @param activity            Activity
     * @param interactionExpressId 传入广告位ID
     */
    public static void loadInteractionAd(FragmentActivity activity, String interactionExpressId) {
        // Defaults all three dynamic-load flags to false.
        loadInteractionAd(false, false, false, activity, interactionExpressId);
    }


    /**
     * 动态加载插屏广告
     *
     * @param load1               广点通是否动态加载
     * @param load2               穿山甲是否动态加载
     * @param load3               KS是否动态加载
     * @param activity            Activity
     * @param interactionExpressId 传入广告位ID
     */
    public static void loadInteractionAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String interactionExpressId) {
        if (adConfig == null) {
            LogUtils.e("加载插屏广告 失败:adConfig未初始化");
            return;
        }
        // The caller's ID travels as interactionExpressId, while the stored interaction ID fills
        // interactionId. Unlike the splash path, a missing config only logs, since there is no
        // callback to answer.
        loadInteractionAd(load1, load2, load3, adConfig.getInteractionId(), activity, interactionExpressId);
    }

    /**
     * 动态加载插屏广告
     *
     * @param load1               广点通是否动态加载
     * @param load2               穿山甲是否动态加载
     * @param load3               KS是否动态加载
     * @param interactionId       插屏广告ID
     * @param activity            Activity
     * @param interactionExpressId 传入广告位ID
     */
    public static void loadInteractionAd(boolean load1, boolean load2, boolean load3, String interactionId, FragmentActivity activity, String interactionExpressId) {
        // The two wrappers take the IDs in different orders. CSJ gets interactionExpressId, then
        // interactionId, then the activity and a null last argument. GroMore gets the activity
        // first, then interactionId, then interactionExpressId.
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadInteractionAd(load1, load2, load3, interactionExpressId, interactionId, activity, null);
        } else if (adType == AdType.ADTYPE_GM) {
            AdShowUtils.getInstance().loadInteractionAd(load1, load2, load3, activity, interactionId, interactionExpressId);
        } else {
            // The mismatch only logs, because this format has no listener to notify.
            LogUtils.e("加载插屏广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 加载信息流广告
     *
     * @param informationFlowId 传入广告位ID
     * @param container         广告容器
     */
    public static void loadInformationFlowAd(FragmentActivity activity, String informationFlowId, FrameLayout container) {
        // Defaults all three dynamic-load flags to false.
        loadInformationFlowAd(false, false, false, activity, informationFlowId, container);
    }

    /**
     * 动态加载信息流广告
     *
     * @param load1             腾讯是否动态加载
     * @param load2             穿山甲是否动态加载
     * @param load3             KS是否动态加载
     * @param activity          Activity
     * @param informationFlowId 传入广告位ID
     * @param container         广告容器
     */
    public static void loadInformationFlowAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String informationFlowId, FrameLayout container) {
        if (adConfig == null) {
            LogUtils.e("加载信息流广告 失败:adConfig未初始化");
            return;
        }
        // The caller's ID stays informationFlowId, and the stored information flow ID is passed as
        // informationFlowType.
        loadInformationFlowAd(load1, load2, load3, activity, informationFlowId, container, adConfig.getInformationFlowId());
    }


    /**
     * 动态加载信息流广告
     *
     * @param load1               腾讯是否动态加载
     * @param load2               穿山甲是否动态加载
     * @param load3               KS是否动态加载
     * @param activity            Activity
     * @param informationFlowId   信息流广告ID
     * @param container           广告容器
     * @param informationFlowType 传入广告位ID
     */
    public static void loadInformationFlowAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String informationFlowId, FrameLayout container, String informationFlowType) {
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadInformationFlowAd(load1, load2, load3, activity, informationFlowId, container, informationFlowType);
        } else if (adType == AdType.ADTYPE_GM) {
            // GroMore has no information flow path here, so the request is dropped with a debug
            // log and nothing is put in the container.
            LogUtils.d("加载信息流广告失败: GroMore工具类没有信息流广告");
        } else {
            LogUtils.e("加载信息流广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 加载信息流广告
     *
     * @param activity            Activity
     * @param informationFlowId   信息流广告ID
     * @param width               广告模板的宽度
     * @param height              广告模板的高度
     * @param container           广告容器
     */
    public static void loadInformationFlowAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String informationFlowId, float width, float height, FrameLayout container) {
        if (adConfig == null) {
            LogUtils.e("加载信息流广告 失败:adConfig未初始化");
            return;
        }
        // Same split as the unsized overload: the caller's ID stays informationFlowId, and the
        // stored information flow ID becomes informationFlowType.
        loadInformationFlowAd(load1, load2, load3, activity, informationFlowId, width, height, container, adConfig.getInformationFlowId());
    }

    /**
     * 加载信息流广告
     *
     * @param activity            Activity
     * @param informationFlowId   信息流广告ID
     * @param informationFlowType 传入广告位ID
     * @param container           广告容器
     * @param width               广告模板的宽度
     * @param height              广告模板的高度
     */
    public static void loadInformationFlowAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String informationFlowId, float width, float height, FrameLayout container, String informationFlowType) {
        if (adType == AdType.ADTYPE_CSJ) {
            // Here the CSJ wrapper takes informationFlowType before the sizes and the container
            // last. The unsized call instead passes the container before the type.
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadInformationFlowAd(load1, load2, load3, activity, informationFlowId, informationFlowType, width, height, container);
        } else if (adType == AdType.ADTYPE_GM) {
            LogUtils.d("加载信息流广告失败: GroMore工具类没有信息流广告");
        } else {
            LogUtils.e("加载信息流广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }


    /**
     * 加载Banner广告
     *
     * @param activity 上下文无法传入ApplicationContext
     * @param bannerId Banner广告ID
     * @param container 广告容器
     */
    public static void loadBannerAd(FragmentActivity activity, String bannerId, FrameLayout container) {
        // Defaults all three dynamic-load flags to false.
        loadBannerAd(false, false, false, activity, bannerId, container);
    }

    /**
     * 加载Banner广告
     *
     * @param activity  上下文无法传入ApplicationContext
     * @param bannerId  Banner广告ID
     * @param container 广告容器
     */
    public static void loadBannerAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String bannerId, FrameLayout container) {
        if (adConfig == null) {
            LogUtils.e("加载Banner广告 失败:adConfig未初始化");
            return;
        }
        // The caller's ID is bannerId, and the stored banner ID fills bannerAdId.
        loadBannerAd(load1, load2, load3, activity, bannerId, container, adConfig.getBannerId());
    }

    /**
     * 动态加载Banner广告
     *
     * @param load1     腾讯是否动态加载
     * @param load2     穿山甲是否动态加载
     * @param load3     KS是否动态加载
     * @param activity 上下文 无法传入ApplicationContext
     * @param bannerId 传入广告位ID
     * @param container 广告容器
     */
    public static void loadBannerAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String bannerId, FrameLayout container, String bannerAdId) {
        if (adType == AdType.ADTYPE_CSJ) {
            // CSJ takes bannerAdId before bannerId, while GroMore takes bannerId, then the
            // container, then bannerAdId. Mixing up either order would send the wrong slot.
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadBannerAd(load1, load2, load3, activity, bannerAdId, bannerId, container);
        } else if (adType == AdType.ADTYPE_GM) {
            AdShowUtils.getInstance().loadBannerAd(load1, load2, load3, activity, bannerId, container, bannerAdId);
        } else {
            LogUtils.e("加载banner广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 加载Banner广告
     *
     * @param activity 上下文 无法传入ApplicationContext
     * @param bannerId  Banner广告ID
     * @param width     广告模板的宽度
     * @param height    广告模板的高度
     * @param container 广告容器
     */
    public static void loadBannerAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String bannerId, float width, float height, FrameLayout container) {
        if (adConfig == null) {
            LogUtils.e("加载Banner广告 失败:adConfig未初始化");
            return;
        }
        // As in the unsized overload, the stored banner ID becomes bannerAdId and the width and
        // height are passed through.
        loadBannerAd(load1, load2, load3, activity, bannerId, width, height, container, adConfig.getBannerId());
    }

    /**
     * 动态加载Banner广告
     *
     * @param load1     腾讯是否动态加载
     * @param load2     穿山甲是否动态加载
     * @param load3     KS是否动态加载
     * @param activity  上下文
     * @param bannerId  Banner广告ID
     * @param width     广告模板的宽度
     * @param height    广告模板的高度
     * @param container 广告容器
     */
    public static void loadBannerAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String bannerId, float width, float height, FrameLayout container, String bannerAdId) {
        // The CSJ branch forwards width and height. The GroMore branch calls the same wrapper
        // method as the unsized overload, so the sizes go unused there. Both branches also log the
        // chosen platform at error level under the tag AdShowUtils.
        if (adType == AdType.ADTYPE_CSJ) {
            Log.e("AdShowUtils", "ADTYPE_CSJ");
            com.zaltabex.lib_ad.AdShowUtils.getInstance().loadBannerAd(load1, load2, load3, activity, bannerId, bannerAdId, width, height, container);
        } else if (adType == AdType.ADTYPE_GM) {
            Log.e("AdShowUtils", "ADTYPE_GM");
            AdShowUtils.getInstance().loadBannerAd(load1, load2, load3, activity, bannerId, container, bannerAdId);
        } else {
            LogUtils.e("加载banner广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 加载激励视频广告
     *
     * @param activity            上下文
     * @param onVideoAdListener 广告回调
     */
    public static void loadRewardVideoAd(FragmentActivity activity, OnVideoAdListener onVideoAdListener) {
        // Defaults all three dynamic-load flags to false.
        loadRewardVideoAd(false, false, false, activity, onVideoAdListener);
    }

    /**
     * 加载激励视频广告
     *
     * @param load1               广点通是否动态加载
     * @param load2               穿山甲是否动态加载
     * @param load3               KS是否动态加载
     * @param activity            上下文
     * @param onVideoAdListener 广告回调
     */
    public static void loadRewardVideoAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, OnVideoAdListener onVideoAdListener) {
        // Like splash ads (onAdClose), video ads call onAdLoadError when the config is missing, so
        // callers waiting on a result are always answered.
        if (adConfig == null) {
            LogUtils.e("加载激励视频广告 失败:adConfig未初始化");
            if (onVideoAdListener != null) {
                onVideoAdListener.onAdLoadError();
            }
            return;
        }
        // Uses the stored reward video ID. The listener may be null.
        loadRewardVideoAd(load1, load2, load3, activity, adConfig.getRewardVideoId(), onVideoAdListener);
    }

    /**
     * 动态加载激励视频广告
     *
     * @param load1               广点通是否动态加载
     * @param load2               穿山甲是否动态加载
     * @param load3               KS是否动态加载
     * @param activity            上下文
     * @param videoId             激励视频广告ID
     * @param onVideoAdListener 广告回调
     */
    public static void loadRewardVideoAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, OnVideoAdListener onVideoAdListener) {
        // Any code other than CSJ or GroMore, including GDT and KS, reports onAdLoadError here.
        if (adType == AdType.ADTYPE_CSJ) {
            loadCsjRewardAd(load1, load2, load3, activity, videoId, onVideoAdListener);
        } else if (adType == AdType.ADTYPE_GM) {
            loadGmRewardAd(load1, load2, load3, activity, videoId, onVideoAdListener);
        } else {
            if (onVideoAdListener != null) {
                onVideoAdListener.onAdLoadError();
            }
            LogUtils.e("加载激励视频广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    /**
     * 加载GM激励视频
     */
    private static void loadGmRewardAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, OnVideoAdListener onVideoAdListener) {
        // Maps the GroMore reward callbacks one to one onto OnVideoAdListener. Each callback
        // null-checks the listener, since callers may pass none.
        AdShowUtils.getInstance().loadRewardVideoAd(load1, load2, load3, activity, videoId, new AdShowUtils.RewardAdInteractionListener() {
            @Override
            public void onAdLoadError() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoClick() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onVideoError();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onSkippedVideo();
                }
            }

            // The RewardItem is not forwarded, so the listener only learns that verification
            // fired.
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onRewardVerify();
                }
            }
        });
    }

    /**
     * 加载穿山甲激励视频
     */
    private static void loadCsjRewardAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, OnVideoAdListener onVideoAdListener) {
        // Adapts the CSJ reward listener. CSJ's onAdVideoBarClick is mapped to onAdVideoClick, so
        // both wrappers report clicks through the same method.
        com.zaltabex.lib_ad.AdShowUtils.getInstance().loadRewardVideoAd(load1, load2, load3, activity, videoId, new com.zaltabex.lib_ad.AdShowUtils.RewardAdInteractionListener() {
            @Override
            public void onAdLoadError() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onVideoError();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onSkippedVideo();
                }
            }
        });
    }

    /**
     * 加载全屏视频广告
     *
     * @param activity            上下文
     * @param onVideoAdListener 广告回调
     */
    public static void loadFullScreenVideoAd(FragmentActivity activity, OnVideoAdListener onVideoAdListener) {
        // Defaults all three dynamic-load flags to false.
        loadFullScreenVideoAd(false, false, false, activity, onVideoAdListener);
    }


    /**
     * 加载全屏视频广告
     *
     * @param load1               广点通是否动态加载
     * @param load2               穿山甲是否动态加载
     * @param load3               KS是否动态加载
     * @param activity            上下文
     * @param onVideoAdListener 广告回调
     */
    public static void loadFullScreenVideoAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, OnVideoAdListener onVideoAdListener) {
        // A missing config reports onAdLoadError, the same as the reward path.
        if (adConfig == null) {
            LogUtils.e("加载全屏视频广告 失败:adConfig未初始化");
            if (onVideoAdListener != null) {
                onVideoAdListener.onAdLoadError();
            }
            return;
        }
        loadFullScreenVideoAd(load1, load2, load3, activity, adConfig.getFullScreenVideoId(), onVideoAdListener);
    }

    /**
     * 动态加载全屏视频广告
     *
     * @param load1               广点通是否动态加载
     * @param load2               穿山甲是否动态加载
     * @param load3               KS是否动态加载
     * @param activity            上下文
     * @param videoId             全屏视频广告ID
     * @param onVideoAdListener 广告回调
     */
    public static void loadFullScreenVideoAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, OnVideoAdListener onVideoAdListener) {
        // Unlike reward video, full screen has explicit GDT and KS branches. GDT logs and then
        // reports onAdLoadError, the same outcome as an unknown platform.
        if (adType == AdType.ADTYPE_CSJ) {
            loadCsjFullScreenAd(load1, load2, load3, activity, videoId, onVideoAdListener);
        } else if (adType == AdType.ADTYPE_GM) {
            loadGmFullScreenAd(load1, load2, load3, activity, videoId, onVideoAdListener);
        } else if (adType == AdType.ADTYPE_KS) {
            loadKsFullScreenAd(load1, load2, load3, activity, videoId, onVideoAdListener);
        } else if (adType == AdType.ADTYPE_GDT) {
            LogUtils.e("加载全屏视频广告失败: 广点通工具类没有全屏视频广告");
            if (onVideoAdListener != null) {
                onVideoAdListener.onAdLoadError();
            }
        } else {
            if (onVideoAdListener != null) {
                onVideoAdListener.onAdLoadError();
            }
            LogUtils.e("加载全屏视频广告失败: 广告平台不匹配" + adType + "  请核对AdType");
        }
    }

    private static void loadKsFullScreenAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, OnVideoAdListener onVideoAdListener) {
    }

    /**
     * 加载GM全屏视频
     */
    private static void loadGmFullScreenAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, OnVideoAdListener onVideoAdListener) {
        // Same one-to-one adapter as the GroMore reward path, but without a reward callback.
        AdShowUtils.getInstance().loadFullScreenVideoAd(load1, load2, load3, activity, videoId, new AdShowUtils.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdLoadError() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoClick() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onVideoError();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onSkippedVideo();
                }
            }
        });
    }

    /**
     * 加载CSJ全屏视频
     */
    private static void loadCsjFullScreenAd(boolean load1, boolean load2, boolean load3, FragmentActivity activity, String videoId, OnVideoAdListener onVideoAdListener) {
        // CSJ full-screen adapter: bar clicks map to onAdVideoClick, as in the CSJ reward path.
        com.zaltabex.lib_ad.AdShowUtils.getInstance().loadFullScreenVideoAd(load1, load2, load3, activity, videoId, new com.zaltabex.lib_ad.AdShowUtils.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdLoadError() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdLoadError();
                }
            }

            @Override
            public void onAdShow() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdVideoClick();
                }
            }

            @Override
            public void onAdClose() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (onVideoAdListener != null) {
                    onVideoAdListener.onSkippedVideo();
                }
            }
        });
    }

    /**
     * Returns the stored reference, which stays null until initAdSdk runs.
     */
    public static AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * Returns -1 until initAdSdk runs, and otherwise the last code stored.
     */
    public static int getAdType() {
        return adType;
    }

    /**
     * Builds a shared AdConfig from a wrapper's built-in test IDs, suitable for passing to
     * initAdSdk. CSJ also supplies draw flow and information flow IDs, GroMore supplies neither,
     * and any other code yields a config with nothing set.
     */
    public static AdConfig buildTestAdConfig(int adType) {
        AdConfig.Builder builder = new AdConfig.Builder();
        if (adType == AdType.ADTYPE_CSJ) {
            com.zaltabex.lib_ad.AdConfig csjConfig = new com.zaltabex.lib_ad.AdShowUtils.AdConfigBuilder().builderTestConfig().builder();
            builder.setAdAppId(csjConfig.getAdAppId())
                    .setSplashId(csjConfig.getSplashId())
                    .setBannerId(csjConfig.getBannerId())
                    .setDrawFlowId(csjConfig.getDrawFlowId())
                    .setFullScreenVideoId(csjConfig.getFullScreenVideoId())
                    .setInformationFlowId(csjConfig.getInformationFlowId())
                    .setInteractionExpressId(csjConfig.getInteractionExpressId())
                    .setRewardVideoId(csjConfig.getRewardVideoId());
        } else if (adType == AdType.ADTYPE_GM) {
            com.lansadex.lib_ad.AdConfig gmConfig = new AdShowUtils.AdConfigBuilder().builderTestConfig().builder();
            builder.setAdAppId(gmConfig.getAdAppId())
                    .setSplashId(gmConfig.getSplashId())
                    .setBannerId(gmConfig.getBannerId())
                    .setFullScreenVideoId(gmConfig.getFullScreenVideoId())
                    .setInteractionExpressId(gmConfig.getInteractionExpressId())
                    .setRewardVideoId(gmConfig.getRewardVideoId());
        }
        return builder.build();
    }
}
