// Stand-in for androidx.compose.runtime.ScopeUpdateScope (scrambled name ImageUtils; the name is also a grab-bag of static helpers).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope a restart group hands back, top of its chain of names (ImageUtils,
 * RecomposerScope, RestartScope, RecomposeScope, Recomposer, fw1). The body stores in it the
 * lambda that would compose the group again; the stand-in composer composes from the root, so it
 * only keeps the lambda. Other helpers may add their static members here.
 */
public abstract class ImageUtils {
    /** The restart lambda (a kotlin Function2 of composer and changed flags). */
    public Object block;

    protected ImageUtils() {
    }

    /**
     * The source-information frames of the groups from the root down to group (and slot): the
     * stand-in composer records no source information, so there are none.
     */
    public static java.util.List collectSlots(SlotReader reader, int group, Integer slot) {
        return new java.util.ArrayList<>();
    }

    // ---- added by the compose-ui helper: modifier members ----

    /** RectangleShape, as GalbeMexScreenContent passes it to a background. */
    public static final CornerShape n = new CornerShape(new ExactCornerSize(0f), new ExactCornerSize(0f),
            new ExactCornerSize(0f), new ExactCornerSize(0f));

    /** RectangleShape, the graphics layer's default shape. */
    public static final CornerShape DEFAULT_SHAPE = n;

    /** kotlin roundToInt: the nearest int (halves up); NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** ImageBitmap.asAndroidBitmap(); see BitmapUtils.toBitmap. */
    public static android.graphics.Bitmap toBitmap(PathShape image) {
        return BitmapUtils.toBitmap(image);
    }

    /** fillMaxSize() on the given modifier. */
    public static CombinedModifier fromElement(Composer2 modifier) {
        return cb2.l(modifier);
    }

    /**
     * onGloballyPositioned(callback): kept in the chain. The stand-in has no layout coordinates to
     * report, so the callback is not called.
     */
    public static CombinedModifier withCallback(Composer2 modifier, ActivityLog callback) {
        return CombinedModifier.with(modifier, CombinedModifier.Element.OTHER, Float.NaN, Float.NaN, Float.NaN, Float.NaN,
                callback);
    }

    /** androidx.core.os.BundleKt.bundleOf (BundleSupplier's SavedStateHandle provider). */
    public static android.os.Bundle bundleOf(Pair... pairs) {
        return Bundles.bundleOf(pairs);
    }

    /**
     * The router's check that a first direct-versus-tunnel probe decided nothing and is worth the
     * second probe (MainActivityTask spells it so): RetryPolicy.shouldRetry.
     */
    public static boolean isUsable(AdaptivePathPair pair) {
        return RetryPolicy.shouldRetry(pair);
    }

    // ---- app side: the adaptive router of a session (VpnEngineController) ----

    /**
     * The session's adaptive router: the domain groups, the direct/tunnel overlay checks, the
     * per-app selectors and the strict direct rules the router leaves alone. Its two probe
     * connectors use the control endpoint with the timeouts the service uses for its other SOCKS
     * probes (5000 ms connect, 6000 ms deadline).
     */
    public static GalbeMexRouter create(ru.galbemex.app.vpn.GalbeMexVpnService service, ProbeEndpoint endpoint,
            DomainRuleSet rules, GenerationCallback directCheck, PackageList apps, GenerationCallback tunnelCheck,
            StrictDirectServiceRules strictRules) {
        Socks5Connector primary = new Socks5Connector(service, endpoint, 5000, 6000L);
        Socks5Connector secondary;
        try {
            secondary = new Socks5Connector(service, endpoint, 5000, 6000L);
        } catch (RuntimeException e) {
            primary.close();
            throw e;
        }
        GalbeMexRouter router = new GalbeMexRouter(rules, directCheck, apps, tunnelCheck, primary, secondary, strictRules);
        // The router's command client connects and its 1 s ticker starts here (nothing else calls
        // startSelectors); a router that cannot start is closed again.
        try {
            router.startSelectors();
        } catch (Exception e) {
            router.close();
            throw new IllegalStateException(e);
        }
        return router;
    }

    /**
     * DrawPhase case 17: an image value as a platform bitmap (an ImageBitmap becomes its Android
     * bitmap); any other value is passed through.
     */
    public static Object toImage(Object value) {
        // Not in the source: which conversion case 17 makes; an ImageBitmap (PathShape) is the one the project has.
        if (value instanceof PathShape) {
            return toBitmap((PathShape) value);
        }
        return value;
    }

    /**
     * The painter of LoadingBox's image request: source is the cold flow of the request's data,
     * state its load state, then three lambdas whose bodies are not in the code. This build has no
     * image loader, so nothing is loaded and the painter has no bitmap (drawn as empty).
     */
    public static MenuItemContent1 createPainter(ObservableUtils source, Object state, ProfileTaskRunner2 first,
                                                 ProfileTaskRunner3 second, ProfileTaskRunner4 third) {
        return Placeholders.EMPTY;
    }
}
