// Stand-in for androidx.compose.foundation.gestures.ScrollableState (scrambled name ScrollableTarget):
// its scroll is a suspend function, which a Java interface cannot declare for Kotlin callers.
package unnamed

/** A scrollable state: scroll runs the block with a [Scope] once other scrolling of lower priority stops. */
interface ScrollableTarget {
    suspend fun scroll(priority: MutationPriority, block: TwoArgFunction<Any?, Any?, Any?>)

    /** ScrollScope: scrollBy moves by the given pixels and returns the distance actually consumed. */
    interface Scope {
        fun scrollBy(pixels: Float): Float
    }
}
