/*
 * Extends Resumable with two operations: one opens and returns an ExecutionContext, and the other
 * sends a single value.
 */
package unnamed;

public interface Channel extends Resumable {
   ExecutionContext open();

   void send(Object value);
}
