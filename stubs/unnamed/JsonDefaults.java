// Stand-in part of kotlinx.serialization.json: where the default Json formats are made.
package unnamed;

/**
 * The formats with default settings that Json.Default and JsonParser/JsonCodec/JsonFormat.DEFAULT
 * name (Json implements this interface). Making them is not part of those classes'
 * initialisation: each is a Configuration2, a subclass of all four, so a thread initialising one of
 * them and one initialising Configuration2 could wait on each other for ever.
 */
public interface JsonDefaults {
    Json Default = new Configuration2();
    Configuration2 DEFAULT = new Configuration2();
}
