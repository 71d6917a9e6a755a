// Stand-in for the Samsung Accessory SDK (com.samsung.android.sdk.accessory), which no registry serves:
// a connection to a watch; with no watch ever connected, sending goes nowhere.
package com.samsung.android.sdk.accessory;

import java.io.IOException;

public abstract class SASocket {

    protected SASocket(String name) {
    }

    public void send(int channelId, byte[] data) throws IOException {
    }

    public abstract void onError(int channelId, String errorMessage, int errorCode);

    public abstract void onReceive(int channelId, byte[] data);

    protected abstract void onServiceConnectionLost(int reason);
}
