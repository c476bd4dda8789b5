// Stand-in for androidx.compose.foundation.MutatePriority (scrambled name ScrollPriority).
package unnamed;

public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
