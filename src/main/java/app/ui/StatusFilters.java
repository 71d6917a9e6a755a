/*
 * Exposes one shared backend selection, fixed when the class initializes.
 */
package app.ui;

import biz.i20.fire_android.network.BackendType;

public final class StatusFilters {
    public static final BackendType backendType = BackendType.PROD;
}
