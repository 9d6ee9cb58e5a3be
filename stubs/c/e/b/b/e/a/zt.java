// Stand-in for the mobile-ads SDK.
package c.e.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

/** Request builder. */
public class zt {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
