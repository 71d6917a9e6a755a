// Stand-in for the Samsung Accessory SDK (com.samsung.android.sdk.accessory), which no registry serves:
// a watch-side agent; none is ever found here.
package com.samsung.android.sdk.accessory;

public class SAPeerAgent {
}
