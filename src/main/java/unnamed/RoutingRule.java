package unnamed;

/** One auto-route group: the app package, which is also the tag of its selector outbound. */
public final class RoutingRule {
    public final String outboundTag;

    public RoutingRule(String outboundTag) {
        this.outboundTag = outboundTag;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RoutingRule && outboundTag.equals(((RoutingRule) other).outboundTag);
    }

    @Override
    public final int hashCode() {
        return outboundTag.hashCode();
    }

    @Override
    public final String toString() {
        return "RoutingRule(outboundTag=" + outboundTag + ")";
    }
}
