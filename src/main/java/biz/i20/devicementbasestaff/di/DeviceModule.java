/*
 * Binds the device's ANDROID_ID string from Settings.Secure under the name held in
 * FINGERPRINT_PROVIDE_NAME. Injection points must use the same @Named qualifier to receive it.
 */
package biz.i20.devicementbasestaff.di;

import android.app.Application;
import android.provider.Settings;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class DeviceModule {

    public static final String FINGERPRINT_PROVIDE_NAME = "fingerprint";

    @Named(FINGERPRINT_PROVIDE_NAME)
    @Provides
    public String provideFingerprint(Application app) {
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
