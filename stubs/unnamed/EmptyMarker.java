// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's type (scrambled name EmptyMarker).
package unnamed;

/** The type some callers give the Empty sentinel (EmptyRemember.EMPTY). */
public interface EmptyMarker {
}
