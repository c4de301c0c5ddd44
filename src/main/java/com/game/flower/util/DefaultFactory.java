/*
 * Supplies each ad helper by returning that class's shared singleton, so repeated create calls
 * return the same object rather than a new one.
 */
package com.game.flower.util;

public class DefaultFactory extends AbstractFactory {

    @Override
    public IBannerAd createBannerAd() {
        return IBannerAd.getIns();
    }

    @Override
    public IInterstitialAd createInterstitialAd() {
        return IInterstitialAd.getIns();
    }
    @Override
    public IRewardedVideoAd createRewardedVideoAd() {
        return IRewardedVideoAd.getIns();
    }

}
