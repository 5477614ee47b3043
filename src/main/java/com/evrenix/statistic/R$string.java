/*
 * Integer resource ids of the app name and relative-time strings, as constants.
 */
package com.evrenix.statistic;

public final class R$string {
  public static final int app_name = 2131492892;
  public static final int hours_ago = 2131492929;
  public static final int just_now = 2131492930;
  public static final int minutes_ago = 2131492931;
  private R$string() {
  }
}
