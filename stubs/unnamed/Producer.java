// Stand-in for the type of a local SuspendContinuation saves across a suspension (scrambled name
// Producer); no member of it is used.
package unnamed;

/** A saved local of SuspendContinuation (Flow.first); declares nothing. */
public interface Producer {
}
