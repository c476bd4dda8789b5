/*
 * A write target that can be cleared, or can have a value set at an index.
 */
package unnamed;

public interface Sink {
   void clear();

   void set(int index, Object value);
}
