package com.game.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.PlayStoreBillingService;
import com.game.flower.util.Isdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private ActivityController<MainActivity> controller;
    private PlayStoreBillingService store;

    @Before
    public void setUp() throws Exception {
        // Relies on the field name mIsdk, so renaming that field breaks every test here.
        Field isdk = Isdk.class.getDeclaredField("mIsdk");
        isdk.setAccessible(true);
        isdk.set(null, null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        store = PlayStore.install(controller.get().getApplication());
        GoogleAdUtil.payResultNum = 0;
    }

    @Test
    public void purchaseBeforeInitialiseRefusedOrCancelledIsMinusOne() throws Exception {
        // Not initialised yet, so the purchase is expected to fail with -1.
        Isdk.getInstance().purchaseProduct("coins");
        waitFor(() -> GoogleAdUtil.payResultNum != 0);
        assertEquals(-1, GoogleAdUtil.getPayResultNum());

        GoogleAdUtil.payResultNum = 0;
        // The store was never set to sell, so it answers BILLING_UNAVAILABLE and the result is
        // again -1.
        initialise();
        Isdk.getInstance().purchaseProduct("coins");
        waitFor(() -> GoogleAdUtil.payResultNum != 0);
        assertEquals(-1, GoogleAdUtil.getPayResultNum());

        GoogleAdUtil.payResultNum = 0;
        // Delivered on the test thread through MainActivity.onActivityResult, so it is checked
        // without waiting.
        shadowOf(controller.get()).callOnActivityResult(Isdk.getInstance().RC_REQUEST, Activity.RESULT_CANCELED,
                new Intent().putExtra("RESPONSE_CODE", 1));
        assertEquals(-1, GoogleAdUtil.getPayResultNum());
    }

    @Test
    public void paidPurchaseIsConsumedAndIsOne() throws Exception {
        // Selling must be on before Isdk binds and asks for a buy intent.
        store.setSelling(true);
        initialise();
        Isdk.getInstance().purchaseProduct("coins");
        ShadowActivity shadow = shadowOf(controller.get());
        // Waits until Isdk has launched the buy intent through startIntentSenderForResult.
        waitFor(() -> shadow.getLastIntentSenderRequest() != null);
        assertEquals(Isdk.getInstance().RC_REQUEST, shadow.getLastIntentSenderRequest().requestCode);

        // Shaped as MainActivity expects: response code 0 and JSON carrying the token.
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"purchaseToken\":\"token-1\"}");
        shadow.callOnActivityResult(Isdk.getInstance().RC_REQUEST, Activity.RESULT_OK, data);
        waitFor(() -> store.consumedTokens.contains("token-1"));
        assertEquals(1, GoogleAdUtil.getPayResultNum());
    }

    @Test
    public void pauseResetsAndDestroyUnbindsTheBillingService() throws Exception {
        initialise();
        GoogleAdUtil.payResultNum = 1;
        controller.pause();
        // Pausing the activity is expected to reset a finished result to -1 through Isdk.onPause.
        assertEquals(-1, GoogleAdUtil.getPayResultNum());
        controller.stop().destroy();
        // Destroy is expected to unbind exactly one service connection.
        assertEquals(1, shadowOf(controller.get().getApplication()).getUnboundServiceConnections().size());
    }

    private void initialise() {
        Isdk.getInstance().initialise("{}");
        // Idling runs the service connection that Robolectric posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Isdk buys and consumes on threads of its own */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms each, about 5 seconds, before failing.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
