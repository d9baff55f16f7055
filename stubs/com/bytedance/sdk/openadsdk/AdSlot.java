// Stand-in for the Pangle (CSJ) ad SDK's AdSlot: one ad request (code id, size, mediation settings).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    public String codeId;
    public int width;
    public int height;
    public int orientation;
    public String userId;
    public MediationAdSlot mediationAdSlot;

    // A solid placeholder for the ad's view, always measuring to the slot's accepted size in px.
    View placeholder(Context context, int color) {
        View v = new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(width, height);
            }
        };
        v.setBackgroundColor(color);
        return v;
    }

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.width = w; s.height = h; return this; }
        public Builder setOrientation(int v) { s.orientation = v; return this; }
        public Builder setUserID(String v) { s.userId = v; return this; }
        public Builder setMediationAdSlot(MediationAdSlot v) { s.mediationAdSlot = v; return this; }
        public AdSlot build() { return s; }
    }
}
