/*
 * A Message of type FIRE_CLICKED with no fields of its own.
 */
package biz.i20.devicementbasestaff.fire.messages

class FireClicked : Message(Message.Type.FIRE_CLICKED)
