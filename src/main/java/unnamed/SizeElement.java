/*
 * Modifier element that carries minimum and maximum width and height plus an enforceIncoming flag,
 * and copies them into a SizeNode: getDelegate builds a new node and setDelegate updates an
 * existing one. equals and hashCode cover all five fields, so a new field must be added to both
 * copy methods and to these two.
 */
package unnamed;

final class SizeElement extends SubscriptionHolder {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /**
     * Minimum width is always NaN here and enforceIncoming is true; mask bits 2, 4 and 8 turn
     * minHeight, maxWidth and maxHeight into NaN. Mask 12 keeps minHeight and clears both maxima,
     * and mask 0 keeps all three.
     */
    public SizeElement(float minHeight, float maxWidth, float maxHeight, int mask) {
        this(Float.NaN, (mask & 2) != 0 ? Float.NaN : minHeight, (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SizeElement) {
            SizeElement other2 = (SizeElement)other;
            return DpValues.equal(this.minWidth, other2.minWidth) && DpValues.equal(this.minHeight, other2.minHeight) && DpValues.equal(this.maxWidth, other2.maxWidth) && DpValues.equal(this.maxHeight, other2.maxHeight) && this.enforceIncoming == other2.enforceIncoming;
        }
        return false;
    }

    @Override
    public final LayoutModifierNode getDelegate() {
        SizeNode node = new SizeNode();
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        node.enforceIncoming = this.enforceIncoming;
        return node;
    }

    @Override
    public final int hashCode() {
        // Folds the floats in order with mixFloat, each step being (field hash + running value) *
        // 31, then adds the flag's hash last without a multiply.
        int hash = Float.hashCode(this.minWidth) * 31;
        int withMinHeight = ResourceUtils.mixFloat(this.minHeight, hash, 31);
        int withMaxWidth = ResourceUtils.mixFloat(this.maxWidth, withMinHeight, 31);
        int withMaxHeight = ResourceUtils.mixFloat(this.maxHeight, withMaxWidth, 31);
        return Boolean.hashCode(this.enforceIncoming) + withMaxHeight;
    }

    @Override
    public final void setDelegate(LayoutModifierNode node) {
        // The cast throws ClassCastException for any node that is not a SizeNode.
        SizeNode node2 = (SizeNode)node;
        node2.minWidth = this.minWidth;
        node2.minHeight = this.minHeight;
        node2.maxWidth = this.maxWidth;
        node2.maxHeight = this.maxHeight;
        node2.enforceIncoming = this.enforceIncoming;
    }
}
