// Stand-in for the Samsung Accessory SDK (com.samsung.android.sdk.accessory), which no registry serves:
// initialization always succeeds.
package com.samsung.android.sdk.accessory;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class SA {
    public void initialize(Context context) throws SsdkUnsupportedException {
    }
}
