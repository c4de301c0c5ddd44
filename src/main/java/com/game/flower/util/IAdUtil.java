package com.game.flower.util;

/**
 * Google Mobile Ads identifiers kept in one place for the init calls.
 */
public class IAdUtil {

    /**
     * google ad key
     */
    public static final String appKey=" YOUR_ADMOB_APP_ID";
    /**
     * google banner
     */
    public static final String banner_id="";
    /**
     * google normal ad id
     */
    public static final String interstitial_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * google short video id
     */
    public static final String reward_id = "YOUR_REWARDED_AD_UNIT_ID";
}
