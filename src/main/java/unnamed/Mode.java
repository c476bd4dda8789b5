package unnamed;

/**
 * Protection mode chosen in settings (safe_access_ui/protection_mode, stored by name): STANDARD
 * routes by the profile's rules and allows the protection check; MAXIMUM sends everything through
 * the tunnel.
 *
 * SharedHandlers (first commit) names the QR-code segment mode (ZXing Mode) with the same name, so
 * this enum also holds those constants after the two protection modes (whose ordinals stay 0 and
 * 1); for them bits is the 4-bit mode indicator and getCharacterCountBits the width of the
 * character-count field.
 */
public enum Mode {
    STANDARD,
    MAXIMUM,
    NUMERIC(new int[]{10, 12, 14}, 1),
    ALPHANUMERIC(new int[]{9, 11, 13}, 2),
    BYTE(new int[]{8, 16, 16}, 4),
    ECI(new int[]{0, 0, 0}, 7),
    KANJI(new int[]{8, 10, 12}, 8),
    FNC1_FIRST_POSITION(new int[]{0, 0, 0}, 5);

    /** kotlin EnumEntries of this enum (the protection-mode lookups by stored name go over it). */
    public static final LinkedProviderList ENTRIES = new LinkedProviderList(values());

    /** The same entries, as ObjectWrapper.loadProtectionMode reads them. */
    public static final LinkedProviderList entries = ENTRIES;

    /** QR segment-mode indicator (0 for STANDARD/MAXIMUM). */
    public final int bits;
    private final int[] characterCountBits;

    Mode() {
        this(new int[]{0, 0, 0}, 0);
    }

    Mode(int[] characterCountBits, int bits) {
        this.characterCountBits = characterCountBits;
        this.bits = bits;
    }

    /** Width of the QR character-count field in this mode at that version (versions 1-9, 10-26, 27-40). */
    public int getCharacterCountBits(Version version) {
        int n = version.versionNumber;
        return characterCountBits[n <= 9 ? 0 : n <= 26 ? 1 : 2];
    }
}
