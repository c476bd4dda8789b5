// Stand-in for kotlin.coroutines.Continuation (scrambled name ResumeHandle).
package unnamed;

/** Continuation under the name used for the continuation a delay resumes; Channel carries the members. */
public interface ResumeHandle extends Channel {
}
