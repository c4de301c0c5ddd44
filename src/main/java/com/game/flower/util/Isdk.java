/*
 * Runs consumable in-app purchases through the Play Store billing service (API version 3) and
 * reports outcomes through GoogleAdUtil.payResultNum. The calls must come in order: initialise
 * binds the service; purchaseProduct asks the service for a buy intent on a worker thread and
 * launches it with RC_REQUEST; onPayResult receives the outcome from the host and consumes a
 * successful purchase so it can be bought again. mService stays null until the connection callback
 * fires, and any step that finds it null or throws writes -1.
 */
package com.game.flower.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.game.flower.GoogleAdUtil;
import com.unity3d.player.UnityPlayer;

public class Isdk {

    private static Isdk mIsdk;

    private Activity mActivity;
    private IInAppBillingService mService;
    private IPayCallBack mIPayCallBack;
    /**
     * mService is the only link to billing. It is set when the connection succeeds and cleared
     * when the connection drops.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
            LogUtil.e(TAG, "服务绑定成功>>>");
        }
    };
    /**
     * Request code passed to startIntentSenderForResult; the purchase result comes back to the
     * activity tagged with it.
     */
    public int RC_REQUEST = 10086;
    private String TAG = "Isdk";

    private Isdk() {

    }

    static public Isdk getInstance() {
        if (mIsdk == null) {
            mIsdk = new Isdk();
        }
        return mIsdk;
    }

    /**
     * The json argument is only logged. The activity captured here is reused by every later call.
     */
    public void initialise(String json) {
        LogUtil.e(TAG, "json>>>" + json);
        mActivity = UnityPlayer.currentActivity;
        bindGoogleService();
    }

    public void bindGoogleService() {
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        try {
            // Binds only when an installed service answers the intent. Without one, mService stays
            // null and later purchases report -1.
            if (!mActivity.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
                mActivity.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
                LogUtil.e(TAG, "执行了绑定服务>>>");
            }else {
                LogUtil.e(TAG, "未执行了绑定服务>>>");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void purchaseProduct(final String payCode) {
        // The current time in milliseconds is used as the developer payload sent with the
        // purchase.
        final String payload = String.valueOf(System.currentTimeMillis());
        // Replaced on each purchase. onPayResult depends on this being set first.
        mIPayCallBack = new IPayCallBack() {
            @Override
            public void onResult(boolean res) {
                if (res) {
                    GoogleAdUtil.payResultNum = 1;
                } else {
                    GoogleAdUtil.payResultNum = -1;
                }
            }
        };

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    if(mService!=null) {
                        // This remote call runs off the UI thread. 3 is the billing API version
                        // and "inapp" is the product type.
                        Bundle buyIntentBundle = mService.getBuyIntent(3, mActivity.getPackageName(), payCode, "inapp", payload);

                        int response = buyIntentBundle.getInt("RESPONSE_CODE");

                        // Any RESPONSE_CODE other than 0 (OK) counts as a failure; for example, an
                        // already-owned item returns 7 and writes -1.
                        if (response != 0) {
                            LogUtil.e(TAG, "116>>>GoogleAdUtil.payResultNum = -1>>>执行了");
                            GoogleAdUtil.payResultNum = -1;
                        } else {
                            LogUtil.e(TAG, "开始执行购买消耗>>>response>>>" + response);
                            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                            mActivity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                    RC_REQUEST, new Intent(), 0, 0, 0);
                        }
                    }else {
                        GoogleAdUtil.payResultNum = -1;
                        LogUtil.e(TAG, "120>>>GoogleAdUtil.payResultNum = -1>>>执行了");
                    }
                } catch (Exception e) {
                    GoogleAdUtil.payResultNum = -1;
                    LogUtil.e(TAG, "124>>>GoogleAdUtil.payResultNum = -1>>>执行了");
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Reports the outcome first, which sets payResultNum to 1 or -1. A successful purchase is then
     * consumed on a worker thread, and that thread writes 1 again only if consumption succeeds; a
     * failed consume is just printed.
     */
    public void onPayResult(boolean payResult, final String purchaseToken) {
        LogUtil.e(TAG, "payResult" + payResult);
        mIPayCallBack.onResult(payResult);
        if (payResult) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mService.consumePurchase(3, mActivity.getPackageName(), purchaseToken);
                        LogUtil.e(TAG, "商品消耗成功>>>");
                        GoogleAdUtil.payResultNum = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            GoogleAdUtil.payResultNum = -1;
        }
    }

    /**
     * Every pause writes -1, including one caused by the purchase screen covering the activity. A
     * later onPayResult must therefore set the final value.
     */
    public void onPause() {
        GoogleAdUtil.payResultNum = -1;
        LogUtil.e(TAG,"251>>>GoogleAdUtil.payResultNum = -1>>>执行了");
    }

    public void onResume() {
        LogUtil.e(TAG,"256>>>onResume>>>执行了");
    }

    /**
     * Unbinds only while connected. After a disconnect, mService is null and no unbind happens.
     */
    public void onDestroy() {
        if (mService != null) {
            mActivity.unbindService(mServiceConn);
        }
    }

}
