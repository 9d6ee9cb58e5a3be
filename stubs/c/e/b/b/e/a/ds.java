// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.content.Context;
import android.os.RemoteException;

/** Native ad loader builder. */
public class ds {
    private final Context context;
    private final String adUnitId;
    private r90 nativeListener;
    private dq adListener;
    private yx options;

    ds(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void h1(r90 nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void s1(dq adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /**
     * Options are stored but never reach the loader built in b, unlike the real SDK, which applies
     * them.
     */
    public void s2(yx options) throws RemoteException {
        this.options = options;
    }

    public nu b() throws RemoteException {
        return new nu(new ou(context, adUnitId, nativeListener, adListener));
    }
}
