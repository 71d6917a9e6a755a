package biz.i20.devicementbasestaff.fire.messages

//response intent
class HandheldAppRunning : Message(Message.Type.HANDHELD_APP_RUNNING)
