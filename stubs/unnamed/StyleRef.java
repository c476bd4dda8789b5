// Stand-in for androidx.compose.ui.window.PopupProperties as AttachViewAction sees it (scrambled name
// StyleRef; the properties class is ScreenOptions).
package unnamed;

/** Popup properties handed to AttachTarget.bind (PopupLayout.updateParameters). */
public interface StyleRef {
}
