/*
 * Declares creators for the three ad helpers, which DefaultFactory implements.
 */
package com.game.flower.util;

public abstract class AbstractFactory {
    public abstract IBannerAd createBannerAd();
    public abstract IInterstitialAd createInterstitialAd();
    public abstract IRewardedVideoAd createRewardedVideoAd();
}
