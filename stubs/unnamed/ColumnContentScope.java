// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (scrambled name ColumnContentScope).
package unnamed;

/** Receiver of a column's content; the stand-in's one scope object is it. */
public interface ColumnContentScope {
    ColumnContentScope INSTANCE = ContentScopes.INSTANCE;
}
