/*
 * Declares the callbacks an implementer receives over a session: start, stop, pause, resume,
 * rebind from an old buffer to a new one, messages, errors and destroy.
 */
package unnamed;

public interface SessionListener {
    void onDestroy();

    void onError(Bounds imeOptions);

    void onMessage(TextInputValue currentBuffer, SelectionRange selection,
            StatefulCallback compositionRange, SessionCallback sessionCallback);

    void onPause();

    void onRebind(TextInputValue oldBuffer, TextInputValue newBuffer);

    void onResume();

    void onStart(TextInputValue newBuffer, InputState textStyle,
            ImeConfig imeOptions, ActionFunction onEditCommandListener,
            Bounds rect,
            Bounds cursorRect);

    void onStop();
}
