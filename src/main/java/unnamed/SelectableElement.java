/*
 * Immutable description of a selection node's settings: modifierNode builds a new SelectionNode
 * from them, and update pushes them into an existing node. In both paths the third node argument
 * is always false and the fifth always null. equals and hashCode cover the same six fields, so two
 * elements built with the same settings compare equal.
 */
package unnamed;

final class SelectableElement extends SubscriptionHolder {
    public final BorderSpec border;
    public final boolean clip;
    public final ColorSource colors;
    public final boolean enabled;
    public final ClickAction mode;
    public final ShapeSource shape;

    public SelectableElement(boolean enabled, ColorSource colors, ShapeSource shape, boolean clip, BorderSpec border, ClickAction mode) {
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.clip = clip;
        this.border = border;
        this.mode = mode;
    }

    @Override
    public LayoutModifierNode modifierNode() {
        SelectionNode node = new SelectionNode(this.colors, this.shape, false, this.clip, null, this.border, this.mode);
        // enabled is assigned after construction because the SelectionNode constructor takes no
        // enabled argument.
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SelectableElement.class != obj.getClass()) {
            return false;
        }
        SelectableElement other = (SelectableElement) obj;
        // colors and shape may be null and are compared null-tolerantly; border must be non-null
        // because equals is called on it, and mode is compared by identity, so two distinct but
        // equal actions make the elements unequal.
        return this.enabled == other.enabled && ComposeInternals.safeEquals(this.colors, other.colors) && ComposeInternals.safeEquals(this.shape, other.shape) && this.clip == other.clip && this.border.equals(other.border) && this.mode == other.mode;
    }

    @Override
    public int hashCode() {
        // Chains each field with a multiplier of 31; a null colors or shape contributes 0, and the
        // constant false mirrors the fixed constructor argument.
        int result0 = Boolean.hashCode(this.enabled);
        ColorSource colorsValue = this.colors;
        int result = result0 * 31;
        int intHolder = colorsValue != null ? colorsValue.hashCode() : 0;
        int result2 = (result + intHolder) * 31;
        ShapeSource shapeValue = this.shape;
        int interactionRect = shapeValue != null ? shapeValue.hashCode() : 0;
        int result3 = (result2 + interactionRect) * 31;
        int result5 = HashUtils.mixBoolean(HashUtils.mixBoolean(result3, 31, false), 31, this.clip);
        int result8 = ResourceUtils.mixInt(this.border.value, result5, 31);
        ClickAction clickAction = this.mode;
        return result8 + clickAction.hashCode();
    }

    @Override
    public void update(LayoutModifierNode node) {
        SelectionNode selectionNode = (SelectionNode) node;
        boolean enabled = selectionNode.enabled;
        boolean z = this.enabled;
        // Layout is invalidated only when enabled actually changes; the other settings are passed
        // to updateNode on every update.
        if (enabled != z) {
            selectionNode.enabled = z;
            ProtocolUtils.invalidateLayout(selectionNode);
        }
        selectionNode.updateNode(this.colors, this.shape, false, this.clip, null, this.border, this.mode);
    }
}
