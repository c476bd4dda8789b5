package unnamed;

/**
 * What a Google sign-in gave (the value of its SuccessResult): a session (ClosableHolder) or the
 * device-limit choice (DeviceListSuccess).
 */
public interface DeviceResult {
}
