package com.game.flower.util;

/**
 * Receives the purchase outcome; Isdk maps true to payResultNum 1 and false to -1.
 */
public interface IPayCallBack {
    /**
     * 付费结果
     * @param isSuccess
     */
    public void onResult(boolean isSuccess);
}
