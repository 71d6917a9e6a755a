/*
 * Holds three class-keyed lookup tables for presenter strategies, view-model binders and shared
 * strategy instances, each filled once by a static block when the class loads. The getters return
 * the live maps, so any change made through them is seen by every other caller.
 */
package app.video.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.video.VideoComponentPresenterBinder;
import app.video.VideoComponentStrategy;

import to.fire.mobile.sdk.videoplayer.VideoComponentPresenter;
import to.fire.mobile.sdk.videoplayer.VideoComponentVm;

public class ComponentRegistry
{
    public static Map<Class<?>, Object> presenterBindings = new HashMap<>();
    static
    {
        presenterBindings.put(VideoComponentPresenter.class, new VideoComponentStrategy());
    }


    public static Map<Class<?>, List<Object>> vmBindings = new HashMap<>();
    static
    {
        // Arrays.asList gives a fixed-size list, so adding binders to this entry or removing them
        // throws UnsupportedOperationException.
        vmBindings.put(VideoComponentVm.class, Arrays.asList(new Object[]{new VideoComponentPresenterBinder()}));
    }

    public static Map<Class<?>, Object> sharedInstances = new HashMap<>();
    static
    {
        // A single AddToEndSingleStrategy is keyed by its own class, so every lookup by that class
        // reuses this one instance.
        sharedInstances.put(com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class, new com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy());
    }

    public static Map<Class<?>, List<Object>> getVmBindings()
    {
        return vmBindings;
    }

    public static Map<Class<?>, Object> getSharedInstances()
    {
        return sharedInstances;
    }

    public static Map<Class<?>, Object> getPresenterBindings()
    {
        return presenterBindings;
    }
}
