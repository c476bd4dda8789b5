package unnamed;

/** A file attached to a support message: its id on the server, display name and size in bytes. */
public final class AttachmentItem extends Attachment {
    public final String id;
    public final long size;

    public AttachmentItem(String id, String name, long size) {
        super(name);
        this.id = id;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentItem)) return false;
        AttachmentItem that = (AttachmentItem) other;
        return this.size == that.size && this.id.equals(that.id) && this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return (31 * this.id.hashCode() + this.name.hashCode()) * 31 + Long.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "AttachmentItem(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ')';
    }
}
