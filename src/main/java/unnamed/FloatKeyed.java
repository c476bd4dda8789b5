/*
 * Coroutine context element carrying a float, keyed by ContextKeys.FLOAT_KEYED.
 */
package unnamed;

public interface FloatKeyed extends CoroutineElement {
    @Override
    default ElementKey getKey() {
        return ContextKeys.FLOAT_KEYED;
    }

    float getFloatValue();
}
