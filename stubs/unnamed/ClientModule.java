// Stand-in for the Play Integrity component's client module (not served here).
// Scrambled name ClientModule.
package unnamed;

/** A module over the context module; passed where the component expects a {@link StoreFlags}. */
public final class ClientModule extends StoreFlags {
    public final ContextModule contextModule;

    public ClientModule(ContextModule contextModule) {
        super(0);
        this.contextModule = contextModule;
    }
}
