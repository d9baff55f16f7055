/*
 * Routes one plugin call to its completion handlers: Play Integrity success and failure,
 * consent-info failure, or one of several SentryCapacitor scope callbacks picked by type.
 */
package app.bridge;

import com.getcapacitor.PluginCall;
import com.getcapacitor.community.admob.consent.AdConsentExecutor;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mycompany.capacitor.play.integrity.CapacitorPlayIntegrityPlugin;

import consent.ConsentError;
import consent.ConsentInfoFailureListener;

import integrity.IntegrityResult;

import io.sentry.capacitor.SentryCapacitor;
import io.sentry.x3;
import io.sentry.z0_2;

public final class PluginResultCallback implements ConsentInfoFailureListener, OnSuccessListener, OnFailureListener, x3 {
    // Selects which SentryCapacitor scope callback g() forwards to.
    public final int type;
    public final PluginCall call;

    /**
     * Arguments are call then type, the reverse of the field order.
     */
    public PluginResultCallback(PluginCall call, int type) {
        this.type = type;
        this.call = call;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception error) {
        // Integrity request failures go to c with the stored call.
        CapacitorPlayIntegrityPlugin.c(this.call, error);
    }

    @Override // consent.ConsentInfoFailureListener
    public void onConsentInfoUpdateFailure(ConsentError error) {
        AdConsentExecutor.e(this.call, error);
    }

    /**
     * The task result is cast to IntegrityResult before it is handed on with the call.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        CapacitorPlayIntegrityPlugin.d(this.call, (IntegrityResult) result);
    }

    /**
     * Types 3 to 6 pick c, d, i and h in turn; every other value, including 0 to 2, goes to g.
     */
    @Override // io.sentry.x3
    public void g(z0_2 scope) {
        switch (this.type) {
            case 3:
                SentryCapacitor.c(this.call, scope);
                return;
            case 4:
                SentryCapacitor.d(this.call, scope);
                return;
            case 5:
                SentryCapacitor.i(this.call, scope);
                return;
            case 6:
                SentryCapacitor.h(this.call, scope);
                return;
            default:
                SentryCapacitor.g(this.call, scope);
                return;
        }
    }
}
