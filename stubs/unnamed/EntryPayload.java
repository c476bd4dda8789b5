// Stand-in for the value type parameter of kotlin.collections.IndexedValue (IndexedEntry's payload).
package unnamed;

public interface EntryPayload {
}
