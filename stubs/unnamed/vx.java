// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (R8 name vx).
package unnamed;

/** A frame of a suspended call chain: d() is the caller's frame, or null. */
public interface vx {
    vx d();
}
