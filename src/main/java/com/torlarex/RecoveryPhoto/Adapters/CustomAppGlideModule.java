package com.torlarex.RecoveryPhoto.Adapters;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds nothing to AppGlideModule, and being final it cannot be extended further.
 */
public final class CustomAppGlideModule extends AppGlideModule {
  // Intentionally empty.
}
