package unnamed;

import ru.galbemex.app.GalbeMexApplication;

/**
 * Builds the ServiceLocator's services that need the application, picked by kind: 0 the Play
 * Integrity token requester, 1 the connection source for status checks.
 */
public final class TunnelFactory implements ClickAction {
    public final GalbeMexApplication application;
    public final ServiceLocator locator;
    public final int kind;

    public TunnelFactory(GalbeMexApplication application, ServiceLocator locator, int kind) {
        this.application = application;
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ServiceLocator locator = this.locator;
        switch (this.kind) {
            case 0:
                // No cloud project number ships with this build; a non-positive number makes the
                // requester skip token preparation, so requests go without an attestation.
                return new IntegrityTokenRequester(this.application, locator.getEndpointUrl(), 0L, locator.getConfigRepository());
            case 1:
                return new ClockSource(this.application, (NetworkConnectionOpener) locator.vpnStateHolder.getValue());
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
