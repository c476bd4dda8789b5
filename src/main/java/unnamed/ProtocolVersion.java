package unnamed;

/**
 * The REALITY protocol generation of a tunnel client: LEGACY (vision flow, yandex.ru SNI) or the
 * one profiles mark with reality_protocol_version "26.3.27". label is what the engine config's
 * reality block carries as protocol_version (none for LEGACY).
 */
public enum ProtocolVersion {
    LEGACY(null),
    MODERN_26_3_27("26.3.27");

    public final String label;

    ProtocolVersion(String label) {
        this.label = label;
    }
}
