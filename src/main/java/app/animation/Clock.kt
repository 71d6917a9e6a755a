/*
 * Declares a single source of the current time, returned as a Long.
 */
package app.animation

interface Clock {
  fun now(): Long
}
