/*
 * Callback pair that reports a video ad's success or failure with a message.
 */
package com.game.flower.iml;

public interface VideoAdInterface {


    /**
     * 成功的回调
     *
     *            成功的信息
     */
    public void onSuccess(String msg);

    /**
     * 失败的回调
     *
     *            失败的信息
     */
    public void onError(String msg);
}
