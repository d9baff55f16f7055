/*
 * Hands a consent result to AdConsentExecutor.b together with the executor and plugin call
 * captured at construction, so the error reaches the call that asked for it.
 */
package app.bridge;

import com.getcapacitor.PluginCall;
import com.getcapacitor.community.admob.consent.AdConsentExecutor;

import consent.ConsentError;
import consent.ConsentResultListener;

public final class ConsentCallback implements ConsentResultListener {
    public final AdConsentExecutor executor;
    public final PluginCall call;

    public ConsentCallback(AdConsentExecutor executor, PluginCall call) {
        this.executor = executor;
        this.call = call;
    }

    @Override // consent.ConsentResultListener
    public final void onConsentResult(ConsentError error) {
        AdConsentExecutor.b(this.executor, this.call, error);
    }
}
