/*
 * Stand-in for com.zaltabex.lib_ad.SplashCardManager (the CSJ/Pangle library's splash "eye" card),
 * not served here. Plain stand-in: there is never a splash ad to carry over, so it shows nothing
 * and calls nothing back.
 */
package com.zaltabex.lib_ad;

import android.app.Activity;

public class SplashCardManager {
    private static final SplashCardManager INSTANCE = new SplashCardManager();

    public static SplashCardManager getInstance() {
        return INSTANCE;
    }

    public void showBetweenActivityCard(Activity activity, Callback callback) {
    }

    public interface Callback {
        void onStart();

        void onClose();
    }
}
