// Stand-in for kotlinx.coroutines.flow.Flow (scrambled name tc0): its collect is a suspend
// function, which a Java interface cannot declare for Kotlin callers.
package unnamed

/** A cold stream of values; b (collect) hands each value to the collector's emit. */
interface tc0 {
    suspend fun b(collector: ChannelFunction)
}
