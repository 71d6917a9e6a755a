// Stand-in for Fabric 1.4 (io.fabric.sdk.android), which no registry serves:
// the type of what Fabric.with accepts.
package io.fabric.sdk.android;

public abstract class Kit {
}
