package com.veltelin.mvvm.binding.data.command;

/**
 * A bound action that takes the view's value.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
