/*
 * Ties an MvpDelegate to an Android Lifecycle by observing it. The create, resume, pause and
 * destroy events go to the delegate's create, attach, detach and destroy calls.
 */
package to.fire.mobile.sdk.base.component

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import com.arellomobile.mvp.MvpDelegate

abstract class BaseMvpComponent : LifecycleObserver {
    /**
     * Must be set before the first lifecycle event, because the lazy mvpDelegate reads it and
     * throws UninitializedPropertyAccessException otherwise.
     */
    lateinit var parentDelegate: MvpDelegate<*>
    val mvpDelegate: MvpDelegate<BaseMvpComponent> by lazy {
        // Inside apply, this is the new MvpDelegate, so the tag is the delegate's own hash code.
        MvpDelegate(this).apply { setParentDelegate(parentDelegate, this.hashCode().toString()) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onAttach() {
        mvpDelegate.onAttach()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        mvpDelegate.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // The delegate's view is destroyed before the delegate itself.
        mvpDelegate.onDestroyView()
        mvpDelegate.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onDetach() {
        mvpDelegate.onDetach()
    }
}
