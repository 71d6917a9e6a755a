package app.di;

import navigation.router.RouterHolder;
import navigation.router.Screen;
import navigation.router.ToolbarScreen;

/**
 * Screen and toolbar are both read from the router holder, so they share a single source.
 */
public class ProvidersModule {

    /**
     * A new holder is created on every call; sharing one holder depends on how the factory is
     * scoped.
     */
    public RouterHolder<ToolbarScreen> provideRouter() {
        return RouterHolder.create();
    }

    public Screen provideScreen(RouterHolder<ToolbarScreen> router) {
        return router.getScreen();
    }

    public ToolbarScreen provideToolbar(RouterHolder<ToolbarScreen> router) {
        return router.getToolbarScreen();
    }

}
