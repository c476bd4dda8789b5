/*
 * Pending request that tears down a bound-service proxy connection, chosen by kind. Kind 0 drops
 * one active call under the proxy's lock and unbinds only when none remain. Any other kind unlinks
 * the proxy's death recipient from the service binder and clears the service reference.
 */
package unnamed;

public final class ServiceConnectionCloser extends PendingRequest {
    public final int kind;
    public final Object target;

    public ServiceConnectionCloser(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                Object obj;
                ProxyConnection proxy = (ProxyConnection) this.target;
                obj = proxy.lock;
                synchronized (obj) {
                    // Unbinds when the count is already 0 or below, or when this decrement brings
                    // it to 0. With 2 active calls it drops to 1 and the connection stays open;
                    // with 1 it drops to 0 and the service is unbound.
                    if (proxy.activeCalls.get() <= 0 || proxy.activeCalls.decrementAndGet() <= 0) {
                        if (proxy.service != null) {
                            proxy.logger.debug("Unbind from service.");
                            proxy.context.unbindService(proxy.serviceConnection);
                            proxy.connected = false;
                            proxy.service = null;
                            proxy.serviceConnection = null;
                        }
                        // release runs whenever the count is exhausted, even if no service was
                        // bound.
                        proxy.release();
                        return;
                    } else {
                        proxy.logger.debug("Leaving the connection open for other ongoing calls.");
                        return;
                    }
                }
            default:
                final ProxyConnection connection = (ProxyConnection) ((BinderDeathHandler) this.target).connection;
                connection.logger.debug("unlinkToDeath");
                // Unlinking reads connection.service, so it has to happen before that field is
                // cleared on the next line.
                connection.service.asBinder().unlinkToDeath(connection.deathRecipient, 0);
                connection.service = null;
                connection.connected = false;
                return;
        }
    }
}
