package unnamed;

import java.util.concurrent.Callable;

/** Resolves a host name through the prober's network (kind 2): the addresses getAllByName gives. */
public final class BoundCallable implements Callable {
    public final HttpsProber prober;
    public final String host;
    public final int kind;

    public BoundCallable(HttpsProber prober, String host, int kind) {
        this.prober = prober;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return this.prober.resolver.invoke(this.host);
    }
}
