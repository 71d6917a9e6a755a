/*
 * Holds a lookup array, filled once when the class loads, so code can switch on a Message.Type
 * through its ordinal.
 */
package app.act;

import biz.i20.devicementbasestaff.fire.messages.Message;

/**
 * Switch table from {@link Message.Type} ordinals to case numbers.
 */
public final class MessageTypeOrdinalMap {
  /**
   * Sized by Message.Type.values().length, so every ordinal is a valid index; types not set below
   * read 0.
   */
  public static final int[] $SwitchMap$biz$i20$devicementbasestaff$fire$messages$Message$Type = new int[Message.Type.values().length];

  static {
    $SwitchMap$biz$i20$devicementbasestaff$fire$messages$Message$Type[Message.Type.FIRE_CLICKED.ordinal()] = 1;
    $SwitchMap$biz$i20$devicementbasestaff$fire$messages$Message$Type[Message.Type.WEAR_CONNECTED.ordinal()] = 2;
    $SwitchMap$biz$i20$devicementbasestaff$fire$messages$Message$Type[Message.Type.CHECK_HANDHELD_APP_RUNNING.ordinal()] = 3;
  }
}
