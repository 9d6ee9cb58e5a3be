// Stand-in for the mobile-ads SDK.
package c.e.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Ad view; a loaded ad shows as a solid placeholder of the ad size. */
public class k extends FrameLayout {
    String adUnitId;
    private g_2 adSize;
    private g_2 shownSize;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad; with an empty unit id the view stays empty. */
    public void a(f_2 request) {
        final String unitId = adUnitId;
        final g_2 size = adSize;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty() || size == null) {
                return;
            }
            shownSize = size;
            setBackgroundColor(Color.LTGRAY);
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (shownSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(shownSize.width * density), Math.round(shownSize.height * density));
    }
}
