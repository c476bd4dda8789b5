package unnamed;

/**
 * Why no usable profile is available now. The order is relied on by ordinal: the VPN service
 * treats 1 and 2 as a refused profile and 0, 3 and 4 as "retry later"; the TV flows map 1, 2 and
 * 3 to their own outcomes.
 */
public enum LimitedAccessReason {
    NETWORK_UNAVAILABLE,
    ACCESS_REQUIRED,
    ACCESS_DENIED,
    CANCELLED,
    SERVICE_UNAVAILABLE
}
