/*
 * Sets up a composable surface that provides a theme, background, indication, shapes, selection
 * colors and text styles as composition locals, then runs the content inside them.
 * drawGradientSurface builds change flags for its five parameters, remembers selection colors
 * keyed on the theme's primary color, and attaches a restart action.
 * drawGradientSurfaceWithDefaults gets the background by consuming DEFAULT_BACKGROUND from the
 * composer and forwards the rest with its flags remapped.
 */
package unnamed;

public abstract class GradientSurfaces {
    public static final ResultFactory2 DEFAULT_BACKGROUND;

    static {
        BitUtils.register(new LazyInitializer(0));
        // DEFAULT_BACKGROUND is both the key provided in slot 1 below and the one consumed by the
        // defaults variant.
        DEFAULT_BACKGROUND = new ResultFactory2(1, new LazyInitializer(1));
    }

    public static final void drawGradientSurface(ThemeConfig painter, SurfaceBackground background, ShapeSet shape, TextStyles padding, ComputedValue contentAlignment, UiComposer composer, int changedPassThrough) {
        composer.startRestartGroup(904511636);
        int dirty;
        // Each parameter has a 3-bit slot in the flags, starting at bit 1. A slot the caller
        // leaves at 0 is filled with 4 if the composer reports a change and 2 otherwise, shifted
        // into place; for background that gives 32 or 16.
        if ((changedPassThrough & 6) == 0) {
            dirty = (composer.changed(painter) ? 4 : 2) | changedPassThrough;
        } else {
            dirty = changedPassThrough;
        }
        if ((changedPassThrough & 0x30) == 0) {
            dirty |= composer.changed(background) ? 32 : 16;
        }
        if ((changedPassThrough & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changedPassThrough & 0xc00) == 0) {
            dirty |= composer.changed(padding) ? 2048 : 1024;
        }
        if ((changedPassThrough & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentAlignment) ? 16384 : 8192;
        }
        // The masked value equals 9362 = 2+16+128+1024+8192 only when all five slots report
        // unchanged and bit 0 is clear. Any change, or a set bit 0, makes the second argument
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // When bit 0 is set and the defaults are still valid, the defaults group is skipped.
            if ((changedPassThrough & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            IndicationSpec indication = StateKey.create(0.0f, 7);
            long color = painter.primaryColor;
            boolean colorChanged = composer.changedValue(color);
            Object remembered = composer.rememberedValue();
            // Selection colors are rebuilt only when the theme color changes.
            if (colorChanged || remembered == EmptyRemember.EMPTY) {
                remembered = new SelectionColors(color, ButtonStyle.withAlpha(0.4f, color));
                composer.updateRememberedValue(remembered);
            }
            ValueHolder2[] providedValues = new ValueHolder2[6];
            SelectionColors selectionColors = (SelectionColors) remembered;
            providedValues[0] = ThemeKeys.localColors.provides(painter);
            providedValues[1] = DEFAULT_BACKGROUND.provides(background);
            providedValues[2] = IndicationLocals.localIndication.provides(indication);
            providedValues[3] = ShapeLocals.localShapes.provides(shape);
            providedValues[4] = SelectionLocals.localSelectionColors.provides(selectionColors);
            providedValues[5] = SettingsKey.localTextStyles.provides(padding);
            // The content lambda captures padding and contentAlignment and runs with all six
            // provided values in scope.
            CanvasUtils.ProvideLocalsArray(providedValues, RouteDecider.composableLambda(-1750539308, new ContentLambda(2, padding, contentAlignment), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        // No action is attached when endRestartGroup returns null; otherwise RecomposeAction
        // captures the same arguments and the original flags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new RecomposeAction(painter, background, shape, padding, contentAlignment, changedPassThrough, 0);
        }
    }

    public static final void drawGradientSurfaceWithDefaults(ThemeConfig painter, ShapeSet shape, TextStyles padding, ComputedValue contentAlignment, UiComposer composer, int changedPassThrough) {
        composer.startRestartGroup(-449719819);
        int dirty = (composer.changed(painter) ? 4 : 2) | changedPassThrough | (composer.changedInstance(contentAlignment) ? 2048 : 1024);
        // Only painter and contentAlignment are queried here, so 1170 = 2+16+128+1024 is reached
        // only if changedPassThrough already marks shape and padding unchanged with 16 and 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changedPassThrough & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // painter's slot passes through, and shape and padding slots stay 0. Bits 10–12 shift
            // to 13–15 for contentAlignment. The background, shape and padding slots stay 0,
            // so the callee asks the composer about them.
            drawGradientSurface(painter, (SurfaceBackground) composer.consume(DEFAULT_BACKGROUND), shape, padding, contentAlignment, composer, (dirty & 0xe) | ((dirty << 3) & 0xe000));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new RecomposeWithDefaults(painter, shape, padding, contentAlignment, changedPassThrough);
        }
    }
}
