// Stand-in for kotlinx.coroutines.flow.Flow (scrambled name ValueStream).
package unnamed;

/** A flow, as a collecting continuation keeps it; no member is called on it here. */
public interface ValueStream {
}
