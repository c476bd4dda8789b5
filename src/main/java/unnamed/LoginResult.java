package unnamed;

/**
 * How a sign-in attempt on the main screen ended (MainActivity.handleLoginResult):
 * {@link LoginSuccess} with the new session, or one of the failures: {@link LoginDeviceLimit},
 * {@link LoginUpdateRequired}, {@link LoginOffline}, {@link LoginTimeout},
 * {@link LoginNetworkError}, {@link LoginInvalidCode}, {@link LoginRejected}.
 */
public interface LoginResult {
}
