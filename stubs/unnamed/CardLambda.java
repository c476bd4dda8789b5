// Stand-in for the restart lambda of SharedHandlers.renderCard (scrambled name CardLambda).
package unnamed;

import kotlin.Unit;

/** Calls renderCard again with the captured arguments. */
public final class CardLambda implements BinaryOperator {
    public final SharedHandlers owner;
    public final String title;
    public final PendingDecision value;
    public final boolean valueChanged;
    public final boolean currentView;
    public final ActionSource keyLabel;
    public final Settings2 metaKeyState;
    public final ClickAction hint;
    public final PendingDecision errorState;
    public final ColorSchemeData colors;
    public final ShapeSpec shape;
    public final Content trailingIcon;
    public final int changed;

    public CardLambda(SharedHandlers owner, String title, PendingDecision value, boolean valueChanged, boolean currentView,
            ActionSource keyLabel, Settings2 metaKeyState, ClickAction hint, PendingDecision errorState, ColorSchemeData colors,
            ShapeSpec shape, Content trailingIcon, int changed) {
        this.owner = owner;
        this.title = title;
        this.value = value;
        this.valueChanged = valueChanged;
        this.currentView = currentView;
        this.keyLabel = keyLabel;
        this.metaKeyState = metaKeyState;
        this.hint = hint;
        this.errorState = errorState;
        this.colors = colors;
        this.shape = shape;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        this.owner.renderCard(this.title, this.value, this.valueChanged, this.currentView, this.keyLabel, this.metaKeyState, this.hint,
                this.errorState, this.colors, this.shape, this.trailingIcon, (Composer) composer,
                BitUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
