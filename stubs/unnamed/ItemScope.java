// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (scrambled name ItemScope).
package unnamed;

/** Receiver of a lazy list item's content; the stand-in's one scope object is it. */
public interface ItemScope {
    ItemScope INSTANCE = ContentScopes.INSTANCE;
}
