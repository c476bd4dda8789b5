// Stand-in for a Play Integrity component part (not served here).
// Scrambled name StoreConfig: what the standard manager is built with besides the service client;
// SuspendBody kind 20 makes it over the service-client provider.
package unnamed;

public final class StoreConfig {
    public final DependencyFactory serviceProvider;

    public StoreConfig(DependencyFactory serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
