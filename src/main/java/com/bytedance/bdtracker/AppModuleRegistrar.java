/*
 * Deprecated interface joining ComponentRegistry and ModuleRegistry, with hooks to register Glide
 * components into a Registry and to apply options to a GlideBuilder.
 */
package com.bytedance.bdtracker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface AppModuleRegistrar extends ComponentRegistry, ModuleRegistry {
  void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);

  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
