// Stand-in for the type of a value CoroutineContinuation keeps across a suspension (scrambled name StateHandle).
package unnamed;

/** The saved value's type; no caller uses a member of it. */
public class StateHandle {
}
