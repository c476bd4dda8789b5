/*
 * Holds the mutable state of route selection: the selected and pending route, a confirmation
 * count, three probe times, the last two observed RouteType paths, an in-flight flag and a queued
 * probe. Equality, hashing and text form are value-based and cover all ten fields. The fields are
 * public and assigned directly by callers, so a new field must be added to equals, hashCode and
 * toString together.
 */
package unnamed;

public final class RouteState {
    public int confirmations;
    public boolean inFlight;
    /**
     * Compared by identity in equals; null is allowed and hashes as 0.
     */
    public RouteType lastConfirmedFailedPath;
    public RouteType lastUrgentObservedPath;
    public long nextConfirmedFailureProbeAtElapsed;
    public long nextProbeAtElapsed;
    public long nextUrgentProbeAtElapsed;
    /**
     * May be null; equals, hashCode and toString all accept null here.
     */
    public String pending;
    public ProbeRequest queuedProbe;
    /**
     * Must be non-null whenever equals or hashCode runs, because both call methods on it directly.
     */
    public String selected;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RouteState)) {
                return false;
            }
            RouteState routeState = (RouteState) obj;
            // Only selected uses its own equals. The pending text and queuedProbe go through
            // Checks.areEqual, the two RouteType fields are compared with !=, and the primitives
            // by value.
            if (!this.selected.equals(routeState.selected) || !Checks.areEqual(this.pending, routeState.pending) || this.confirmations != routeState.confirmations || this.nextProbeAtElapsed != routeState.nextProbeAtElapsed || this.nextUrgentProbeAtElapsed != routeState.nextUrgentProbeAtElapsed || this.nextConfirmedFailureProbeAtElapsed != routeState.nextConfirmedFailureProbeAtElapsed || this.lastConfirmedFailedPath != routeState.lastConfirmedFailedPath || this.lastUrgentObservedPath != routeState.lastUrgentObservedPath || this.inFlight != routeState.inFlight || !Checks.areEqual(this.queuedProbe, routeState.queuedProbe)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.selected.hashCode() * 31;
        String pending = this.pending;
        int pendingHash = (hashCode + (pending == null ? 0 : pending.hashCode())) * 31;
        // Fields are folded in the same order equals checks them, multiplying by 31 at each step,
        // and a null reference adds 0. Two states that equals accepts therefore produce the same
        // hash.
        int timingHash = Outlines.hashLong(Outlines.hashLong(Outlines.hashLong(Outlines.hashInt(this.confirmations, pendingHash, 31), 31, this.nextProbeAtElapsed), 31, this.nextUrgentProbeAtElapsed), 31, this.nextConfirmedFailureProbeAtElapsed);
        RouteType failedPath = this.lastConfirmedFailedPath;
        int failedPathHash = (timingHash + (failedPath == null ? 0 : failedPath.hashCode())) * 31;
        RouteType urgentPath = this.lastUrgentObservedPath;
        int flagHash = HashOutlines.hashBoolean((failedPathHash + (urgentPath == null ? 0 : urgentPath.hashCode())) * 31, 31, this.inFlight);
        ProbeRequest probeRequest = this.queuedProbe;
        return flagHash + (probeRequest != null ? probeRequest.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String selected = this.selected;
        String pending = this.pending;
        int confirmations = this.confirmations;
        long nextProbe = this.nextProbeAtElapsed;
        long nextUrgentProbe = this.nextUrgentProbeAtElapsed;
        long nextFailureProbe = this.nextConfirmedFailureProbeAtElapsed;
        RouteType failedPath = this.lastConfirmedFailedPath;
        RouteType urgentPath = this.lastUrgentObservedPath;
        boolean inFlight = this.inFlight;
        ProbeRequest probeRequest = this.queuedProbe;
        // The output lists all ten fields in the same order as equals and hashCode, each as
        // name=value.
        StringBuilder builder = Outlines.builderOf("RouteState(selected=", selected, ", pending=", pending, ", confirmations=");
        builder.append(confirmations);
        builder.append(", nextProbeAtElapsed=");
        builder.append(nextProbe);
        builder.append(", nextUrgentProbeAtElapsed=");
        builder.append(nextUrgentProbe);
        builder.append(", nextConfirmedFailureProbeAtElapsed=");
        builder.append(nextFailureProbe);
        builder.append(", lastConfirmedFailedPath=");
        builder.append(failedPath);
        builder.append(", lastUrgentObservedPath=");
        builder.append(urgentPath);
        builder.append(", inFlight=");
        builder.append(inFlight);
        builder.append(", queuedProbe=");
        builder.append(probeRequest);
        builder.append(")");
        return builder.toString();
    }
}
