/*
 * Declares an open, empty base class for text utilities.
 */
package app.text

open class TextHelpers
{

}
