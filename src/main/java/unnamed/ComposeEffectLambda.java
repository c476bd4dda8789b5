/*
 * A composable two-argument lambda that holds two click actions. Kind 0 passes them to
 * SlotLayout.content and any other kind passes them to GalbeMexUi.sheetContainer, each with the
 * incoming composer and a fixed key. It returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeEffectLambda implements BinaryOperator {
    public final ClickAction function2;
    public final ClickAction function22;
    public final int kind;

    public ComposeEffectLambda(ClickAction clickAction, ClickAction clickAction2, int x, int kind) {
        this.kind = kind;
        this.function2 = clickAction;
        this.function22 = clickAction2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 0:
                SlotLayout.content(function2, function22, composer, Key.toKey(1));
                return Unit.INSTANCE;
            default:
                GalbeMexUi.sheetContainer(function2, function22, composer, Key.toKey(49));
                return Unit.INSTANCE;
        }
    }
}
