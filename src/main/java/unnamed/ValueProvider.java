/*
 * Supplies a value on demand through provide(). The result is untyped.
 */
package unnamed;

public interface ValueProvider {
  Object provide();
}
