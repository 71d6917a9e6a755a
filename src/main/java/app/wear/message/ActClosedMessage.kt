/*
 * Watch message of type ACT_CLOSED that adds no fields of its own.
 */
package app.wear.message

import biz.i20.devicementbasestaff.fire.messages.Message

class ActClosedMessage(): Message(Message.Type.ACT_CLOSED){
}
