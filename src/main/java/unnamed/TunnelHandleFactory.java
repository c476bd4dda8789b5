package unnamed;

/** Builds a TunnelHandle from the identity fields of a signed profile. */
public final class TunnelHandleFactory {
    private TunnelHandleFactory() {
    }

    public static TunnelHandle create(ProfileInput profile) {
        return new TunnelHandle(profile.accessLevel, profile.profileVersion, profile.routesVersion, profile.issuedAt,
                profile.expiresAt, profile.signerKey);
    }
}
