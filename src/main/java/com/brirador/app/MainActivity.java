/*
 * On launch, adds three plugin classes to the bridge, then lets BridgeActivity finish creating
 * itself.
 */
package com.brirador.app;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

import ee.talteza.nativepurchases.NativePurchasesPlugin;

/**
 * The app's start: registers its plugins with the bridge before it is created.
 */
public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        registerPlugin(PangleAdPlugin.class);
        registerPlugin(AlipayPlugin.class);
        registerPlugin(NativePurchasesPlugin.class);
        // Kept last, so all three registrations come before the bridge is set up inside this call.
        super.onCreate(savedInstanceState);
    }
}
