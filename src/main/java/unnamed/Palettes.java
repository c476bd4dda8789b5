/*
 * Holds three shared cs palettes, each built once at class load from an hs entry, the flag false
 * and a fixed integer.
 */
package unnamed;

public abstract class Palettes {
    public static final cs primaryPalette;
    public static final cs secondaryPalette;
    public static final cs tertiaryPalette;

    static {
        primaryPalette = new cs(hs.k, false, -39202156);
        new cs(hs.l, false, 1582488484);
        secondaryPalette = new cs(hs.m, false, 414328099);
        tertiaryPalette = new cs(hs.j, false, -1514016380);
    }
}
