/*
 * Creates a Cicerone through provideRouter; the other two methods take a Cicerone and return its
 * navigator holder and its router respectively.
 */
package app.di;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public class ProvidersModule {

    public Cicerone<Router> provideRouter() {
        return Cicerone.create();
    }

    public NavigatorHolder provideScreen(Cicerone<Router> router) {
        return router.getNavigatorHolder();
    }

    public Router provideToolbar(Cicerone<Router> router) {
        return router.getRouter();
    }

}
