// Stand-in for the ad SDK's interstitial ad. No ad network is here: a load hands the callback, on the main
// thread, a loaded ad for the unit id.
package d.e.b.d.a.y;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class a {
    public final String unitId;

    a(String unitId) {
        this.unitId = unitId;
    }

    public static void b(Context context, String unitId, AdRequest request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new a(unitId)));
    }
}
