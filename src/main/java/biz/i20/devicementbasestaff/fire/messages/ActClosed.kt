/*
 * A Message of type ACT_CLOSED with no fields of its own.
 */
package biz.i20.devicementbasestaff.fire.messages

class ActClosed : Message(Message.Type.ACT_CLOSED)
