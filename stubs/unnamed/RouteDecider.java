// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt and other static helpers (scrambled name RouteDecider; an R8 merge target: other helpers add their static members here).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** rememberComposableLambda under the names the callers use: see ComputedValue.remember. */
public final class RouteDecider {
    private RouteDecider() {
    }

    /** DialogTokens.ActionLabelTextColor: the colour role of an alert dialog's buttons (Primary). */
    public static final ColorToken contentColorToken = ColorToken.Primary;

    public static cs rememberLambda(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs composableLambda(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs composableBlock(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs lambdaInstance(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs G(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    public static cs wrap(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }

    /**
     * The app router's route decision (GalbeMexRouter): among the reachable paths, leaving out the
     * route known to be failing, the one with the lower latency; DIRECT on a tie or when a latency
     * is unknown. Null when no path is left.
     */
    public static RouteType choose(PathSnapshot direct, PathSnapshot tunnel, RouteType failing) {
        boolean directOk = direct.reachable && failing != RouteType.DIRECT;
        boolean tunnelOk = tunnel.reachable && failing != RouteType.TUNNEL;
        if (directOk && tunnelOk) {
            if (direct.latency != null && tunnel.latency != null && tunnel.latency.intValue() < direct.latency.intValue()) {
                return RouteType.TUNNEL;
            }
            return RouteType.DIRECT;
        }
        if (directOk) {
            return RouteType.DIRECT;
        }
        return tunnelOk ? RouteType.TUNNEL : null;
    }

    /** SparseArrayCompat's marker for a removed value (IntKeyedMap reuses such slots). */
    public static final Object DELETED = new Object();

    /** requireOwner(LayoutNode) for the measure-pass element: the owner it is attached to; fails when it has none. */
    public static Object requireOwner(LayoutElement layoutNode) {
        Object owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    /** requireOwner(LayoutNode): the owner a node is attached to; fails when it has none. */
    public static Object ownerOf(LayoutNode layoutNode) {
        Object owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    /**
     * Constraints.fitPrioritizingWidth: the width bounds are kept (up to the largest one the packing
     * can hold) and the height bounds are cut to what fits beside them.
     */
    public static long compute(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int inf = Constraints.INFINITY;
        int maxFocus = 0x3FFFF - 1;
        int minW = Math.min(minWidth, maxFocus);
        int maxW = maxWidth == inf ? inf : Math.min(maxWidth, maxFocus);
        int consumed = maxW == inf ? minW : maxW;
        int maxAllowed;
        if (consumed < 0x1FFF) {
            maxAllowed = 0x3FFFF;
        } else if (consumed < 0x7FFF) {
            maxAllowed = 0xFFFF;
        } else if (consumed < 0xFFFF) {
            maxAllowed = 0x7FFF;
        } else if (consumed < 0x3FFFF) {
            maxAllowed = 0x1FFF;
        } else {
            throw new IllegalArgumentException("Can't represent a size of " + consumed + " in Constraints");
        }
        int maxH = maxHeight == inf ? inf : Math.min(maxAllowed - 1, maxHeight);
        int minH = Math.min(maxAllowed - 1, minHeight);
        return ConstraintsFactory.create(minW, maxW, minH, maxH);
    }

    /** Icons.Filled.Close, built once by its first reader (ScreenActionFunction 16) and cached here. */
    public static VectorIcon closeIcon;

    /**
     * The composable behind ContentLambda's route kind 0, a (modifier, content) container: the
     * content in one layout node that carries the modifier.
     */
    public static void decide(Composer2 modifier, Object content, SlotComposer composer, int changed) {
        ViewNode.layout(composer, modifier == null ? pa1.a : modifier, content);
    }

    /** TextContextMenuKeys: the keys of the platform text actions (SelectionMenuBuilder gives them the android ids). */
    public static final Object cutKey = menuKey("CutKey");
    public static final Object copyKey = menuKey("CopyKey");
    public static final Object pasteKey = menuKey("PasteKey");
    public static final Object selectAllKey = menuKey("SelectAllKey");
    public static final Object autofillKey = menuKey("AutofillKey");

    private static Object menuKey(final String name) {
        return new Object() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    /**
     * The contents of ComposableAction's kind-5 and default TextButtons (kinds never built today).
     * Not in the source: their labels; empty contents (no text) are used.
     */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> TERTIARY_STYLE = (c, i) -> Unit.INSTANCE;

    public static final kotlin.jvm.functions.Function2<Object, Object, Object> QUATERNARY_STYLE = (c, i) -> Unit.INSTANCE;

    /**
     * The dropdown text-context-menu provider remembered at this point of the composition, placed
     * by the coordinates function (MiscUtils.DefaultIconContent).
     */
    public static ComposeRenderer2 rememberRoute(ClickAction coordinates, SlotComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotComposer.EMPTY || !(remembered instanceof ComposeRenderer2)
                || ((ComposeRenderer2) remembered).coordinates != coordinates) {
            remembered = new ComposeRenderer2(coordinates);
            composer.updateRememberedValue(remembered);
        }
        return (ComposeRenderer2) remembered;
    }

    /**
     * ProvideDefaultPlatformTextContextMenuDropdown (MiscUtils.ProviderSwitchContent when only the
     * toolbar provider is present): provides the missing dropdown provider, then lays the content out
     * in a box. The stand-in shows no menu, so only the box is composed.
     */
    public static void render(Composer2 modifier, ComputedValue content, SlotComposer composer, int changed) {
        ProvidedContent.box(modifier, content, composer);
    }

    /** dispatcher + frameClock: the UI coroutine context of a Looper thread (AndroidUiDispatcher.Main's context). */
    public static CoroutineContext combine(CoroutineContext dispatcher, CoroutineContext frameClock) {
        return dispatcher.plus(frameClock);
    }

    /**
     * Composable singletons of ProfileStatusContent's card and buttons (the card's content and the
     * labels of its text buttons). Not in the source: their bodies (icons and label texts); composed,
     * each emits nothing.
     */
    private static ComputedValue emptySlot(int key) {
        return new ComputedValue((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> Unit.INSTANCE, false, key);
    }

    public static final ComputedValue leadingIconLambda = emptySlot(0x7E580001);
    public static final ComputedValue fullProfileLabel = emptySlot(0x7E580002);
    public static final ComputedValue reserveLabel = emptySlot(0x7E580003);
    public static final ComputedValue telegramIcon = emptySlot(0x7E580004);
    public static final ComputedValue activationLabel = emptySlot(0x7E580005);
    public static final ComputedValue contextLabel = emptySlot(0x7E580006);
}
