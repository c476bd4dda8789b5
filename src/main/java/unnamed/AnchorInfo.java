/*
 * Immutable value holding an anchor's direction, offset and selectable id, with equality and
 * hashing over all three fields.
 */
package unnamed;

public final class AnchorInfo {

    public final AnchorDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        // Directions are compared by reference, so two equal anchors need the same AnchorDirection
        // instance.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public int hashCode() {
        int result = this.direction.hashCode() * 31;
        int combined = HashCodes.combineInt(this.offset, result, 31);
        // Long.hashCode XORs the id's high and low 32 bits; for selectableId 5 this adds 5 to the
        // combined direction and offset hash.
        return Long.hashCode(this.selectableId) + combined;
    }

    public String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" +
                this.selectableId + ')';
    }
}
