// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

/** Request. */
public class au {
    /** Test device ids. */
    public final List<String> d;

    public au(zt builder) {
        this.d = new ArrayList<>(builder.d);
    }
}
