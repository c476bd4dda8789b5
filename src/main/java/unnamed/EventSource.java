package unnamed;

/**
 * The source a type-11 CompatBuilder keeps beside its listener list and map. No caller reads a
 * member of it yet; members go here as their callers come in.
 */
public interface EventSource {
}
