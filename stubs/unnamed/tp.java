// Stand-in for androidx.compose.ui.platform.Clipboard (scrambled name tp).
package unnamed;

/** The platform clipboard as a composition sees it; a null clip clears it. */
public interface tp {
    void setClip(ClipDataHolder clip);
}
