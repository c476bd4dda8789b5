// Stand-in for kotlinx.serialization.json.Json (scrambled name Configuration2).
package unnamed;

/**
 * The Json format under another name; the reading is cs0's. Every format object made here is of
 * this class, so one answers to each of the format's names.
 */
public final class Configuration2 extends DefaultJsonEngine {
    /** The format with default settings. */
    public static final Configuration2 DEFAULT = new Configuration2();

    /** The format's settings (Json.configuration). */
    public final ReaderContext settings = new ReaderContext();

    public Configuration2() {
    }
}
