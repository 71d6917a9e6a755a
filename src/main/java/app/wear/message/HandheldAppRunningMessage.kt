/*
 * Watch message of type HANDHELD_APP_RUNNING that adds no fields of its own.
 */
package app.wear.message

import biz.i20.devicementbasestaff.fire.messages.Message

class HandheldAppRunningMessage(): Message(Message.Type.HANDHELD_APP_RUNNING){
}
