/*
 * Declares two singleton bindings: the application's default SharedPreferences, and a CrudPref
 * implemented by PreferencesWrapper over the bound SharedPreferences. Consumers of CrudPref depend
 * on the interface rather than on the wrapper class.
 */
package biz.i20.devicementbasestaff.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import biz.i20.devicementbasestaff.crud.CrudPref;
import biz.i20.devicementbasestaff.crud.PreferencesWrapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConfigModule {

    @Singleton
    @Provides
    public SharedPreferences provideDefaultSharedPreferences(Application context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Singleton
    @Provides
    public CrudPref providePreferencesWrapper(SharedPreferences prefs) {
        return new PreferencesWrapper(prefs);
    }

}
