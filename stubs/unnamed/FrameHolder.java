// Stand-in for the type of a local SuspendResultContinuation saves across a suspension
// (scrambled name FrameHolder); no member of it is used.
package unnamed;

/** A saved local of SuspendResultContinuation; declares nothing. */
public interface FrameHolder {
}
