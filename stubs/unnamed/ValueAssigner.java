// Stand-in for kotlinx.coroutines.flow.FlowCollector (scrambled name ValueAssigner).
package unnamed;

/** Takes one value of a flow and the caller's continuation (emit, named assign here). */
public interface ValueAssigner {
    Object assign(Object value, Channel continuation);
}
