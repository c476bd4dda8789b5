// Stand-in for the value ComposeLambda kind 16 hands to ComposeScreenContent.clockPanel (scrambled name Clock; no code builds kind 16, no members are read).
package unnamed;

public final class Clock {
}
