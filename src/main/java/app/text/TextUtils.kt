/*
 * Extends the empty text helpers class, adding no members of its own.
 */
package app.text

open class TextUtils : TextHelpers()
{

}
