package unnamed;

/**
 * One-argument lambdas R8 merged into one class, chosen by kind. Kind 5 is FlowLayoutPolicy's
 * placement block for a layout without children (nothing to place). Kind 17 is the block of
 * ProfileValidator's `Json { ... }` (ta0.b): the Json format stand-in has no settings, so it sets
 * nothing. Kind 18 checks one entry of "strict_direct_packages": it must be a package name
 * (PackageNameFilter's pattern). Kinds 8 and 19-29 (JsonValidator) are not written.
 */
public final class ParserFactory implements ActivityLog<Object, Object> {
    public final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        switch (this.kind) {
            case 5:
            case 17:
                return kotlin.Unit.INSTANCE;
            case 18:
                return Boolean.valueOf(PackageNameFilter.packageNamePattern.matches((String) value));
            default:
                throw new IllegalStateException("ParserFactory kind " + this.kind);
        }
    }
}
