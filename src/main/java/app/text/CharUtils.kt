/*
 * Treats a character as blank if Java counts it as whitespace or a space character.
 */
package app.text

object CharUtils
{
		@JvmStatic
		fun isBlankChar(c: Char) = Character.isWhitespace(c) || Character.isSpaceChar(c)
}
