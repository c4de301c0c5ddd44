// Stand-in for AdMob's RewardItem: the reward a watched video earns.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
