// Stand-in for androidx.compose.ui.platform.ClipboardManager (scrambled name ClipboardProvider).
package unnamed;

/** The clipboard as Compose sees it; ClipboardAccess is the Android implementation. */
public interface ClipboardProvider {
}
