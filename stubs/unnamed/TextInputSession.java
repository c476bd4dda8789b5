// Stand-in for the text input session holder of androidx.compose.ui.platform.PlatformTextInputModifierNode (scrambled name TextInputSession).
package unnamed;

/** Keeps the slot of the input session that is open now. */
public class TextInputSession {
    public final SessionSlot slot = new SessionSlot();

    /** The coroutine scope the input session runs in; cancelled when the session is disposed (EffectLambda 0). */
    public ContextProvider scope;
}
