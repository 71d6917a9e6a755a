package app.auth.session

import app.model.data.UserData
import io.reactivex.Observable
import to.fire.mobile.sdk.base.AuthStatus

/**
 * This is the source of authorization state and of the user, along with ending the session.
 */
interface AuthSessionSource {
    /**
     * Подписаться на состояние авторизации
     * @see [AuthStatus]
     */
    fun observeAuthStatus(): Observable<AuthStatus>

    /**
     * Подписаться на информацию о пользователе
     */
    fun observeUser(): Observable<UserData>

    /**
     * Завершить сессию
     */
    fun logout()
}
