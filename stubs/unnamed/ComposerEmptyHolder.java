// Stand-in part of androidx.compose.runtime: where Composer.Empty (NullSentinel.EMPTY) is made.
package unnamed;

/**
 * Holds Composer.Empty, NullSentinel's variant 7 (a DispatchHelper). NullSentinel implements this
 * interface, so NullSentinel.EMPTY still names it, but making it is not part of NullSentinel's
 * class initialisation: otherwise a thread initialising DispatchHelper (a subclass of
 * NullSentinel) and one initialising NullSentinel wait on each other for ever.
 */
public interface ComposerEmptyHolder {
    DispatchHelper EMPTY = new DispatchHelper(7);
}
