/*
 * Keeps one remembered link in PreferenceStore under VIDEO_LINK. A link counts as valid if it is a
 * YouTube video URL or a Vimeo link.
 */
package app.domain.link

import app.animation.VimeoLinks
import to.fire.mobile.sdk.base.util.YoutubeUriParser as YoutubeLinks
import app.prefs2.PreferenceStore

class ReceivedVideoLinksRepositoryImpl(
    private val crudPref: PreferenceStore
) : ReceivedVideoLinksRepository {

    override fun isLinkValid(link: String): Boolean {
        return YoutubeLinks.isYoutubeVideoUrl(link) || VimeoLinks.isVimeoLink(link)
    }

    override fun hasVideo(link: String): Boolean {
        // Only the most recently saved link matches, because saveLink overwrites the single key.
        return crudPref.getStringWithDefault(VIDEO_LINK, "") == link
    }

    override fun saveLink(link: String) {
        crudPref.putValue(VIDEO_LINK, link)
    }

    companion object {
        private const val VIDEO_LINK = "VIDEO_LINK"
    }
}
