// Stand-in for androidx.compose.foundation.layout.PaddingValues as a Scaffold hands it to its content (scrambled name ContentPadding).
package unnamed;

/** The padding a Scaffold gives its content; SessionState (PaddingValues) is the one implementation. */
public interface ContentPadding {
}
