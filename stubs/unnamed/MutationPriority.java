// Stand-in for androidx.compose.foundation.MutatePriority (scrambled name MutationPriority).
package unnamed;

public enum MutationPriority {
    Default
}
