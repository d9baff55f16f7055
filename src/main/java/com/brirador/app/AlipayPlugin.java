/*
 * pay starts a fresh worker thread per call and hands the SDK's result map, or the exception, back
 * to the main looper. onPayResult resolves with the map and onPayError rejects with the message.
 */
package com.brirador.app;

import android.os.Handler;
import android.os.Looper;

import app.bridge.TaskRunnable;

import com.alipay.sdk.app.PayTask;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Map;

/**
 * Alipay payment. PayTask blocks until the cashier returns, so it runs on its own thread and the
 * call is settled back on the main looper through TaskRunnable 6 (result) or 7 (error).
 */
@CapacitorPlugin(name = "AlipayPlugin")
public class AlipayPlugin extends Plugin {

  @PluginMethod
  public void pay(PluginCall call) {
    String orderInfo = call.getString("orderInfo", null);
    // Created on the calling thread but bound to the main looper, so posts from the worker run on
    // the main thread.
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        Map<String, String> result = new PayTask(getActivity()).payV2(orderInfo, true);
        main.post(new TaskRunnable(6, result, call));
      } catch (Exception e) {
        // Any Exception, including one from building PayTask, is posted rather than thrown.
        main.post(new TaskRunnable(call, e));
      }
    }).start();
  }

  /** Resolves with the SDK's result map as is (resultStatus, result, memo). */
  public static void onPayResult(Map result, PluginCall call) {
    JSObject ret = new JSObject();
    // Keys pass through String.valueOf, so a null key becomes the text null; values are copied as
    // they are.
    for (Object o : result.entrySet()) {
      Map.Entry e = (Map.Entry) o;
      ret.put(String.valueOf(e.getKey()), e.getValue());
    }
    call.resolve(ret);
  }

  public static void onPayError(PluginCall call, Exception error) {
    // getMessage() is null for an exception built without a message, and reject receives that
    // null.
    call.reject(error.getMessage());
  }
}
