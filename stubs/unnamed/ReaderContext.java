// Stand-in for kotlinx.serialization.json.JsonConfiguration (scrambled name ReaderContext), as Configuration2.settings.
package unnamed;

/** The format's settings; the app's formats use the defaults, and the stream reader reads none of them. */
public final class ReaderContext {
}
