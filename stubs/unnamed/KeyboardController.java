// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (scrambled name KeyboardController).
package unnamed;

/** Shows and hides the software keyboard; DelegatingKeyboardController is the implementation. */
public interface KeyboardController {
}
