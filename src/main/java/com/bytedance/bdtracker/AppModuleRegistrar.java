package com.bytedance.bdtracker;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Deprecated. Every argument of both methods must be non-null.
 */
@Deprecated
public interface AppModuleRegistrar extends ComponentRegistry, ModuleRegistry {
  void registerComponents(
      @NonNull Context context, @NonNull com.bumptech.glide.c glide, @NonNull com.bumptech.glide.i registry);

  void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.d builder);
}
