// Stand-in for the Honor ads identifier client's ServiceConnection to the advertising-id (OAID) service.
package com.hihonor.ads.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.bridge.TaskRunnable;

public class b_2 implements ServiceConnection {
    // The bound service, through which the id would be read; null while not connected.
    public IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(8, this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }

    public static void a(b_2 connection, IBinder binder) {
        connection.binder = binder;
    }
}
