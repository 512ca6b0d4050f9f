/*
 * Integer codes for the ad platforms, and @IntDef limits annotated parameters to these four
 * values.
 */
package com.lansadex.lib_ad_switch;

import androidx.annotation.IntDef;

@IntDef(value = {AdType.ADTYPE_CSJ, AdType.ADTYPE_GDT, AdType.ADTYPE_KS, AdType.ADTYPE_GM})
public @interface AdType {
    /**
     * 穿山甲
     */
    int ADTYPE_CSJ = 0;
    /**
     * 广点通
     */
    int ADTYPE_GDT = 3;
    /**
     * 快手
     */
    int ADTYPE_KS = 2;
    /**
     * GroMore
     */
    int ADTYPE_GM = 1;
}
