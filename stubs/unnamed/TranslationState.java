// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager.TranslateStatus (scrambled name TranslationState).
package unnamed;

/** Whether a compose view shows its texts as written or as translated. */
public enum TranslationState {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
