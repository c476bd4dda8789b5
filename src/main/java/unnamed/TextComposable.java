/*
 * Two-argument composable body that renders text according to which. Mode 0 draws padded text in
 * the theme accent color, mode 1 draws a row with a fixed caption followed by the text, and any
 * other value draws the text with all defaults. Each mode runs only when composer.O accepts the
 * changed flags; otherwise it calls composer.R().
 */
package unnamed;

import kotlin.Unit;

public final class TextComposable implements BinaryOperator {
    /**
     * Only 0 and 1 have their own layouts; any other value uses the plain default branch.
     */
    public final int which;
    public final String text;

    public TextComposable(int which, String text) {
        this.which = which;
        this.text = text;
    }

    @Override // unnamed.ComposableBody
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                rh0 composer = (rh0) obj;
                int intValue = ((Integer) obj2).intValue();
                // Flags check: changed 2 makes the second argument false, while 0, 1 or 3 make it
                // true, because only bits 0 and 1 are compared.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Padding of 14 and 11 around the text, with style k taken from
                    // SettingsKey.local.
                    Modifier2 padded = ErrorMapper.padding(pa1.a, 14.0f, 11.0f);
                    AnnotatedText style = ((sq2) composer.j(SettingsKey.local)).k;
                    long color = ((ThemeConfig) composer.j(ThemeKeys.local)).accentColor;
                    AlertPresenter.text(this.text, padded, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 1:
                rh0 composer2 = (rh0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier2 padded2 = ErrorMapper.padding(pa1.a, 14.0f, 12.0f);
                    // Children are spaced 8 apart and centered vertically.
                    BoxContent content = BoxLayoutFactory.create(new SpacedArrangement(8.0f, true, new SpacingAlignment(0)), AlignmentKeys.centerVertically, composer2, 54);
                    int hashCode = Long.hashCode(composer2.T);
                    CompositionLocalValue locals = composer2.l();
                    Modifier2 modifier = ComposeLayout.resolveModifier(composer2, padded2);
                    UiNode.companion.getClass();
                    ComposerCallback composerCallback = ComposerKeys.nodeFactory;
                    composer2.Z();
                    // composer.S chooses between k(callback) and j0() before the node's fields are
                    // set, in the same order as the other layouts here.
                    if (composer2.S) {
                        composer2.k(composerCallback);
                    } else {
                        composer2.j0();
                    }
                    ComposeNodeHelper.set(ComposerKeys.measurePolicy, composer2, content);
                    ComposeNodeHelper.set(ComposerKeys.localMap, composer2, locals);
                    ComposeNodeHelper.set(ComposerKeys.keyHash, composer2, Integer.valueOf(hashCode));
                    ComposeNodeHelper.check(composer2, ComposerKeys.reuseCheck);
                    ComposeNodeHelper.set(ComposerKeys.modifier, composer2, modifier);
                    CompositionKey typography = SettingsKey.local;
                    AnnotatedText captionStyle = ((sq2) composer2.j(typography)).n;
                    // The caption uses the theme's labelColor and style n.
                    AlertPresenter.text("Чек", null, ((ThemeConfig) composer2.j(ThemeKeys.local)).labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 6, 0, 131066);
                    AnnotatedText textStyle = ((sq2) composer2.j(typography)).k;
                    // The text gets FillModifier(1.0f, true), while the caption has no modifier.
                    FillModifier fill = new FillModifier(1.0f, true);
                    AlertPresenter.text(this.text, fill, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer2, 0, 24960, 110588);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            default:
                rh0 composer3 = (rh0) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Every optional argument, including the style, is left at its default; only
                    // the text and the composer are passed.
                    AlertPresenter.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
        }
    }
}
