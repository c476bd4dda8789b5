// Stand-in for kotlinx.coroutines.flow.Flow and FlowCollector (scrambled name ValueFlow): collect and
// emit are suspend functions, which a Java interface cannot declare for Kotlin callers.
package unnamed

/** A cold stream of values: collect hands each value to the collector's emit, in order. */
interface ValueFlow {
    suspend fun collect(collector: Collector)

    /** FlowCollector. */
    fun interface Collector {
        suspend fun emit(value: Any?)
    }
}
