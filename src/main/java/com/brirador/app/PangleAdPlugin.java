/*
 * Connects a JavaScript front end, through a Capacitor plugin, to the ad SDK for splash,
 * interstitial, banner and rewarded video ads. initialize must come first. It reads the app id
 * from a string resource, then inits and starts the SDK, and the splash, banner and load methods
 * check ready() and resolve with false flags until both steps have succeeded. Loaded interstitial
 * and rewarded ads sit in fields until the matching show call uses them and clears them, so each
 * show needs a fresh load. Splash and banner views go into FrameLayouts added to the window's
 * decor view. Splash dismissal, banner size and reward outcome reach JS later through
 * notifyListeners.
 */
package com.brirador.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.List;

@CapacitorPlugin(name = "PangleAdPlugin")
public class PangleAdPlugin extends Plugin {

  private static final String TAG = "PangleAd";
  /**
   * Static, so it outlives any one plugin instance. Volatile, so writes are seen by whichever
   * thread next calls ready() or initialize.
   */
  private static volatile boolean sdkInitialized = false;
  /**
   * Set only by the start success callback. If start fails it stays false, ready() stays false,
   * and a later initialize call skips init but calls start again.
   */
  private static volatile boolean sdkStarted = false;

  /**
   * Holds the latest loaded interstitial until showInterstitial uses it. A second load replaces
   * the reference.
   */
  private TTFullScreenVideoAd interstitialAd;
  private TTRewardVideoAd rewardedAd;
  private TTNativeExpressAd bannerAd;
  /**
   * Bottom-anchored banner host, created lazily by ensureBannerContainer and set to null only by
   * removeBanner. hideBanner just empties and hides it.
   */
  private FrameLayout bannerContainer;
  /**
   * Full-screen splash host. attachSplash creates it on first use, and detachSplash removes it
   * from its parent and sets it to null.
   */
  private FrameLayout splashContainer;
  private CSJSplashAd splashAd;

  /**
   * Builds the boolean result payloads the load and show methods resolve with. For example,
   * jsObj("shown", false) gives {"shown": false}.
   */
  private static JSObject jsObj(String k, boolean v) { JSObject o = new JSObject(); o.put(k, v); return o; }
  private static JSObject jsObj2(String k1, boolean v1, String k2, boolean v2) {
    JSObject o = new JSObject(); o.put(k1, v1); o.put(k2, v2); return o;
  }

  /**
   * Looks up the resource by name at runtime. getIdentifier returns 0 when it is absent, and that
   * case and any exception both yield null, which initialize treats as not configured.
   */
  private String readAppId() {
    try {
      int id = getContext().getResources().getIdentifier("pangle_app_id", "string", getContext().getPackageName());
      if (id == 0) return null;
      return getContext().getString(id);
    } catch (Exception e) { return null; }
  }

  /**
   * The calls that check this need start to have succeeded as well, not just init.
   */
  private boolean ready() { return sdkInitialized && sdkStarted; }

  /**
   * Privacy settings given to the SDK config. It allows Wi-Fi state, external write and Android
   * ID, and denies phone state and location. The mediation config reports personalized ads as not
   * limited and programmatic recommendation as on.
   */
  private TTCustomController buildPrivacyController() {
    return new TTCustomController() {
      @Override public boolean isCanUseWifiState()      { return true; }
      @Override public boolean isCanUsePhoneState()     { return false; }
      @Override public boolean isCanUseWriteExternal()  { return true; }
      @Override public boolean isCanUseLocation()       { return false; }
      @Override public boolean isCanUseAndroidId()      { return true; }
      @Override public MediationPrivacyConfig getMediationPrivacyConfig() {
        return new MediationPrivacyConfig() {
          @Override public boolean isLimitPersonalAds()        { return false; }
          @Override public boolean isProgrammaticRecommend()  { return true; }
        };
      }
    };
  }

  /**
   * Converts dp to pixels, rounding to the nearest integer. At density 2.75, dp(a, 600) =
   * round(1650.0) = 1650 and dp(a, 90) = round(247.5) = 248.
   */
  private static int dp(Activity a, int v) {
    float density = a.getResources().getDisplayMetrics().density;
    return Math.round(v * density);
  }

  /**
   * Does nothing when the container already exists. Otherwise it builds a full-width, wrap-height
   * container with bottom-centre gravity and adds it directly to the decor view.
   */
  private void ensureBannerContainer(Activity a) {
    if (bannerContainer != null) return;
    bannerContainer = new FrameLayout(a);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
    ViewGroup root = (ViewGroup) a.getWindow().getDecorView();
    root.addView(bannerContainer, lp);
  }

  /**
   * Leaves bannerContainer and bannerAd in place, so a later showBanner reuses the container.
   */
  private void hideBannerView() {
    if (bannerContainer != null) {
      bannerContainer.removeAllViews();
      bannerContainer.setVisibility(View.GONE);
    }
  }

  @PluginMethod
  public void initialize(PluginCall call) {
    // Returns early only once both steps are done. If init succeeded but start has not, execution
    // goes on and calls start again.
    if (sdkInitialized && sdkStarted) { call.resolve(); return; }

    String appId = readAppId();
    if (appId == null || appId.isEmpty() || appId.startsWith("TODO")) {
      Log.w(TAG, "Pangle App ID not configured — ads disabled");
      call.resolve();
      return;
    }

    try {
      OaidHelper.init(getContext().getApplicationContext());

      // The guard keeps TTAdSdk.init from running twice when an earlier call got past init.
      if (!sdkInitialized) {
        TTAdConfig config = new TTAdConfig.Builder()
          .appId(appId)
          .appName("BriraDor")
          .useMediation(true)
          .debug(false)
          .themeStatus(0)
          .supportMultiProcess(false)
          .customController(buildPrivacyController())
          .build();
        TTAdSdk.init(getContext(), config);
        // Set only after init returns without throwing. An exception leaves it false, so the next
        // initialize tries init again.
        sdkInitialized = true;
        Log.d(TAG, "TTAdSdk.init done, appId=" + appId);
      }
      // The resolve below does not wait for this callback, so sdkStarted can still be false when
      // initialize resolves. Ad calls made before it flips get false results.
      TTAdSdk.start(new TTAdSdk.Callback() {
        @Override public void success() { sdkStarted = true; Log.d(TAG, "TTAdSdk.start success"); }
        @Override public void fail(int code, String msg) { Log.w(TAG, "TTAdSdk.start fail: " + code + " " + msg); }
      });
      call.resolve();
    } catch (Exception e) {
      Log.e(TAG, "Pangle init failed", e);
      // Failures also resolve, so initialize never rejects. A failure shows up only as later false
      // results.
      call.resolve();
    }
  }

  // ---- 开屏广告 ----
  @PluginMethod
  public void showSplash(final PluginCall call) {
    if (!ready()) { call.resolve(jsObj("shown", false)); return; }
    final String adId = call.getString("adId", "");
    if (adId == null || adId.isEmpty() || adId.startsWith("TODO")) {
      call.resolve(jsObj("shown", false)); return;
    }
    final Activity activity = getActivity();
    // Only a missing activity rejects here. Every other failure resolves with shown set to false.
    if (activity == null) { call.reject("Activity not available"); return; }
    // The load is set up on the UI thread, and the call is resolved later from the listener
    // callbacks.
    activity.runOnUiThread(() -> {
      try {
        // The full display size in pixels is passed as the accepted image size for the splash.
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        MediationAdSlot mediationSlot = new MediationAdSlot.Builder()
          .setExtraObject("show_adn_load_error_detail", Boolean.TRUE)
          .build();
        AdSlot slot = new AdSlot.Builder()
          .setCodeId(adId)
          .setImageAcceptedSize(w, h)
          .setMediationAdSlot(mediationSlot)
          .build();
        // Load success does nothing. The call resolves false on load or render failure, and only a
        // successful render reaches attachSplash, which resolves it.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
          @Override
          public void onSplashLoadSuccess(CSJSplashAd ad) {}
          @Override
          public void onSplashLoadFail(CSJAdError error) {
            Log.w(TAG, "splash load fail: " + error.getCode() + " " + error.getMsg());
            call.resolve(jsObj("shown", false));
          }
          @Override
          public void onSplashRenderSuccess(CSJSplashAd ad) {
            attachSplash(activity, ad, call);
          }
          @Override
          public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            Log.w(TAG, "splash render fail: " + error.getCode() + " " + error.getMsg());
            call.resolve(jsObj("shown", false));
          }
        }, 3500);
      } catch (Exception e) {
        Log.e(TAG, "showSplash err", e);
        call.resolve(jsObj("shown", false));
      }
    });
  }

  /**
   * Sets the close listener, then places the splash view in a full-screen container on the decor
   * view. When getSplashView returns null it resolves shown as false.
   */
  private void attachSplash(Activity activity, CSJSplashAd ad, PluginCall call) {
    splashAd = ad;
    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
      @Override public void onSplashAdShow(CSJSplashAd ad) {}
      @Override public void onSplashAdClick(CSJSplashAd ad) {}
      // JS learns that the splash has closed only through the onSplashDismissed event sent by
      // detachSplash.
      @Override public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        detachSplash();
      }
    });
    View splashView = ad.getSplashView();
    if (splashView == null) {
      call.resolve(jsObj("shown", false));
      return;
    }
    // An existing container is reused. removeAllViews then makes sure only the newest splash view
    // is shown.
    if (splashContainer == null) {
      splashContainer = new FrameLayout(activity);
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
      ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
      root.addView(splashContainer, lp);
    }
    splashContainer.removeAllViews();
    splashContainer.addView(splashView);
    splashContainer.setVisibility(View.VISIBLE);
    // Resolves as soon as the view is attached, well before the ad closes.
    call.resolve(jsObj("shown", true));
  }

  /**
   * Removes the container from the decor view and sets it to null, so the next splash builds a new
   * one. The dismissal event is sent even when no container exists.
   */
  private void detachSplash() {
    if (splashContainer != null) {
      splashContainer.removeAllViews();
      try {
        ViewGroup p = (ViewGroup) splashContainer.getParent();
        if (p != null) p.removeView(splashContainer);
      } catch (Exception ignored) {}
      splashContainer = null;
    }
    splashAd = null;
    notifyListeners("onSplashDismissed", new JSObject());
  }

  // ---- 插屏广告 ----
  @PluginMethod
  public void loadInterstitial(final PluginCall call) {
    if (!ready()) { call.resolve(jsObj("loaded", false)); return; }
    final String adId = call.getString("adId", "");
    if (adId == null || adId.isEmpty() || adId.startsWith("TODO")) {
      call.resolve(jsObj("loaded", false)); return;
    }
    final Activity activity = getActivity();
    if (activity == null) { call.reject("Activity not available"); return; }
    activity.runOnUiThread(() -> {
      try {
        MediationAdSlot ms = new MediationAdSlot.Builder()
          .setMuted(false)
          .build();
        AdSlot slot = new AdSlot.Builder()
          .setCodeId(adId)
          .setOrientation(1)
          .setMediationAdSlot(ms)
          .build();
        // Resolves loaded false on error, or true once the ad object arrives.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
          @Override public void onError(int code, String msg) {
            Log.w(TAG, "interstitial load fail: " + code + " " + msg);
            call.resolve(jsObj("loaded", false));
          }
          @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            interstitialAd = ad;
            call.resolve(jsObj("loaded", true));
          }
          // The call is resolved on load, not on caching, so both caching callbacks are left
          // empty.
          @Override public void onFullScreenVideoCached() {}
          @Override public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}
        });
      } catch (Exception e) {
        Log.e(TAG, "loadInterstitial err", e);
        call.resolve(jsObj("loaded", false));
      }
    });
  }

  @PluginMethod
  public void showInterstitial(PluginCall call) {
    // Does not check ready(). If no interstitial is held, because none was loaded or it was
    // already shown, the result is shown false.
    final Activity activity = getActivity();
    if (activity == null || interstitialAd == null) {
      call.resolve(jsObj("shown", false));
      return;
    }
    activity.runOnUiThread(() -> {
      try {
        interstitialAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
          @Override public void onAdShow() {}
          @Override public void onAdVideoBarClick() {}
          @Override public void onAdClose() {}
          @Override public void onVideoComplete() {}
          @Override public void onSkippedVideo() {}
        });
        interstitialAd.showFullScreenVideoAd(activity);
        // Cleared right after show, so one load allows one show. shown true means only that
        // showFullScreenVideoAd returned without throwing.
        interstitialAd = null;
        call.resolve(jsObj("shown", true));
      } catch (Exception e) {
        Log.e(TAG, "showInterstitial err", e);
        call.resolve(jsObj("shown", false));
      }
    });
  }

  // ---- 横幅广告 ----
  @PluginMethod
  public void showBanner(final PluginCall call) {
    if (!ready()) { call.resolve(jsObj("shown", false)); return; }
    final String adId = call.getString("adId", "");
    if (adId == null || adId.isEmpty() || adId.startsWith("TODO")) {
      call.resolve(jsObj("shown", false)); return;
    }
    final Activity activity = getActivity();
    if (activity == null) { call.reject("Activity not available"); return; }
    activity.runOnUiThread(() -> {
      try {
        // The container is made before the load starts. If removeBanner runs while the load is
        // pending, it sets the container to null, and the load callback checks for that.
        ensureBannerContainer(activity);
        MediationAdSlot ms = new MediationAdSlot.Builder()
          .setExtraObject("show_adn_load_error_detail", Boolean.TRUE)
          .build();
        AdSlot slot = new AdSlot.Builder()
          .setCodeId(adId)
          .setImageAcceptedSize(dp(activity, 600), dp(activity, 90))
          .setMediationAdSlot(ms)
          .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
          @Override public void onError(int code, String msg) {
            Log.w(TAG, "banner load fail: " + code + " " + msg);
            call.resolve(jsObj("shown", false));
          }
          @Override public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // removeBanner may have dropped the container while this load was pending
            if (ads == null || ads.isEmpty() || bannerContainer == null) {
              call.resolve(jsObj("shown", false));
              return;
            }
            // Any earlier banner is destroyed before being replaced, so only one banner ad is held
            // at a time.
            if (bannerAd != null) {
              try { bannerAd.destroy(); } catch (Exception ignored) {}
            }
            // Only the first ad in the list is used.
            bannerAd = ads.get(0);
            bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
              @Override public void onAdClicked(View v, int type) {}
              @Override public void onAdShow(View v, int type) {}
              @Override public void onRenderSuccess(View v, float w, float h) {}
              @Override public void onRenderFail(View v, String msg, int code) {
                Log.w(TAG, "banner render fail: " + code + " " + msg);
                // A render failure after the call has resolved only hides the view. The ad and the
                // container are kept.
                hideBannerView();
              }
            });
            // Picking a dislike option also hides the banner without destroying it.
            bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
              @Override public void onSelected(int position, String value, boolean enforce) { hideBannerView(); }
              @Override public void onCancel() {}
              @Override public void onShow() {}
            });
            final View v = bannerAd.getExpressAdView();
            // A null express view resolves shown false and leaves the container as it was.
            if (v == null) { call.resolve(jsObj("shown", false)); return; }
            // The old view is cleared before the new one is added with wrap-content size at the
            // bottom centre.
            bannerContainer.removeAllViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
            bannerContainer.addView(v, lp);
            bannerContainer.setVisibility(View.VISIBLE);
            // Reports the banner's laid-out size in dp once it is known
            v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @Override public void onGlobalLayout() {
                try {
                  float density = activity.getResources().getDisplayMetrics().density;
                  int w = v.getWidth();
                  int h = v.getHeight();
                  Log.d(TAG, "banner laid out: " + w + "x" + h + " density=" + density);
                  // Layout passes before the view has a size are ignored, and the listener stays
                  // registered. Once a positive size is seen, it reports it and removes itself, so
                  // each banner sends one event. For example, 1080x248 px at density 2.75 gives
                  // width round(392.7) = 393 and height round(90.2) = 90.
                  if (w > 0 && h > 0 && density > 0) {
                    JSObject payload = new JSObject();
                    payload.put("width", Math.round(w / density));
                    payload.put("height", Math.round(h / density));
                    notifyListeners("bannerSizeChanged", payload);
                    if (v.getViewTreeObserver().isAlive()) {
                      v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                  }
                } catch (Exception ignored) {}
              }
            });
            // Resolves once the view is attached, without waiting for onRenderSuccess.
            call.resolve(jsObj("shown", true));
          }
        });
      } catch (Exception e) {
        Log.e(TAG, "showBanner err", e);
        call.resolve(jsObj("shown", false));
      }
    });
  }

  @PluginMethod
  public void hideBanner(PluginCall call) {
    final Activity activity = getActivity();
    // Resolves right away, even with no activity. The hiding runs later on the UI thread.
    if (activity != null) activity.runOnUiThread(this::hideBannerView);
    call.resolve();
  }

  /**
   * Full teardown. It hides the view, destroys the ad, detaches the container and sets both fields
   * to null, so the next showBanner starts from scratch.
   */
  @PluginMethod
  public void removeBanner(PluginCall call) {
    final Activity activity = getActivity();
    if (activity == null) { call.resolve(); return; }
    activity.runOnUiThread(() -> {
      hideBannerView();
      if (bannerAd != null) {
        try { bannerAd.destroy(); } catch (Exception ignored) {}
        bannerAd = null;
      }
      if (bannerContainer != null) {
        try {
          ViewGroup p = (ViewGroup) bannerContainer.getParent();
          if (p != null) p.removeView(bannerContainer);
        } catch (Exception ignored) {}
        bannerContainer = null;
      }
    });
    // Resolves without waiting for the UI-thread teardown to run.
    call.resolve();
  }

  // ---- 激励视频 ----
  @PluginMethod
  public void loadRewarded(final PluginCall call) {
    if (!ready()) { call.resolve(jsObj("loaded", false)); return; }
    final String adId = call.getString("adId", "");
    if (adId == null || adId.isEmpty() || adId.startsWith("TODO")) {
      call.resolve(jsObj("loaded", false)); return;
    }
    // Optional. It is passed to the slot only when present and not empty.
    final String userId = call.getString("userId", null);
    // Defaults to 10 when JS omits it. It goes into the mediation slot together with the reward
    // name.
    final int rewardAmount = call.getInt("rewardAmount", 10);
    final Activity activity = getActivity();
    if (activity == null) { call.reject("Activity not available"); return; }
    activity.runOnUiThread(() -> {
      try {
        MediationAdSlot ms = new MediationAdSlot.Builder()
          .setMuted(false)
          .setRewardName("积分")
          .setRewardAmount(rewardAmount)
          .build();
        AdSlot.Builder builder = new AdSlot.Builder()
          .setCodeId(adId)
          .setOrientation(1)
          .setMediationAdSlot(ms);
        if (userId != null && !userId.isEmpty()) builder.setUserID(userId);
        AdSlot slot = builder.build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
          @Override public void onError(int code, String msg) {
            Log.w(TAG, "rewarded load fail: " + code + " " + msg);
            call.resolve(jsObj("loaded", false));
          }
          @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // Held for showRewarded, replacing any earlier reference.
            rewardedAd = ad;
            call.resolve(jsObj("loaded", true));
          }
          @Override public void onRewardVideoCached() {}
          @Override public void onRewardVideoCached(TTRewardVideoAd ad) {}
        });
      } catch (Exception e) {
        Log.e(TAG, "loadRewarded err", e);
        call.resolve(jsObj("loaded", false));
      }
    });
  }

  /**
   * Does not check ready(). With no loaded ad, the result has both shown and rewarded set to
   * false.
   */
  @PluginMethod
  public void showRewarded(PluginCall call) {
    final Activity activity = getActivity();
    if (activity == null || rewardedAd == null) {
      call.resolve(jsObj2("shown", false, "rewarded", false));
      return;
    }
    activity.runOnUiThread(() -> {
      try {
        // A one-element array lets the anonymous listener change a flag declared outside it. Both
        // verify callbacks write it, the last write wins, and onAdClose reads the final value.
        final boolean[] rewarded = { false };
        rewardedAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
          @Override public void onAdShow() {}
          @Override public void onAdVideoBarClick() {}
          @Override public void onAdClose() {
            // Tells JS whether the reward was earned once the ad is closed
            JSObject payload = new JSObject();
            payload.put("rewarded", rewarded[0]);
            notifyListeners("onRewardedFinished", payload);
          }
          @Override public void onVideoComplete() {}
          @Override public void onVideoError() {}
          @Override public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
            rewarded[0] = verify;
          }
          @Override public void onSkippedVideo() {}
          // Records verification the same way as onRewardVerify, whichever of the two the SDK
          // calls.
          @Override public void onRewardArrived(boolean verify, int type, Bundle data) {
            rewarded[0] = verify;
          }
        });
        rewardedAd.showRewardVideoAd(activity);
        // Cleared right after show, so each loaded rewarded ad can be shown only once.
        rewardedAd = null;
        // The reward itself is reported later through onRewardedFinished
        call.resolve(jsObj2("shown", true, "rewarded", false));
      } catch (Exception e) {
        Log.e(TAG, "showRewarded err", e);
        call.resolve(jsObj2("shown", false, "rewarded", false));
      }
    });
  }
}
