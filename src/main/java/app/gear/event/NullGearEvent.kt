/*
 * GearEvent with a null type; only its own class can construct it.
 */
package app.gear.event

class NullGearEvent protected constructor() : GearEvent(null)
