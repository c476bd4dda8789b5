/*
 * Three states an entry can be in: saved, cleared or invalidated.
 */
package unnamed;

public enum CacheEntryState {
    SAVED,
    CLEARED,
    INVALIDATED
}
