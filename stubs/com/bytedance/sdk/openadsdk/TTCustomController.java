// Stand-in for the Pangle (CSJ) ad SDK's TTCustomController: the app's privacy permissions for the SDK.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public abstract boolean isCanUseWifiState();
    public abstract boolean isCanUsePhoneState();
    public abstract boolean isCanUseWriteExternal();
    public abstract boolean isCanUseLocation();
    public abstract boolean isCanUseAndroidId();
    public abstract MediationPrivacyConfig getMediationPrivacyConfig();
}
