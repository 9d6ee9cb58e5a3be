// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.z.b_2;
import c.e.b.b.a.z.c_2;

public class o {
    /** Throws NullPointerException with the message when the object is null. */
    public static void h(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /** Initialises and reports the status to the listener. */
    public static void l(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
