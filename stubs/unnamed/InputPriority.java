// Stand-in for androidx.compose.foundation.MutatePriority (scrambled name InputPriority; ScrollPriority is the same enum under another name, the two never meet).
package unnamed;

public enum InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
