// Stand-in for androidx.compose.runtime.DisposableEffectScope (scrambled name DisposableScope; EmptyMapHolder.SCOPE is the instance).
package unnamed;

/** The receiver of a DisposableEffect's effect. */
public interface DisposableScope {
}
