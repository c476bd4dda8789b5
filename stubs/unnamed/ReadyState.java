// Stand-in for androidx.compose.ui.text.platform.ImmutableBool (scrambled name ReadyState).
package unnamed;

/** A fixed boolean: whether the emoji font finished loading. */
public final class ReadyState {
    public final boolean value;

    public ReadyState(boolean value) {
        this.value = value;
    }
}
