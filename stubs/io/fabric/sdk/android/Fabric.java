// Stand-in for Fabric 1.4 (io.fabric.sdk.android), which no registry serves:
// accepts the kits and starts nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
