/*
 * Integer resource ids of the two notification layouts, as constants.
 */
package com.evrenix.statistic;

public final class R$layout {
  public static final int upush_bar_image_notification = 2131361892;
  public static final int upush_notification = 2131361893;
  private R$layout() {
  }
}
