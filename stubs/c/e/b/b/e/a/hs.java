// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.b.a.m;

/** App-open ad loader. */
public class hs {
    private final String adUnitId;
    private sq orientation;
    private tk callback;

    hs(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void X2(sq orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void a2(tk callback) throws RemoteException {
        this.callback = callback;
    }

    /** Loads an app-open ad; the result is posted to the callback. */
    public void g0(au request) throws RemoteException {
        final tk target = callback;
        if (target == null) {
            return;
        }
        // The result is posted at once, with no network request, unlike the real SDK, which
        // fetches ads from its servers.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                target.callback.a(new m(1, "Ad unit id is empty."));
            } else {
                target.callback.b(new uk());
            }
        });
    }
}
