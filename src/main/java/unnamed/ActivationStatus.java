package unnamed;

/**
 * Reply of an activation status poll (ActivityJob kind 0): TokenValue.EMPTY while the request is
 * still pending, a ConfirmedActivation once it is confirmed.
 */
public interface ActivationStatus {
}
