package app.auth.session

import app.model.data.UserData
import h.b.n_2
import to.fire.mobile.sdk.base.AuthStatus

/**
 * This is the source of authorization state and of the user, along with ending the session.
 */
interface AuthSessionSource {
    /**
     * Подписаться на состояние авторизации
     * @see [AuthStatus]
     */
    fun observeAuthStatus(): n_2<AuthStatus>

    /**
     * Подписаться на информацию о пользователе
     */
    fun observeUser(): n_2<UserData>

    /**
     * Завершить сессию
     */
    fun logout()
}
