package unnamed;

/** An activation link that failed a check, and which one. */
public final class LinkRejected {
    public final LinkError error;

    public LinkRejected(LinkError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "LinkRejected(" + error + ')';
    }
}
