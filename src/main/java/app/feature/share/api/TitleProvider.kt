/*
 * Supplies a nullable string value on demand through one getter.
 */
package app.feature.share.api

interface TitleProvider {

    fun getValue(): String?
}
