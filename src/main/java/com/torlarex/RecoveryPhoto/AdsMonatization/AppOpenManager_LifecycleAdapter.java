/*
 * Forwards lifecycle events to AppOpenManager by hand: calls marked as any-event are ignored, and
 * only ON_START reaches onStart. When a MethodCallsLogger is supplied, its approveCall result for
 * the name and mask 1 gates the onStart call.
 */
package com.torlarex.RecoveryPhoto.AdsMonatization;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(
            LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callLogger) {
        boolean hasLogger = callLogger != null;
        if (onAny) {
            return;
        }
        // Every other event, ON_STOP included, falls through without any call.
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger already recorded onStart for this event.
                if (!callLogger.approveCall("onStart", 1)) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
