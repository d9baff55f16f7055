// Stand-in for the Pangle (CSJ) ad SDK's MediationAdSlot: mediation settings of one ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    public final Map<String, Object> extraObjects = new HashMap<>();
    public boolean muted;
    public String rewardName;
    public int rewardAmount;

    public static class Builder {
        private final MediationAdSlot s = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) { s.extraObjects.put(key, value); return this; }
        public Builder setMuted(boolean v) { s.muted = v; return this; }
        public Builder setRewardName(String v) { s.rewardName = v; return this; }
        public Builder setRewardAmount(int v) { s.rewardAmount = v; return this; }
        public MediationAdSlot build() { return s; }
    }
}
