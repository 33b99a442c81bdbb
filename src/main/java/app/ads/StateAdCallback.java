package app.ads;

public class StateAdCallback extends g.f.b.b.a.l {

    @Override
    public void b() {
        // Dismissal and show failure both advance the loader, so the flow continues either way.
        AdState.splashAd = null;
        AdState.isShowing = false;
        AdState.adLoader.next();

    }

    @Override
    public void c(g.f.b.b.a.a aError) {
        AdState.adLoader.next();
    }

    @Override
    public void e() {
        AdState.isShowing = true;

    }
}
