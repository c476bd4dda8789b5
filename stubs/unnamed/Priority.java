// Stand-in for androidx.compose.foundation.MutatePriority (scrambled name Priority; MutationPriority elsewhere).
package unnamed;

/** Priority of a scroll in Measurable.measure (ScrollableState.scroll); callers pass it through only. */
public enum Priority {
    Default
}
