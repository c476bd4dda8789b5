package unnamed;

import kotlin.Unit;

/**
 * Two roles under one scrambled name. As SettingsScreen builds it ({@code new ClickHandler(2,
 * action)}), the content of the "Быстрый доступ" section: one button, "Добавить кнопку в шторку"
 * (the first commit's label, BotMenuActionHandler 8), that runs the action. As JsonValidator.Badge
 * builds it ({@code new ClickHandler(onClick, enabled)}), the click element it hands to
 * AddressUtils.withClickHandler; that role only keeps its two values.
 */
public final class ClickHandler implements zg0 {
    public final int kind;
    public final Action action;
    public final ClickAction onClick;
    public final boolean enabled;

    public ClickHandler(int kind, Action action) {
        this.kind = kind;
        this.action = action;
        this.onClick = null;
        this.enabled = true;
    }

    public ClickHandler(ClickAction onClick, boolean enabled) {
        this.kind = -1;
        this.action = null;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    /** The section content: scope, composer and change flags; returns the unit value. */
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        SlotComposer composer = (SlotComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            if (this.kind == 2 && this.action != null) {
                gq2.a(this.action, ModifierFactory.b(pa1.a, 1.0f), true, null, null, null, null, null,
                        new BotMenuActionHandler(8), composer, 0, 0);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
