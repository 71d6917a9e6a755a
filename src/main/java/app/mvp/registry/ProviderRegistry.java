/*
 * Fills three static HashMaps once, in the class's static initializer: a BroadcastModeModule under
 * BrileTixPresenter.class, a one-element list holding a BrileTixBinder under BrileTixVm.class, and
 * one AddToEndSingleStrategy keyed by its own class. The getters return those same map objects, so
 * a put by any caller is seen by every later reader.
 */
package app.mvp.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.broadcast.BroadcastModeModule;
import app.broadcast.BrileTixBinder;

import to.fire.mobile.sdk.briletix.BrileTixPresenter;
import to.fire.mobile.sdk.briletix.BrileTixVm;

public class ProviderRegistry {
    public static Map<Class<?>, Object> presenterFactories;
    public static Map<Class<?>, List<Object>> viewModelFactories;
    public static Map<Class<?>, Object> sharedInstances;

    static {
        presenterFactories = new HashMap<>();
        presenterFactories.put(
                BrileTixPresenter.class,
                new BroadcastModeModule()
        );
        viewModelFactories = new HashMap<>();
        viewModelFactories.put(
                BrileTixVm.class,
                Arrays.asList(new BrileTixBinder())
        );
        sharedInstances = new HashMap<>();
        sharedInstances.put(
                com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class,
                new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy()
        );
    }

    // Binders keyed by the view class.
    public static Map<Class<?>, List<Object>> getPresenterFactories() {
        return viewModelFactories;
    }

    // Shared instances keyed by their own class.
    public static Map<Class<?>, Object> getViewModelFactories() {
        return sharedInstances;
    }

    // Providers keyed by the presenter class.
    public static Map<Class<?>, Object> getSharedInstances() {
        return presenterFactories;
    }


}
