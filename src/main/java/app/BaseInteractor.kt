package app

/**
 * Model of one screen. The screen's presenter calls release when it leaves for good, so the
 * interactor stops its subscriptions and frees what it holds.
 */
interface BaseInteractor {

    /**
     * Anything the interactor subscribed to must be disposed inside this call.
     */
    fun release()
}
