// Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves:
// holds one Router and the NavigatorHolder its commands go to.
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }
}
