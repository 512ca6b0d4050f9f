/*
 * Callback fired when a splash ad closes or cannot load.
 */
package com.lansadex.lib_ad_switch;

public interface OnSplashAdListener {

    void onAdClose();
}
