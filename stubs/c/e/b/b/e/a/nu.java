// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.b.a.m;

/** Built native ad loader. */
public class nu {
    private final ou loader;

    public nu(ou loader) {
        this.loader = loader;
    }

    /** Loads a native ad; the result is posted to the listeners. */
    public void g0(au request) throws RemoteException {
        final String unitId = loader.adUnitId;
        final r90 nativeListener = loader.nativeListener;
        final dq adListener = loader.adListener;
        // Every non-empty unit id yields a made-up ad at once; the real SDK fetches ads over the
        // network and can fail for other reasons.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                if (adListener != null) {
                    adListener.listener.c(new m(1, "Ad unit id is empty."));
                }
                return;
            }
            if (nativeListener != null) {
                nativeListener.listener.a(new p90(unitId, adListener == null ? null : adListener.listener));
            }
            if (adListener != null) {
                adListener.listener.e();
            }
        });
    }
}
