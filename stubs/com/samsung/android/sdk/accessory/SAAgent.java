// Stand-in for the Samsung Accessory SDK (com.samsung.android.sdk.accessory), which no registry serves:
// a Service that would talk to watch agents; no watch is ever found or connected, so no callback fires.
package com.samsung.android.sdk.accessory;

import android.app.Service;

public abstract class SAAgent extends Service {
    public static final int PEER_AGENT_FOUND = 0;
    public static final int CONNECTION_SUCCESS = 0;
    public static final int CONNECTION_ALREADY_EXIST = 1029;

    protected SAAgent(String name, Class<? extends SASocket> socketClass) {
    }

    protected void findPeerAgents() {
    }

    protected void requestServiceConnection(SAPeerAgent peerAgent) {
    }

    protected void acceptServiceConnectionRequest(SAPeerAgent peerAgent) {
    }

    protected void onFindPeerAgentsResponse(SAPeerAgent[] peerAgents, int result) {
    }

    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {
    }

    protected void onAuthenticationResponse(SAPeerAgent peerAgent, SAAuthenticationToken token, int result) {
    }

    protected abstract void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result);
}
