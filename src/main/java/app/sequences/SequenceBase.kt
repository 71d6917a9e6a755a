/*
 * Inherits the sequence builder helpers without adding anything of its own.
 */
package app.sequences

open class SequenceBase : SequenceBuilders()
{
}
