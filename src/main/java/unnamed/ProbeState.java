/*
 * Mutable holder for one ProbeStage; volatile makes writes visible across threads.
 */
package unnamed;

public final class ProbeState {
   public volatile ProbeStage value;
}
