package com.torlarex.RecoveryPhoto.Adapters;

import c.c.a.p.a_2;

/**
 * Adds nothing to a_2, and being final it cannot be extended further.
 */
public final class CustomAppGlideModule extends a_2 {
  // Intentionally empty.
}
