// Stand-in for androidx.compose.ui.unit.IntRect as TypedPair and MemoizedReadSource spell it (the same class stands as mp0 and PixelRect elsewhere; no value crosses between them).
package unnamed;

/** A rectangle in whole pixels; its callers only hand it on, so it carries no members. */
public final class IntRect {
}
