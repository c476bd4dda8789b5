/*
 * Restart lambda that captures every argument of the authOptionsSection composable and, when the
 * composer invokes it, calls that composable again with the same arguments.
 */
package unnamed;

public final class SwitchContentLambda implements BinaryOperator {
    public final boolean $checked;
    public final boolean $enabled;
    public final ClickAction $icon;
    public final ClickAction $label;
    public final int $$changed;
    public final ClickAction $colors;
    public final ClickAction $description;
    public final ClickAction $onToggle;
    public final ClickAction $thumb;
    public final ClickAction $track;

    /**
     * Parameters arrive as enabled then checked, while the fields list checked first; invoke
     * forwards them in the constructor's order.
     */
    public SwitchContentLambda(boolean enabled, boolean checked, ClickAction onToggle, ClickAction thumb, ClickAction track, ClickAction icon, ClickAction label, ClickAction description, ClickAction colors, int changed) {
        this.$enabled = enabled;
        this.$checked = checked;
        this.$onToggle = onToggle;
        this.$thumb = thumb;
        this.$track = track;
        this.$icon = icon;
        this.$label = label;
        this.$description = description;
        this.$colors = colors;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        // Setting bit 0 before updateChangedFlags marks the rerun as forced; bit 0 is what the
        // shown composables pass to shouldExecute as its first argument.
        int changed = BitUtils.updateChangedFlags(this.$$changed | 1);
        GalbeMexUi.authOptionsSection(this.$enabled, this.$checked, this.$onToggle, this.$thumb, this.$track, this.$icon, this.$label, this.$description, this.$colors, composer, changed);
        return VoidResult.INSTANCE;
    }
}
