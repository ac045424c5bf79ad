// Stand-in for the ad SDK's interstitial load callback.
package d.e.b.d.a.y;

public abstract class b {
    public abstract void a(a ad);
}
