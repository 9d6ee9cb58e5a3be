// Stand-in for the mobile-ads SDK.
package c.e.b.b.c;

/** Object wrapper. */
public class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
