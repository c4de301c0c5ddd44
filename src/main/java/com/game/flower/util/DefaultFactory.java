package com.game.flower.util;

public class DefaultFactory extends AbstractFactory {

    @Override
    public IBannerAd createBannerAd() {
        IBannerAd iba = IBannerAd.getIns();
        return iba;
    }

    @Override
    public IInterstitialAd createInterstitialAd() {
        IInterstitialAd iia = IInterstitialAd.getIns();
        return iia;
    }
    @Override
    public IRewardedVideoAd createRewardedVideoAd() {
        IRewardedVideoAd irvd= IRewardedVideoAd.getIns();
        return irvd;
    }

}
