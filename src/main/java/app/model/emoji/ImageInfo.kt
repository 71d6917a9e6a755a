/*
 * Image type without fields whose getUrl always throws NullPointerException.
 */
package app.model.emoji

class ImageInfo {


    fun getUrl(): String {
        throw NullPointerException()
    }

}
