// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type (scrambled name EmptyValue).
package unnamed;

/** The marker a remembered slot holds before anything was stored; the runtime's one is NullSentinel.EMPTY. */
public interface EmptyValue {
}
