package unnamed;

/** State of the profile provisioning shown by the main screen: idle, loading, ready or failed. */
public abstract class ProvisionState {
}
