/*
 * Describes a shadowed graphics layer by its shape, clip flag and ambient and spot colours, with
 * the elevation fixed at 3.0 in equals, hashCode and toString. getDelegate builds a new
 * LayerBlockNode from a dispatcher bound to this element. setDelegate swaps that block into an
 * existing node and, when the node is attached, pushes the block down to the wrapped coordinator
 * so the layer picks it up. equals and hashCode read the same four fields, which keeps them
 * consistent.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends SubscriptionHolder {

    public final OutlineShape shape;

    public final boolean clip;

    public final long ambientColor;

    public final long spotColor;


    public ShadowGraphicsLayerElement(OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement)other;
                // The elevation comparison is between two equal constants and is always true, so
                // equality depends only on shape, clip and the two colours.
                if (DpValues.areEqual(3.0F,3.0F) && ComposeInternals.safeEquals(shape, element.shape) && clip == element.clip) {
                    long otherAmbient = element.ambientColor;
                    int marker = ButtonStyle.initToken;
                    if (PackedLong.areEqual(this.ambientColor, otherAmbient) && PackedLong.areEqual(spotColor, element.spotColor)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final ra1 getDelegate() {
        return new LayerBlockNode(new LambdaDispatcher(19, this));
    }

    @Override
    public final void setDelegate(ra1 node) {
        LayerBlockNode delegate = (LayerBlockNode)node;
        LambdaDispatcher block = new LambdaDispatcher(19, this);
        delegate.layerBlock = block;
        // Only an attached node has coordinators, so a detached node simply keeps the new block
        // until it is attached.
        if (delegate.node.isAttached) {
            // The coordinator two levels down is the one whose wrapped object gets the new block;
            // when wrapped is null, storing the block on the node is all that happens.
            FocusEvent focusEvent = ComposeInternals.findNodeCoordinatorAtDepth(delegate, 2).wrapped;
            if (focusEvent != null) {
                focusEvent.updateLayerBlock(block, true);
            }
        }
    }
    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, starting from the constant elevation hash,
        // so two elements that are equal get the same hash.
        int elevationHash = Float.hashCode(3.0F) * 31;
        int clipHash = HashUtil2.combineBoolean((shape.hashCode() + elevationHash) * 31, 31, this.clip);
        int marker = ButtonStyle.initToken;
        int ambientHash = ResourceUtils.combineLongHash(clipHash, 31, this.ambientColor);
        return Long.hashCode(spotColor) + ambientHash;
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        builder.append((Object)DpValues.format(3.0F)).append(", shape=").append(shape).append(", clip=").append(this.clip);
        builder.append(", ambientColor=");
        // The ambient colour and the following ", spotColor=" label are both appended by this
        // helper rather than by direct appends.
        ResourceUtils.appendFormattedLong(ambientColor, builder, ", spotColor=");
        return builder.append((Object)ButtonStyle.formatColor(spotColor)).append(')').toString();
    }
}
