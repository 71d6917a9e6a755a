package biz.i20.devicementbasestaff.fire.messages

//query intent
class CheckHandheldAppRunning : Message(Message.Type.CHECK_HANDHELD_APP_RUNNING)
