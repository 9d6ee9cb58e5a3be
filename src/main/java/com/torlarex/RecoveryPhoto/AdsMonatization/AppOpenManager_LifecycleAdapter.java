package com.torlarex.RecoveryPhoto.AdsMonatization;

import b.p.d_2;
import b.p.e_2;
import b.p.i;
import b.p.n;

/**
 * Routes ON_START to AppOpenManager.onStart and ignores every other event and every onAny call.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(
            i owner, e_2.a_2 event, boolean onAny, n callLogger) {
        boolean hasLogger = callLogger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if the logger already recorded onStart for this event.
                Integer calls = callLogger.a.get("onStart");
                int callMask;
                if (calls != null) {
                    callMask = calls;
                } else {
                    callMask = 0;
                }
                // Bit 1 marks onStart as seen, and the mask is written back before the check. A
                // missing entry or 0 runs the call and stores 1; a stored 1 skips it.
                boolean alreadyCalled = (callMask & 1) != 0;
                callLogger.a.put("onStart", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
