// Stand-in for a boxed float (scrambled name FloatHolder): kotlin.jvm.internal.Ref.FloatRef in
// CallbackDispatcher (an accumulator read and reset), a boxed Dp in SharedHandlers.
package unnamed;

/** A mutable float box. */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
