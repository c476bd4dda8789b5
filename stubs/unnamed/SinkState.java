// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow (scrambled name SinkState).
package unnamed;

/** The base of a shared flow that hands out collector slots (Sink2 is the shared flow). */
public abstract class SinkState {
}
