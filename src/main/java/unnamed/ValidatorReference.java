package unnamed;

/**
 * ProfileValidator's bound references to its string checks (ProfileValidator::isIpOrCidr and
 * ProfileValidator::isCanonicalDomain), merged into one class: kind tells the call sites apart
 * (2, 4 and 6 check IP addresses or CIDR ranges; 1, 3, 5, 7 and 8 check domain names).
 */
public final class ValidatorReference extends AdaptedFunction implements ActivityLog {
    public final int kind;

    public ValidatorReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        switch (kind) {
            case 2:
            case 4:
            case 6:
                return Boolean.valueOf(ProfileValidator.isIpOrCidr(text));
            default:
                return Boolean.valueOf(ProfileValidator.isCanonicalDomain(text));
        }
    }
}
