// Stand-in for the Samsung Accessory SDK (com.samsung.android.sdk.accessory), which no registry serves:
// a peer's authentication token; none is ever received here.
package com.samsung.android.sdk.accessory;

public class SAAuthenticationToken {
}
