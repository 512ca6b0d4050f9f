/*
 * Stand-in for com.bytedance.msdk.api.reward.RewardItem (GroMore ad SDK), which is not served here.
 * Plain stand-in: no ad is ever filled, so no reward is ever handed out and no member is needed.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
