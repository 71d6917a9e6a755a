/*
 * Checks links and tracks a saved one; implementations decide the storage.
 */
package app.domain.link

interface ReceivedVideoLinksRepository {

    fun isLinkValid(link: String): Boolean

    fun hasVideo(link: String): Boolean

    fun saveLink(link: String)
}
