/*
 * init checks that the advertising-id service resolves, binds to it with a new b_2, and logs
 * rather than throws.
 */
package com.brirador.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hihonor.ads.identifier.b_2;

/**
 * Readies the device advertising id (OAID) for the ad SDK. Only a device with Honor's advertising-id
 * service gets it bound; on any other device this does nothing, and no failure reaches the caller.
 */
public final class OaidHelper {

  private static final String TAG = "OaidHelper";

  private OaidHelper() {}

  public static void init(Context context) {
    try {
      Intent intent = new Intent("com.hihonor.id.HnOaIdService").setPackage("com.hihonor.id");
      // resolveService returns null when no installed package offers the action, which ends init
      // before binding.
      if (context.getPackageManager().resolveService(intent, 0) == null) return;
      context.bindService(intent, new b_2(), Context.BIND_AUTO_CREATE);
    } catch (Exception e) {
      Log.w(TAG, "OAID init failed", e);
    }
  }
}
