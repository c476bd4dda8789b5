// Stand-in for androidx.compose.foundation.interaction.Interaction (scrambled name ListChange).
package unnamed;

/** One user interaction (hover, focus, press) emitted to an interaction source. */
public interface ListChange {
}
