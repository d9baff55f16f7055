// Stand-in for the Pangle (CSJ) ad SDK's MediationPrivacyConfig: privacy choices for mediated networks.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
    public abstract boolean isLimitPersonalAds();
    public abstract boolean isProgrammaticRecommend();
}
