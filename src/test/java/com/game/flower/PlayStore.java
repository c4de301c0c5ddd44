/*
 * Makes a bindService call with the billing BIND intent reach an in-process
 * PlayStoreBillingService. The shadow package manager gets a service component under the Play
 * Store package with a matching intent filter. The shadow application then binds that exact intent
 * to the returned service, so tests can turn selling on and read the consumed tokens.
 */
package com.game.flower;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.vending.PlayStoreBillingService;

/** Offers the Play Store's billing stand-in on the Robolectric device, as the Play Store does. */
public class PlayStore {

    public static PlayStoreBillingService install(Application app) throws Exception {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName component = new ComponentName("com.android.vending", "BillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(bind.getAction()));
        PlayStoreBillingService service = new PlayStoreBillingService(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service);
        return service;
    }
}
