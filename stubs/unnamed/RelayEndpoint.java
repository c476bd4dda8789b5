// Stand-in for the composition-local value SuspendAction label 28 reads from a node (scrambled name RelayEndpoint).
package unnamed;

/** The service a node hands its request to; none is provided in the stand-in. */
public interface RelayEndpoint {
}
