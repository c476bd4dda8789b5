// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider (scrambled name BorderParams).
package unnamed;

/**
 * Gives the current position (a packed Offset) of a selection handle each time it is invoked;
 * the handle content takes it as a kotlin Function0 (ClickListener).
 */
public interface BorderParams<R> extends ClickListener<R> {
}
