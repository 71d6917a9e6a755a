package app.domain.link

import app.animation.VimeoLinks
import app.animation.YoutubeLinks
import app.prefs2.PreferenceStore

class ReceivedVideoLinksRepositoryImpl(
    private val crudPref: PreferenceStore
) : ReceivedVideoLinksRepository {

    override fun isLinkValid(link: String): Boolean {
        return YoutubeLinks.isYoutubeLink(link) || VimeoLinks.isVimeoLink(link)
    }

    override fun hasVideo(link: String): Boolean {
        // Empty default, so nothing counts as saved until a link is stored.
        return crudPref.getString(VIDEO_LINK, "") == link
    }

    override fun saveLink(link: String) {
        // Overwrites the previous link; only one is ever kept.
        crudPref.putString(VIDEO_LINK, link)
    }

    companion object {
        private const val VIDEO_LINK = "VIDEO_LINK"
    }
}
