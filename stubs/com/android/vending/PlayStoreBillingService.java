// Stand-in for the Play Store's billing service: it answers unpaid (BILLING_UNAVAILABLE) unless a test's own call
// sets it to sell; then it gives a buy intent, and it records the purchase tokens it consumes.
package com.android.vending;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayStoreBillingService extends IInAppBillingService.Stub {
    public static final int BILLING_UNAVAILABLE = 3;

    public final List<String> consumedTokens = Collections.synchronizedList(new ArrayList<>());
    private final Context mContext;
    private boolean mSelling;

    public PlayStoreBillingService(Context context) {
        mContext = context;
    }

    public void setSelling(boolean selling) {
        mSelling = selling;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        if (!mSelling) {
            bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            return bundle;
        }
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(mContext, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Accepts any token and answers 0. The Play Store refuses to consume a token it does not
        // own.
        consumedTokens.add(purchaseToken);
        return 0;
    }
}
