/*
 * Immutable value for one captured content event: an id, a timestamp, an event type and a
 * structure object, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final ItemProvider structureCompat;

    public ContentCaptureEvent(int id, long timestamp, CaptureEventType type, ItemProvider structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references skip every field check and fall through to true.
        if (this != obj) {
            if (!(obj instanceof ContentCaptureEvent)) {
                return false;
            }
            ContentCaptureEvent other = (ContentCaptureEvent) obj;
            if (this.id != other.id) {
                return false;
            }
            if (this.timestamp != other.timestamp) {
                return false;
            }
            if (this.type != other.type) {
                return false;
            }
            // structureCompat is compared last through ComposeInternals.areEqual, while hashCode
            // maps a null structure to 0.
            if (!ComposeInternals.areEqual(this.structureCompat, other.structureCompat)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        long timestamp = this.timestamp;
        // Uses the usual factor 31. The id hash times 31 is mixed with the timestamp by
        // ObjectWrapperHelper.mixHash, the type hash is added, and the sum is multiplied by 31
        // before the structure hash is added.
        int hash = (this.type.hashCode() + ObjectWrapperHelper.mixHash(idHash, 31, timestamp)) * 31;
        ItemProvider structureCompat = this.structureCompat;
        return hash + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
