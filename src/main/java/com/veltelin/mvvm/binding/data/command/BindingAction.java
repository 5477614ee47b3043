package com.veltelin.mvvm.binding.data.command;

/**
 * A bound action that takes no value.
 */
public interface BindingAction {
    void call();
}
