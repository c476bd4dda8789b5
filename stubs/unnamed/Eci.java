// Stand-in for com.google.zxing.common.CharacterSetECI (scrambled name Eci): ECI assignment numbers of the charsets.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An Extended Channel Interpretation: its ECI numbers (values[0] is written) and charset names. */
public final class Eci {
    /** Every charset name (Java canonical names and aliases) to its Eci. */
    public static final Map<String, Eci> BY_NAME = new HashMap<>();

    static {
        add(new int[]{0, 2}, "Cp437", "IBM437");
        add(new int[]{1, 3}, "ISO-8859-1", "ISO8859_1");
        add(new int[]{4}, "ISO-8859-2", "ISO8859_2");
        add(new int[]{5}, "ISO-8859-3", "ISO8859_3");
        add(new int[]{6}, "ISO-8859-4", "ISO8859_4");
        add(new int[]{7}, "ISO-8859-5", "ISO8859_5");
        add(new int[]{8}, "ISO-8859-6", "ISO8859_6");
        add(new int[]{9}, "ISO-8859-7", "ISO8859_7");
        add(new int[]{10}, "ISO-8859-8", "ISO8859_8");
        add(new int[]{11}, "ISO-8859-9", "ISO8859_9");
        add(new int[]{12}, "ISO-8859-10", "ISO8859_10");
        add(new int[]{13}, "ISO-8859-11", "ISO8859_11", "x-iso-8859-11");
        add(new int[]{15}, "ISO-8859-13", "ISO8859_13");
        add(new int[]{16}, "ISO-8859-14", "ISO8859_14");
        add(new int[]{17}, "ISO-8859-15", "ISO8859_15");
        add(new int[]{18}, "ISO-8859-16", "ISO8859_16");
        add(new int[]{20}, "Shift_JIS", "SJIS");
        add(new int[]{21}, "windows-1250", "Cp1250");
        add(new int[]{22}, "windows-1251", "Cp1251");
        add(new int[]{23}, "windows-1252", "Cp1252");
        add(new int[]{24}, "windows-1256", "Cp1256");
        add(new int[]{25}, "UTF-16BE", "UnicodeBigUnmarked");
        add(new int[]{26}, "UTF-8", "UTF8");
        add(new int[]{27, 170}, "US-ASCII", "ASCII");
        add(new int[]{28}, "Big5");
        add(new int[]{29}, "GB18030", "GB2312", "EUC_CN", "GBK");
        add(new int[]{30}, "EUC-KR", "EUC_KR");
    }

    /**
     * This stub looks charsets up only by name, through BY_NAME. There is no map from an ECI
     * number back to an Eci, unlike zxing's CharacterSetECI, whose getCharacterSetECIByValue finds
     * the entry for a number.
     */
    public final int[] values;
    public final String[] names;

    private Eci(int[] values, String[] names) {
        this.values = values;
        this.names = names;
    }

    private static void add(int[] values, String... names) {
        Eci eci = new Eci(values, names);
        for (String name : names) {
            BY_NAME.put(name, eci);
        }
    }
}
