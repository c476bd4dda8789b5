package unnamed;

/**
 * Declaration order fixes ordinal(), so reordering changes any stored ordinals.
 */
public enum RuleType {
    DOMAIN,
    DOMAIN_SUFFIX,
    IP_CIDR;

    RuleType() {
    }
}
