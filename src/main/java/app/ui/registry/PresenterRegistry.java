/*
 * Holds three static lookup maps that are filled once, when the class is first initialized:
 * presenter class to its factory, vm class to its binders, and strategy class to a shared
 * instance. The fields are public and the getters return those same mutable maps, so a change made
 * through either one is seen by every caller.
 */
package app.ui.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.comment.CommentFieldBinder;
import app.comment.CommentFieldPresenterFactory;

import to.fire.mobile.sdk.commentfield.CommentFieldPresenter;
import to.fire.mobile.sdk.commentfield.CommentFieldVm;

public class PresenterRegistry {

    public static Map<Class<?>, Object> presenterProviders = new HashMap<>();
    static {
        presenterProviders.put(CommentFieldPresenter.class, new CommentFieldPresenterFactory());
    }

    public static Map<Class<?>, List<Object>> getBinderProviders() {
        return binderProviders;
    }

    public static Map<Class<?>, List<Object>> binderProviders = new HashMap<>();
    static {
        // Arrays.asList gives a fixed-size list, so adding more binders to it throws
        // UnsupportedOperationException.
        binderProviders.put(CommentFieldVm.class, Arrays.asList(new CommentFieldBinder()));
    }

    public static Map<Class<?>, Object> getViewStateProviders() {
        return viewStateProviders;
    }

    // Strategy class mapped to its shared instance.
    public static Map<Class<?>, Object> viewStateProviders = new HashMap<>();
    static {
        viewStateProviders.put(com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy());
    }

    public static Map<Class<?>, Object> getPresenterProviders() {
        return presenterProviders;
    }


}
