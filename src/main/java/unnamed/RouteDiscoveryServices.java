package unnamed;

/** What route discovery needs of the app's services: the authenticated API session (ServiceLocator). */
public interface RouteDiscoveryServices {
    RefreshTokenManager getHttpClient();
}
