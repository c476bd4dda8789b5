// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (scrambled name Owner), as ComputedCache
// (LazyLayoutItemContentFactory) and KeyedEntry hold it.
package unnamed;

/** Keeps the saveable state of the items it hosts; no member of it is called by the project's code. */
public interface Owner {
}
