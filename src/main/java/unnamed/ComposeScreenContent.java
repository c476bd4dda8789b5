package unnamed;

/**
 * Holds every argument of renderConnectionCard, so the card can be redrawn by calling this with a
 * composer and a changed value.
 */
public final class ComposeScreenContent implements BinaryOperator {
    public final ConnectionSnapshot owner;

    public final boolean enabled;

    public final ClickAction titleText;

    public final ClickAction subtitleText;

    public final boolean showIcon;

    public final boolean dismissible;

    public final ClickAction onClick;

    public final ClickAction onLongClick;

    public final ClickAction onDismiss;

    public final ClickAction trailing;

    public final ClickAction leading;

    public final ClickAction footer;

    public final boolean expanded;

    public final boolean visible;

    public final ClickAction content;

    public final boolean loading;

    public final ClickAction placeholder;

    public final ClickAction emptyState;

    /**
     * changedFlags is not stored. The flags used for rendering come from apply.
     */
    public ComposeScreenContent(ConnectionSnapshot owner, boolean enabled, ClickAction titleText, ClickAction subtitleText, boolean showIcon, boolean dismissible, ClickAction onClick, ClickAction onLongClick, ClickAction onDismiss, ClickAction trailing, ClickAction leading, ClickAction footer, boolean expanded, boolean visible, ClickAction content, boolean loading, ClickAction placeholder, ClickAction emptyState, int changedFlags) {
        this.owner = owner;
        this.enabled = enabled;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.showIcon = showIcon;
        this.dismissible = dismissible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.trailing = trailing;
        this.leading = leading;
        this.footer = footer;
        this.expanded = expanded;
        this.visible = visible;
        this.content = content;
        this.loading = loading;
        this.placeholder = placeholder;
        this.emptyState = emptyState;
    }

    @Override
    public final Object apply(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The flags passed on are fixed and do not depend on the incoming changed value, so every
        // call renders with the same bits.
        int updatedBits = BitUtils.updatedBits(1);
        ComposeInternals.renderConnectionCard(this.owner, this.enabled, this.titleText, this.subtitleText, this.showIcon, this.dismissible, this.onClick, this.onLongClick, this.onDismiss, this.trailing, this.leading, this.footer, this.expanded, this.visible, this.content, this.loading, this.placeholder, this.emptyState, composer, updatedBits);
        // Unit is returned as the result of the function.
        return Unit.INSTANCE;
    }
}
