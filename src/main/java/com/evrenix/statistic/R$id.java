/*
 * Integer resource ids for the notification views, held as constants; the private constructor
 * keeps the class from being instantiated.
 */
package com.evrenix.statistic;

public final class R$id {
  public static final int notification_bar_image = 2131165350;
  public static final int notification_large_icon1 = 2131165351;
  public static final int notification_large_icon2 = 2131165352;
  public static final int notification_text = 2131165355;
  public static final int notification_title = 2131165356;
  public static final int upush_notification1 = 2131165571;
  public static final int upush_notification2 = 2131165572;
  private R$id() {
  }
}
