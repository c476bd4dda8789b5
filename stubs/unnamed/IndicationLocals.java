// Stand-in for androidx.compose.foundation.IndicationKt.LocalIndication (scrambled name IndicationLocals).
package unnamed;

/** LocalIndication; the stand-in draws no indication, so its default is none (null). */
public final class IndicationLocals {
    public static final ResultFactory2 localIndication = new ResultFactory2(1, (ClickAction) () -> null);

    private IndicationLocals() {
    }
}
