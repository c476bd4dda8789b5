/*
 * A two-argument composable lambda (composer, changed flags) whose body is chosen by kind,
 * carrying one captured payload object and one int. Kind 0 draws a glow background on a captured
 * modifier. Kind 1 lays out a padded box with three text lines: a "nearest bonus" header, the
 * bonus's days of access, and the number of confirmed payments still needed. Any other kind
 * renders one item of a lazy list. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CapturedLambda implements BinaryOperator {
    public final Object payload;
    public final int arg;
    public final int kind;

    /**
     * The middle int is ignored; this form always builds kind 0 and hands arg on to
     * glowBackground.
     */
    public CapturedLambda(Composer2 composer2, int unused, int arg) {
        this.kind = 0;
        this.payload = composer2;
        this.arg = arg;
    }

    public CapturedLambda(int arg, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Composer2 modifier = (Composer2) this.payload;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();

                GlowKt.glowBackground(modifier, composer, Key.toKey(1), this.arg);
                return Unit.INSTANCE;
            }
            case 1: {
                BonusInfo bonusInfo = (BonusInfo) this.payload;
                Composer composer = (Composer) o;
                int n = (Integer) o2;
                // composer.changed receives the low flag bit and whether the two low bits differ
                // from 2; when it returns false, the body is skipped and the group is jumped over
                // instead.
                if (composer.changed(n & 1, (n & 3) != 2)) {
                    Composer2 modifier = ContainerNode.padding(ContentScale.none, 16.0f);
                    BoxSpec boxSpec = new BoxSpec(5F, true, new Preconditions(0));
                    BoxContent box = BoxLayoutFactory.create(boxSpec,
                            WindowBoundsProvider.VERTICAL_TOP, composer, 6);
                    int hashCode = Long.hashCode(composer.compositionKey);
                    MapBuilder mapBuilder = composer.currentLocals();
                    Composer2 resolvedModifier = AddressUtils.applyTo(composer, modifier);
                    ComposerCallback factory = ComposerKeys.nodeFactory;
                    // A node must be started before its updaters run: it is created from the
                    // factory while the composer is inserting, and reused otherwise.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The updaters push the box layout, the current locals, the composition key
                    // hash, the defaults and the resolved modifier into the node, in that order.
                    FloatArrays.set(ComposerKeys.layoutUpdater, composer, box);
                    FloatArrays.set(ComposerKeys.localsUpdater, composer, mapBuilder);
                    Integer keyHash = hashCode;
                    FloatArrays.set(ComposerKeys.keyHashUpdater, composer, keyHash);
                    FloatArrays.setDefault(composer, ComposerKeys.defaultsUpdater);
                    FloatArrays.set(ComposerKeys.modifierUpdater, composer, resolvedModifier);

                    ResultFactory2 settingsKey = SettingsKey.typography;
                    sq2 typography = (sq2) composer.consume(settingsKey);

                    AnnotatedText style = typography.label;

                    // The header line uses the theme's label style with default colours.
                    AlertPresenter.show("Ближайший бонус", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131070);

                    String str = bonusInfo.days + " дней доступа";
                    typography = (sq2) composer.consume(settingsKey);
                    style = typography.headline;
                    // The days line uses the headline style and the accent colour, e.g. days 30
                    // gives "30 дней доступа".
                    AlertPresenter.show(str, null, 0L, 0L, ColorPalette.accent, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864 /* 0x180000 */, 0, 131006);

                    // The remaining-payments count shown in the caption comes from arg.
                    String suffixWithInt = ResourceUtils.suffixWithInt(this.arg, "Осталось подтверждённых оплат: ");
                    typography = (sq2) composer.consume(settingsKey);
                    AnnotatedText captionStyle = typography.caption;
                    long l = ((ThemeConfig) composer.consume(ThemeKeys.config)).inactiveColor;
                    float f = 0.78f;
                    // The caption colour is the theme's inactive colour reduced to alpha 0.78.
                    l = ButtonStyle.withAlpha(f, l);
                    AlertPresenter.show(suffixWithInt, null, l, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, captionStyle, composer, 0, 0, 131066);

                    // Closes the node opened by startNode above.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Holder holder = (Holder) payload;
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                if (composer.changed(1 & flags, (flags & 3) != 2)) {
                    // The segment whose interval contains arg is found, and the content receives
                    // the index relative to that segment: if the segment starts at 10 and arg is
                    // 13, the item index is 3.
                    Segment segment = holder.items.intervals.get(arg);
                    int index = arg - segment.startIndex;
                    Function4 content = (Function4) segment.value.content;
                    Integer itemIndex = index;
                    Integer changedFlags = 0;
                    content.invoke(ItemScope.INSTANCE, itemIndex, composer, changedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
