// Stand-in for the restart lambda of Compose's Popup (scrambled name ContentWrapper).
package unnamed;

import kotlin.Unit;

/**
 * Composes ProfileScreens.showProfileScreen (Popup) again with the captured arguments.
 *
 * <p>Also (helper s2-B): AlertDialog's button row as ComposableSlot calls it (DEFAULT_PADDING,
 * provide), and the item lambda ContentContainer.addContent builds (four-argument constructor).
 */
@SuppressWarnings("rawtypes")
public final class ContentWrapper implements BinaryOperator, zg0 {
    /** AlertDialog's DialogPadding: PaddingValues(all = 24.dp). */
    public static final SessionState DEFAULT_PADDING = new SessionState(24.0f, 24.0f, 24.0f, 24.0f);

    /**
     * AlertDialogFlowRow(mainAxisSpacing = 8.dp, crossAxisSpacing = 12.dp, content): the dialog's
     * buttons side by side at the end. The stand-in row is a layout node with an 8 dp gap whose
     * children keep to the end.
     */
    public static void provide(ComputedValue content, SlotComposer composer, int changed) {
        composer.W(KEY_BUTTON_ROW);
        ViewNode node = ViewNode.emit(composer, ViewNode.LAYOUT);
        node.setMeasurePolicy(new ViewLayoutPolicy(ViewLayoutPolicy.ROW, new BoxSpec(8.0f, true, null), new Alignment(1.0f, 0.0f)));
        ViewNode.invokeContent(content, composer);
        ViewNode.end(composer);
        composer.p(false);
    }

    private static final int KEY_BUTTON_ROW = 0x7E570B01;

    private final PositionProvider positionProvider;
    private final ClickAction onDismissRequest;
    private final ScreenOptions properties;
    private final ComputedValue content;
    private final int changed;
    private final int defaults;

    public ContentWrapper(PositionProvider positionProvider, ClickAction onDismissRequest, ScreenOptions properties,
            ComputedValue content, int changed, int defaults) {
        this.positionProvider = positionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The item ContentContainer.addContent wraps: content, its container, the optional key content
     * and the action. addContent has no callers yet, so what the item composes is not worked out:
     * invoking it fails.
     */
    public ContentWrapper(Applicable content, ContentContainer container, ComputedValue key, Action modifier) {
        this.positionProvider = null;
        this.onDismissRequest = null;
        this.properties = null;
        this.content = null;
        this.changed = 0;
        this.defaults = 0;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        throw new UnsupportedOperationException("ContentContainer item content is not worked out");
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ProfileScreens.showProfileScreen(positionProvider, onDismissRequest, properties, content, (Composer) composer,
                BitUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
