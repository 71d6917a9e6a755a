/*
 * Declares the wear app's injection surface under the Singleton scope: the graph comes from the
 * listed modules. It exposes the NavigatorHolder and Router and fills dependencies into the
 * listener service and the fire-button presenter.
 */
package biz.i20.fire_android.di;

import biz.i20.devicementbasestaff.di.AppModule;
import to.fire.mobile.sdk.base.di.ClipboardModule;
import to.fire.mobile.sdk.base.di.ConfigModule;
import biz.i20.devicementbasestaff.di.DeviceModule;
import biz.i20.devicementbasestaff.di.NavigatorModule;
import biz.i20.fire_android.di.module.FireButtonModule;
import biz.i20.fire_android.di.module.WearableModule;
import biz.i20.fire_android.feature.firebutton.FireButtonScreenPresenter;
import biz.i20.fire_android.feature.firebutton.FireWearableListenerService;

import dagger.Component;

import javax.inject.Singleton;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

@Component(
        modules = {
            AppModule.class,
            ConfigModule.class,
            DeviceModule.class,
            ClipboardModule.class,
            NavigatorModule.class,
            FireButtonModule.class,
            WearableModule.class
        })
@Singleton
public interface WearMainComponent {

    NavigatorHolder getNavigatorHolder();

    Router getRouter();

    void inject(FireWearableListenerService fireWearableListenerService);
    // Each inject call fills the fields of an object created elsewhere; it does not construct the
    // service or presenter.
    void inject(FireButtonScreenPresenter presenter);
}
