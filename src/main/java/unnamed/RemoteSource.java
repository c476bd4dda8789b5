package unnamed;

/**
 * The remote data a CompatBuilder of type 13 loads after the local data (its one caller,
 * TaskRunnable, hands it a MobileApiClient); its callers use no members.
 */
public interface RemoteSource {
}
