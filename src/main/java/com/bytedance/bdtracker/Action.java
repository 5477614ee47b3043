package com.bytedance.bdtracker;

/**
 * A functional interface that has the {@link #run()} method to perform an action.
 */
public interface Action {

  /**
   * Runs the action.
   */
  void run();
}
