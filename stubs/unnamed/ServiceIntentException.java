// Stand-in for the Play services exception of a failed service lookup (GmsClientSupervisor; not
// served here): carries the connection result to report.
package unnamed;

/** The lookup of a service's intent failed with result. */
public final class ServiceIntentException extends Exception {
    public final ConnectionFeature result;

    public ServiceIntentException(ConnectionFeature result) {
        super("Service lookup failed: " + result.code);
        this.result = result;
    }
}
