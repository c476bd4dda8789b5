package unnamed;

/** Opens the tunnel handle for a loaded signed profile. */
public final class TunnelHandles {
    private TunnelHandles() {
    }

    public static TunnelHandle open(ProfileInput profile) {
        return TunnelHandleFactory.create(profile);
    }
}
