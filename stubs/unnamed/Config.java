// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (AssetDbLoader, ViewState) and, where CallbackDispatcher
// reads its orientation, the scroll logic's configuration (scrambled name Config).
package unnamed;

/**
 * The font resolver that text layout is handed (no member of it is read by the project's code);
 * CallbackDispatcher case 6 reads the scroll orientation from the value it holds as a Config.
 * No caller constructs one.
 */
public class Config {
    /** The axis a scroll runs along. */
    public Orientation orientation;
}
