/*
 * Single-method interface for anything that can hand out its ExecutionContext.
 */
package unnamed;

public interface ContextProvider {
    ExecutionContext getContext();
}
