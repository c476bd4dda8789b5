// Stand-in for androidx.compose.foundation.layout.RowScope (scrambled name ChatContext).
package unnamed;

/** Receiver of a row's content lambda (a button's label). */
public interface ChatContext {
}
