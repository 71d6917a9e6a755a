/*
 * Contract for validating video links, publishing accepted ones as a stream, and checking links
 * asynchronously.
 */
package app.domain.link

import io.reactivex.Observable
import io.reactivex.Single

interface LinkInteractor {

    fun isLinkValid(link: String): Boolean

    fun linkStream(): Observable<String?>

    fun submitLink(link: String, force: Boolean)

    fun checkLink(link: String): Single<Boolean>
}
