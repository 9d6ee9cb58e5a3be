// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.b.a.l;
import c.e.b.b.a.v.a_2;
import c.e.b.b.c.b_2;

/** Loaded app-open ad. */
public class uk extends a_2 {
    public final Presenter a = new Presenter();
    public final Callbacks b = new Callbacks();

    public static class Presenter {
        /** Shows the ad: reports shown, then dismissed, to the callback set when each runs. */
        public void S1(b_2<?> activity, Callbacks callbacks) throws RemoteException {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (callbacks.k != null) {
                    callbacks.k.c();
                }
            });
            handler.post(() -> {
                if (callbacks.k != null) {
                    callbacks.k.a();
                }
            });
        }
    }

    public static class Callbacks {
        public l k;
    }
}
