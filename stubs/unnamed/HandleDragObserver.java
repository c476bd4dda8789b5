// Stand-in for androidx.compose.foundation.text.TextDragObserver (scrambled name HandleDragObserver).
package unnamed;

/** Observes the drags of a selection handle; the stand-in delivers no pointer events, so none is called. */
public interface HandleDragObserver {
}
