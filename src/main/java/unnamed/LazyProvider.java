package unnamed;

/**
 * Builds one of the ServiceLocator's services, picked by kind; the locator's lazy fields call it
 * once each. The string every client is bound to is the installation id (a UUID), and every API
 * client talks to the primary API with the mirror host as fallback.
 */
public final class LazyProvider implements ClickAction {
    public final ServiceLocator locator;
    public final int kind;

    public LazyProvider(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ServiceLocator locator = this.locator;
        switch (this.kind) {
            case 7:
                return new ActivationCodeManager(locator.appStateHolder, locator.keyStore, locator.settingsStore,
                        (ActivationClient) locator.requestBuilder.getValue());
            case 9:
                // The guest (Telegram-only) session comes from the guest API hosts.
                return new GuestAuthLoader(new ConfigRepository(locator.createAuthFlow(GuestApiEndpoints.PRIMARY, true),
                        new ApiHosts(locator.createAuthFlow(GuestApiEndpoints.SECONDARY, true), GuestApiEndpoints.HOSTS)));
            case 11: {
                // The order requests log through the diagnostics store's logger (StartupTask 2).
                RequestExecutor requestExecutor = (RequestExecutor) new StartupTask(WindowBoundsProvider.sink, 2).invoke();
                return new MutationExecutor((EncryptedMutationJournal) locator.sessionManager.getValue(), requestExecutor,
                        (MobileApiClient) locator.deviceSync.getValue(), locator.getCryptoProvider(),
                        new OrderPoller(locator.appStateHolder, new ObjectWrapper(requestExecutor)));
            }
            case 12:
                return new ConfigRepository(locator.createAuthFlow(ApiEndpoints.PRIMARY, true),
                        new ApiHosts(locator.createAuthFlow(ApiEndpoints.SECONDARY, true), ApiEndpoints.HOSTS));
            case 14:
                return new ProtocolClient(locator.getConfigRepository(), locator.getEndpointUrl(),
                        (IntegrityTokenRequester) locator.tunnelFactory.getValue());
            case 15:
                return new ResponseHandler(locator.getConfigRepository(), locator.getEndpointUrl());
            case 18:
                return new AccessStateFetcher(locator.getConfigRepository());
            case 19: {
                ActivationClient client = new ActivationClient(locator.getConfigRepository(), locator.getEndpointUrl());
                client.conflictHolder = (ResponseHandler) locator.pendingTokenHolder.getValue();
                return client;
            }
            case 21:
                return new RefreshTokenManager(locator.settingsStore, (SessionRefreshStore) locator.packageInfoHolder.getValue(),
                        (ResponseHandler) locator.pendingTokenHolder.getValue());
            case 20:
                return new MobileApiClient(locator.getConfigRepository());
            case 22:
                return new ModelRequester(locator.getConfigRepository());
            default:
                throw new IllegalStateException("No service is built for kind " + this.kind);
        }
    }
}
