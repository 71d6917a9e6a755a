/*
 * Member-injection helpers that write a Router and an AuthSessionSource into ProfileFragment's
 * public fields. Each setter is independent and does no null check.
 */
package app.auth.session;

import ru.terrakok.cicerone.Router;

public final class ProfileFragmentInjector {
    public static void setRouter(
            ProfileFragment instance,
            Router router
    ) {
        instance.router = router;
    }

    public static void setAuthRepository(
            ProfileFragment instance,
            AuthSessionSource authRepository
    ){
        instance.authRepository = authRepository;
    }
}
