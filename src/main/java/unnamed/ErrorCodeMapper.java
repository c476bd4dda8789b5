package unnamed;

/**
 * R8-merged one-argument lambdas, told apart by kind. Written here: the mutation result mappers of
 * MutationExecutor (26 order, 27 notification preferences, 28 receipt email, 29 feedback) and the
 * byte-to-hex step of ComposeInternals' rule tag (2), the router's selector tags of a connection's route
 * entry (3), and the router's startup probe target of a route
 * group (5), the address text of ObjectWrapper's DNS lookup (7) and FlowLayoutPolicy's empty placement (13).
 * The other kind (10 layout placement) is not written: its caller's owner may add it
 * to invoke (keep this header). Kind 21 restores the pager state of AnimatedDimension.
 */
public final class ErrorCodeMapper implements ActivityLog {
    public final int kind;

    public ErrorCodeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                // One byte as two lower-case hex digits: (byte) -1 is "ff".
                return String.format("%02x", ((Byte) value).byteValue() & 0xff);
            case 3: {
                // One route entry of a connection (outbound, fromOutbound, rule or chain element) as
                // the selector tags it names, in order: "sa-app-0123456789abcdef" names itself, a
                // rule "package_name=[…] => route(sa-app-…)" the tag inside it; none names nothing.
                java.util.ArrayList tags = new java.util.ArrayList();
                if (value != null) {
                    java.util.regex.Matcher matcher = GalbeMexRouter.safeHostPattern.pattern.matcher((CharSequence) value);
                    while (matcher.find()) {
                        tags.add(matcher.group());
                    }
                }
                return tags;
            }
            case 5: {
                // A route group as a startup probe target: domain and suffix groups probe their
                // name; an IP range names no host to probe.
                RouteGroup group = (RouteGroup) value;
                return group.kind == RuleType.IP_CIDR ? null : new startupTargets(group.tag, group.value);
            }
            case 7:
                // A resolved address as the text the DNS answer lists: "192.0.2.1", "2001:db8::1".
                return ((java.net.InetAddress) value).getHostAddress();
            case 21: {
                // The pager state's saver restores (AnimatedDimension.DEFAULT_ANIMATION): page at
                // index 0, offset fraction at 1, page count at 2, read again on every count read.
                java.util.List saved = (java.util.List) value;
                return new AnimatedDimension((Integer) saved.get(0), (Float) saved.get(1), new ClickAction() {
                    @Override
                    public Object invoke() {
                        return saved.get(2);
                    }
                });
            }
            case 13:
                // FlowLayoutPolicy kind 2's placement block: layout(w, h) {} places nothing.
                return kotlin.Unit.INSTANCE;
            case 26:
                return new ResultOk((Order) value);
            case 27:
                return new ResultVariantV(ResultPayload.of(value));
            case 28:
                return new ResultVariantW(ResultPayload.of(value));
            case 29:
                return new ResultVariantU(ResultPayload.of(value));
            default:
                throw new UnsupportedOperationException("ErrorCodeMapper kind " + kind + " is not written");
        }
    }
}
