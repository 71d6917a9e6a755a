/*
 * Holds three static lookup tables, filled once when the class loads: presenter classes mapped to
 * the objects that create their view state, view-model classes mapped to their binder lists, and
 * strategy classes mapped to shared strategy instances. Each table is a plain HashMap held in a
 * public static field.
 */
package app.firebutton.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fireButton.view.FireButtonPresenterBinder;
import fireButton.view.FireButtonViewDispatcherFactory;

import app.firebutton.mvp.FullscreenFireButtonPresenterBinder;
import app.firebutton.mvp.FullscreenViewStateProvider;

import to.fire.mobile.sdk.firebutton.component.FireButtonComponentPresenter;
import to.fire.mobile.sdk.firebutton.component.FireButtonComponentVm;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonPresenter;
import to.fire.mobile.sdk.firebutton.fullscreen.FullscreenFireButtonVm;

public class PresenterBinderRegistry {

    public static Map<Class<?>, Object> presenterProviders;

    public static Map<Class<?>, List<Object>> viewModelProviders;

    public static Map<Class<?>, Object> commandStrategies;

    static {
        // One entry for each presenter class; putting a second value under the same key would
        // replace the first.
        presenterProviders = new HashMap<>();
        presenterProviders.put(FireButtonComponentPresenter.class, new FireButtonViewDispatcherFactory());
        // The fullscreen presenter gets its view state from FullscreenViewStateProvider, which
        // makes a new FireButtonComponentViewState on each request.
        presenterProviders.put(FullscreenFireButtonPresenter.class, new FullscreenViewStateProvider());

        viewModelProviders = new HashMap<>();
        // Each view model gets a one-element list. Arrays.asList returns a fixed-size list, so
        // adding a binder to it later throws UnsupportedOperationException.
        viewModelProviders.put(FireButtonComponentVm.class, Arrays.asList(new Object[]{new FireButtonPresenterBinder()}));
        viewModelProviders.put(FullscreenFireButtonVm.class, Arrays.asList(new Object[]{new FullscreenFireButtonPresenterBinder()}));

        commandStrategies = new HashMap<>();
        // One AddToEndSingleStrategy instance, keyed by its own class, is shared by every lookup.
        commandStrategies.put(com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy());
    }

    public static Map<Class<?>, List<Object>> getPresenterProviders() {
        return viewModelProviders;
    }

    public static Map<Class<?>, Object> getViewModelProviders() {
        return commandStrategies;
    }

    public static Map<Class<?>, Object> getCommandStrategies() {
        return presenterProviders;
    }

}
