/*
 * Holds three class-keyed lookup tables, filled once when the class loads. The first maps the
 * presenter class to a view state provider, the second maps the view-model class to a list of
 * binders, and the third maps a strategy class to a single shared instance of itself. Getters
 * return these same mutable maps, so a change made by any caller is seen by every other caller.
 */
package app.comments.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.comments.CommentsComponentBinder;
import app.comments.CommentsViewStateProvider;

import to.fire.mobile.sdk.commentslist.CommentsComponentPresenter;
import to.fire.mobile.sdk.commentslist.CommentsComponentVm;

public class ItemRegistry {

    public static Map<Class<?>, Object> presenterItems;
    public static Map<Class<?>, List<Object>> vmItems;
    public static Map<Class<?>, Object> sharedItems;

    static {
        presenterItems = new HashMap<>();
        presenterItems.put(CommentsComponentPresenter.class, new CommentsViewStateProvider());

        vmItems = new HashMap<>();
        // Arrays.asList makes a fixed-size list, so adding a binder to it later throws
        // UnsupportedOperationException.
        vmItems.put(CommentsComponentVm.class, Arrays.asList(new Object[]{new CommentsComponentBinder()}));

        sharedItems = new HashMap<>();
        sharedItems.put(com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy());
    }

    public static Map<Class<?>, List<Object>> getVmItems() {
        return vmItems;
    }

    public static Map<Class<?>, Object> getSharedItems() {
        return sharedItems;
    }

    public static Map<Class<?>, Object> getPresenterItems() {
        return presenterItems;
    }
}
