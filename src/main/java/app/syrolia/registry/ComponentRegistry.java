/*
 * Static maps keyed by class: one presenter provider, one single-item list holding a binder, and
 * one instance of each of two view-state strategy classes, each keyed by its own class. All three
 * are filled in static initializers when the class loads and are handed out by the getters as the
 * same mutable maps.
 */
package app.syrolia.registry;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.syrolia.SyroliaPresenterBinder;
import app.syrolia.SyroliaPresenterProvider;

import to.fire.mobile.sdk.syrolia.SyroliaComponentPresenter;
import to.fire.mobile.sdk.syrolia.SyroliaComponentVm;

public class ComponentRegistry {
    public static Map<Class<?>, Object> presenters;
    public static Map<Class<?>, List<Object>> adapters;

    static {
        presenters = new HashMap<>();
        presenters.put(SyroliaComponentPresenter.class, new SyroliaPresenterProvider());

        adapters = new HashMap<>();
        // Arrays.asList returns a fixed-size list, so adding to or removing from this entry throws
        // UnsupportedOperationException.
        adapters.put(SyroliaComponentVm.class, Arrays.asList(new Object[]{new SyroliaPresenterBinder()}));
    }

    public static Map<Class<?>, List<Object>> getAdapters() {
        return adapters;
    }

    public static Map<Class<?>,Object> helpers;

    static {
        helpers = new HashMap<>();
        helpers.put(com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class,new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy());
        helpers.put(OneExecutionStateStrategy.class,new OneExecutionStateStrategy());
    }

    public static Map<Class<?>,Object> getHelpers(){return helpers;}
    public static Map<Class<?>, Object> getPresenters() {
        return presenters;
    }


}
