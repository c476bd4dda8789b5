package unnamed;

/**
 * The kind of a signed profile: the free guest profile (Telegram-only access) or the personal
 * profile of a signed-in account (full access). The order matters: ProfileValidator switches on
 * the ordinal. code is the value PinnedKeyVerifier puts into the signed header; the source does
 * not show the signer's numbering, so it follows the ordinal (as AuthMessageCodec's access scopes
 * do).
 */
public enum ProfileKind {
    GUEST(0),
    PERSONAL(1);

    public final int code;

    ProfileKind(int code) {
        this.code = code;
    }

    /** The kind that grants the given access. */
    public static ProfileKind of(AccessLevel accessLevel) {
        return accessLevel == AccessLevel.FULL_ACCESS ? PERSONAL : GUEST;
    }
}
