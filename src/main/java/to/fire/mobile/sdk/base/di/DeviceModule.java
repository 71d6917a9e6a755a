/*
 * Dagger module that provides the device fingerprint string from Utils.getFingerprint, bound under
 * the "fingerprint" name so it is kept apart from other String bindings.
 */
package to.fire.mobile.sdk.base.di;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import to.fire.mobile.sdk.base.util.Utils;

@dagger.Module
public class DeviceModule {

    public static final String FINGERPRINT_PROVIDE_NAME = "fingerprint";

    @Provides
    @Named(FINGERPRINT_PROVIDE_NAME)
    public String provideFingerprint(Context context) {
        return Utils.getFingerprint(context);
    }
}
