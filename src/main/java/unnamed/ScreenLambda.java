/*
 * Implements three composable two-argument lambdas, chosen by the constructor that sets variant;
 * each takes a composer and an int of flags and normally returns Unit. Variant 1 lays out a sheet
 * column whose optional header is drawn by a new variant-0 instance. Variant 0 lays out a
 * clickable row whose click and semantics handlers are remembered across passes. Variant 2 blends
 * two text styles by an animated fraction and renders content with the result. The untyped fields
 * hold different objects per variant and are cast back in invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenLambda implements BinaryOperator {
    /**
     * 0, 1 or 2, fixed by which constructor ran; each constructor assigns every field, and invoke
     * switches on this value.
     */
    public final int variant;
    /**
     * Bottom sheet model in variants 0 and 1; start text style in variant 2.
     */
    public final Object state;
    /**
     * Click action in variants 0 and 1; end text style in variant 2.
     */
    public final Object onClick;
    /**
     * Context provider in variants 0 and 1; in variant 2 a state whose value is the blend
     * fraction.
     */
    public final Object host;
    /**
     * Fed to the item semantics in variant 0 and passed on to the header row in variant 1. In
     * variant 2 it makes the blended style take the value held by subtitle.
     */
    public final boolean selected;
    /**
     * Row title string in variant 0, gesture state in variant 1, content color state in variant 2.
     */
    public final Object title;
    /**
     * Row subtitle in variant 0, optional header in variant 1, selection color state in variant 2.
     */
    public final Object subtitle;
    /**
     * Row description in variant 0, column body in variant 1, content function in variant 2.
     */
    public final Object description;
    /**
     * Row body in variant 0, padding source in variant 1, content slot in variant 2.
     */
    public final Object content;

    /**
     * Variant 1 sheet column: title takes the gesture state, subtitle the optional header,
     * description the column body and content the padding source.
     */
    public ScreenLambda(Applicable content, GestureState title, BottomSheetModel state, Applicable subtitle, ComposeNodeSetter description, ClickAction onClick, ContextProvider host, boolean selected) {
        variant = 1;
        this.content = content;
        this.title = title;
        this.state = state;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.host = host;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        DispatchHelper empty = Composer2.EMPTY;
        boolean selected = this.selected;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object state = this.state;
        Object description = this.description;
        Object title = this.title;
        Object subtitle = this.subtitle;
        Object host = this.host;
        Object onClick = this.onClick;
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    // Row item with toggle semantics.
                    UiComposer composer = (UiComposer) o;
                    // Bit 0 of flags is the first shouldExecute argument, and the second is false
                    // only when the low two bits equal 2, e.g. flags 2 gives false and 0, 1 or 3
                    // give true.
                    int flags = ((Number) o1).intValue();
                    ContextProvider provider = (ContextProvider) host;
                    ClickAction action = (ClickAction) onClick;
                    BottomSheetModel sheetModel = (BottomSheetModel) state;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Non-short-circuit | runs every changed call on each pass, so the
                        // composer sees the same sequence of checks whether or not an earlier
                        // input changed.
                        boolean changed = composer.changed(sheetModel) | composer.changed(action) | composer.changedInstance(provider);
                        Object remembered = composer.rememberedValue();
                        // A new click lambda is made on the first pass, when the slot holds
                        // Composer2.EMPTY, or when the model, action or provider changed;
                        // otherwise the stored one is reused.
                        if (changed || remembered == empty) {
                            remembered = new SheetClickLambda(sheetModel, action, provider);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction clickAction = (ClickAction) remembered;
                        // The remembered action is wrapped in an adapter with variant 0 and then
                        // in the clickable modifier.
                        ActionAdapter adapter = new ActionAdapter(0, clickAction);
                        ClickableModifier holder = new ClickableModifier(adapter);
                        // The semantics lambda depends on seven inputs: the selection, the model,
                        // the three texts, the action and the provider. A change in any of them
                        // rebuilds it.
                        boolean changed2 = composer.changedBoolean(selected) | composer.changed(sheetModel) | composer.changed((String) title) | composer.changed(action) | composer.changed((String) subtitle) | composer.changedInstance(provider)
                                | composer.changed((String) description);
                        String titleText = (String) title;
                        String subtitleText = (String) subtitle;
                        String descriptionText = (String) description;
                        ClickAction action2 = (ClickAction) onClick;
                        ContextProvider provider2 = (ContextProvider) host;
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            boolean selected1 = this.selected;
                            remembered2 = new ItemSemanticsLambda(selected1, sheetModel, titleText, subtitleText, descriptionText, action2, provider2);
                            composer.updateRememberedValue(remembered2);
                        }
                        // Combines the clickable holder with the remembered semantics lambda,
                        // passing true as the middle argument.
                        UiModifier modifier = ModifierFactory.create(holder, true, (ActivityLog) remembered2);
                        Applicable body = (Applicable) content;
                        LayoutPolicy policy = ButtonRow.policy(WindowBoundsProvider.BOX_ALIGNMENT, false);
                        int keyHash = ComposeInternals.compoundKeyHash(composer);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = AddressUtils.materialize(composer, modifier);
                        ComposerCallback factory = ComposerKeys.CONSTRUCTOR;
                        // Node emission: open a reusable node, create it on first insertion or
                        // reuse the existing one, then set the policy, locals, key hash and
                        // modifier before the body runs; end(true) closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeHelper.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposeNodeHelper.set(ComposerKeys.SET_LOCALS, composer, locals);
                        KeyHashSetter setKeyHash = ComposerKeys.SET_KEY_HASH;
                        // The key hash setter runs only on insertion or when the stored value
                        // differs from keyHash, so an unchanged node skips it.
                        if (composer.inserting || !ComposeInternals.areEqual(composer.rememberedValue(), keyHash)) {
                            ResourceUtils.emitIndexAndBind(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeHelper.set(ComposerKeys.SET_MODIFIER, composer, materialized);
                        // The row body runs inside the node with flags 0.
                        body.invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Sheet column with an optional header.
                    BottomSheetModel sheetModel = (BottomSheetModel) state;
                    UiComposer composer = (UiComposer) o;
                    int flags = ((Number) o1).intValue();
                    GestureState gestureState = (GestureState) title;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Full-width fill at 1.0F, then padding from the value content returns
                        // when invoked with the composer, so content is called on every executed
                        // pass.
                        UiModifier modifier = ComposeInternals.withPadding(SizeModifiers.fill(BaseModifier.EMPTY, 1.0F), (Modifier2) ((Applicable) content).invoke(composer, 0));
                        boolean changed = composer.changedInstance(gestureState);
                        Object remembered = composer.rememberedValue();
                        // The handler with variant 18 is rebuilt only when a different gesture
                        // state instance arrives.
                        if (changed || remembered == empty) {
                            remembered = new MainActivityHandler(18, gestureState);
                            composer.updateRememberedValue(remembered);
                        }
                        // Chain order: padded fill, then the remembered handler, then a sheet
                        // element for the model with argument 1.
                        UiModifier chained = JsonValidator.chain(JsonValidator.chain(modifier, (ActivityLog) remembered), new SheetModifierElement(sheetModel, 1));
                        Applicable header = (Applicable) subtitle;
                        ComposeNodeSetter body = (ComposeNodeSetter) description;
                        ClickAction action = (ClickAction) onClick;
                        ContextProvider provider = (ContextProvider) host;
                        BoxContent policy = BoxLayoutFactory.columnPolicy(AddressUtils.VERTICAL_ARRANGEMENT, WindowBoundsProvider.COLUMN_ALIGNMENT, composer, 0);
                        int keyHash = ComposeInternals.compoundKeyHash(composer);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = AddressUtils.materialize(composer, chained);
                        ComposerCallback factory = ComposerKeys.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeHelper.set(ComposerKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposeNodeHelper.set(ComposerKeys.SET_LOCALS, composer, locals);
                        KeyHashSetter setKeyHash = ComposerKeys.SET_KEY_HASH;
                        if (composer.inserting || !ComposeInternals.areEqual(composer.rememberedValue(), keyHash)) {
                            ResourceUtils.emitIndexAndBind(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeHelper.set(ComposerKeys.SET_MODIFIER, composer, materialized);
                        // With a header, the three strings are loaded and passed to a variant-0
                        // row. The second string becomes its title, the third its subtitle and the
                        // first its description, and the header becomes the row body.
                        if (header != null) {
                            composer.startGroup(1352934765);
                            String text1 = ConfigLoader.loadString(2131624013, composer);
                            String text2 = ConfigLoader.loadString(2131624014, composer);
                            String text3 = ConfigLoader.loadString(2131624016, composer);
                            boolean selected1 = this.selected;
                            // The row lambda is wrapped under a fixed key and rendered by
                            // ActionRow with flags 54.
                            ActionRow.render(ComposableLambdas.wrap(2000500644, new ScreenLambda(sheetModel, action, provider, selected1, text2, text3, text1, header), composer), composer, 54);
                            composer.end(false);
                        } else {
                            // The header-less branch still opens and closes a group, under a
                            // different key, so each branch emits exactly one group.
                            composer.startGroup(1356009965);
                            composer.end(false);
                        }
                        Integer integer = 6;
                        // The column body runs after the header with the column scope and flags 6,
                        // and end(true) then closes the column node.
                        body.invoke(ColumnContentScope.INSTANCE, composer, integer);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Content under a style interpolated by the animated fraction.
                    UiComposer composer = (UiComposer) o;
                    int flags = ((Number) o1).intValue();
                    // fallback is false, so this is the same test as in the other variants.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                        NodeLayout startStyle = (NodeLayout) state;
                        NodeLayout endStyle = (NodeLayout) onClick;
                        // The blend fraction is read from the state held in host on each executed
                        // pass.
                        float fraction = ((Number) ((StateFlowHolder) host).getValue()).floatValue();
                        Object defaultStyle = NodeLayout.DEFAULT;
                        TextSpanStyle startSpan = startStyle.spanStyle;
                        TextSpanStyle endSpan = endStyle.spanStyle;
                        TextForeground unspecified = StyleLerp.UNSPECIFIED;
                        TextForeground startForeground = startSpan.foreground;
                        TextForeground endForeground = endSpan.foreground;
                        boolean startIsSolid = startForeground instanceof Solid;
                        TextForeground foreground = EmptyForeground.INSTANCE;
                        // When neither side is Solid, the colors are blended and wrapped only if
                        // the result differs from 16L; otherwise foreground stays EmptyForeground.
                        if (!startIsSolid && !(endForeground instanceof Solid)) {
                            long color = Applicable2.lerpColor(startForeground.color(), endForeground.color(), fraction);
                            if (color != 16L) {
                                foreground = new ColorForeground(color);
                            }
                        } else if (startIsSolid && endForeground instanceof Solid) {
                            Solid startSolid = (Solid) startForeground;
                            Gradient startShader = startSolid.shader;
                            Solid endSolid = (Solid) endForeground;
                            GradientStop value = (GradientStop) StyleLerp.lerpDiscrete(startShader, endSolid.shader, fraction);
                            float alpha = ComposeInternals2.lerp(startSolid.alpha, endSolid.alpha, fraction);
                            if (value != null) {
                                if (value instanceof SolidColorValue) {
                                    // A solid color value gets the blended alpha, and it is again
                                    // dropped when the result equals 16L.
                                    long color = ComposeInternals2.withAlpha(alpha, ((SolidColorValue) value).color);
                                    if (color != 16L) {
                                        foreground = new ColorForeground(color);
                                    }
                                } else {
                                    // Any other kind of pick calls Checks.fail, and the lambda
                                    // returns null instead of Unit.
                                    if (!(value instanceof Gradient)) {
                                        Checks.fail();
                                        return null;
                                    }
                                    Gradient gradient = (Gradient) value;
                                    foreground = new Solid(gradient, alpha);
                                }
                            }
                        } else {
                            // When only one side is Solid, the whole foreground is a discrete pick
                            // with no blending.
                            foreground = (TextForeground) StyleLerp.lerpDiscrete(startForeground, endForeground, fraction);
                        }
                        // Family, style, synthesis, feature settings, locales, decoration and draw
                        // style are discrete picks; sizes and letter spacing go through
                        // lerpTextUnit.
                        FamilyValue family = (FamilyValue) StyleLerp.lerpDiscrete(startSpan.fontFamily, endSpan.fontFamily, fraction);
                        long fontSize = StyleLerp.lerpTextUnit(startSpan.fontSize, endSpan.fontSize, fraction);
                        WeightValue startWeightRaw = startSpan.fontWeight;
                        // A missing weight on either side counts as WeightValue.NORMAL.
                        WeightValue startWeight = startWeightRaw == null ? WeightValue.NORMAL : startWeightRaw;
                        WeightValue endWeightRaw = endSpan.fontWeight;
                        WeightValue endWeight = endWeightRaw == null ? WeightValue.NORMAL : endWeightRaw;
                        // The blended weight goes through coerceIn with bounds 1 and 1000 before
                        // the WeightValue is built.
                        int weight = ComposeNodeHelper.coerceIn(ComposeInternals2.lerpInt(fraction, startWeight.weight, endWeight.weight), 1, 1000);
                        WeightValue fontWeight = new WeightValue(weight);
                        StyleValue fontStyle = (StyleValue) StyleLerp.lerpDiscrete(startSpan.fontStyle, endSpan.fontStyle, fraction);
                        SynthesisValue synthesis = (SynthesisValue) StyleLerp.lerpDiscrete(startSpan.fontSynthesis, endSpan.fontSynthesis, fraction);
                        String featureSettings = (String) StyleLerp.lerpDiscrete(startSpan.featureSettings, endSpan.featureSettings, fraction);
                        long letterSpacing = StyleLerp.lerpTextUnit(startSpan.letterSpacing, endSpan.letterSpacing, fraction);
                        ShiftValue startShift = startSpan.baselineShift;
                        // A missing baseline shift on either side counts as a multiplier of 0.0F.
                        float startMultiplier = startShift != null ? startShift.multiplier : 0.0F;
                        ShiftValue endShift = endSpan.baselineShift;
                        float multiplier = ComposeInternals2.lerp(startMultiplier, endShift != null ? endShift.multiplier : 0.0F, fraction);
                        TransformValue startTransform = startSpan.geometricTransform;
                        // TransformValue.NONE fills in for a missing transform on either side.
                        // endTransform starts as NONE for the start check and is replaced only
                        // when the end style has its own transform.
                        TransformValue endTransform = TransformValue.NONE;
                        if (startTransform == null) {
                            startTransform = endTransform;
                        }
                        TransformValue endTransformRaw = endSpan.geometricTransform;
                        if (endTransformRaw != null) {
                            endTransform = endTransformRaw;
                        }
                        float scaleX = ComposeInternals2.lerp(startTransform.scaleX, endTransform.scaleX, fraction);
                        float skewX = ComposeInternals2.lerp(startTransform.skewX, endTransform.skewX, fraction);
                        // Only scaleX and skewX are blended, and the result is always a new
                        // transform.
                        TransformValue transform = new TransformValue(scaleX, skewX);
                        LocaleValue locales = (LocaleValue) StyleLerp.lerpDiscrete(startSpan.localeList, endSpan.localeList, fraction);
                        long background = Applicable2.lerpColor(startSpan.background, endSpan.background, fraction);
                        DecorationValue decoration = (DecorationValue) StyleLerp.lerpDiscrete(startSpan.decoration, endSpan.decoration, fraction);
                        ShadowValue startShadow = startSpan.shadow;
                        ShadowValue endShadow = endSpan.shadow;
                        ShadowValue shadow;
                        // With both shadows absent, the span gets no shadow.
                        if (startShadow == null && endShadow == null) {
                            shadow = null;
                        } else if (startShadow == null) {
                            // With only an end shadow, the start side is built from it with
                            // GqHelper.copyAlpha(0.0F, color) and the same offset and blur, then
                            // the two are blended.
                            long color = GqHelper.copyAlpha(0.0F, endShadow.color);
                            long offset = endShadow.offset;
                            float blurRadius = endShadow.blurRadius;
                            shadow = IoUtils.lerpShadow(new ShadowValue(color, offset, blurRadius), endShadow, fraction);
                        } else if (endShadow == null) {
                            // The mirror case: the end side is built from the start shadow with
                            // copyAlpha(0.0F, color) and the same offset and blur.
                            long color = GqHelper.copyAlpha(0.0F, startShadow.color);
                            long offset = startShadow.offset;
                            float blurRadius = startShadow.blurRadius;
                            shadow = IoUtils.lerpShadow(startShadow, new ShadowValue(color, offset, blurRadius), fraction);
                        } else {
                            shadow = IoUtils.lerpShadow(startShadow, endShadow, fraction);
                        }
                        PlatformValue startPlatform = startSpan.platformStyle;
                        PlatformValue endPlatform = endSpan.platformStyle;
                        // Platform style is null only when both sides are null. Otherwise it is
                        // the start value, or PlatformValue.DEFAULT when the start is missing; the
                        // end value is never chosen.
                        PlatformValue platform = startPlatform == null && endPlatform == null ? null : startPlatform == null ? PlatformValue.DEFAULT : startPlatform;
                        DrawValue drawStyle = (DrawValue) StyleLerp.lerpDiscrete(startSpan.drawStyle, endSpan.drawStyle, fraction);
                        ShiftValue shift = new ShiftValue(multiplier);
                        TextSpanStyle span = new TextSpanStyle(foreground, fontSize, fontWeight, fontStyle, synthesis, family, featureSettings, letterSpacing, shift, transform, locales, background, decoration, shadow, platform, drawStyle);
                        ParagraphValue startParagraph = startStyle.paragraphStyle;
                        ParagraphValue endParagraph = endStyle.paragraphStyle;
                        int unspecifiedParagraph = ParagraphDefaults.UNSPECIFIED;
                        int startAlign = startParagraph.textAlign;
                        // Int attributes such as text alignment are wrapped in value objects so
                        // lerpDiscrete can pick one, then read back through value.
                        AlignValue alignStart = new AlignValue(startAlign);
                        int endAlign = endParagraph.textAlign;
                        int align = ((AlignValue) StyleLerp.lerpDiscrete(alignStart, new AlignValue(endAlign), fraction)).value;
                        int startDirection = startParagraph.textDirection;
                        DirectionValue directionStart = new DirectionValue(startDirection);
                        int endDirection = endParagraph.textDirection;
                        int direction = ((DirectionValue) StyleLerp.lerpDiscrete(directionStart, new DirectionValue(endDirection), fraction)).value;
                        long lineHeight = StyleLerp.lerpTextUnit(startParagraph.lineHeight, endParagraph.lineHeight, fraction);
                        IndentValue startIndent = startParagraph.textIndent;
                        // Missing indents count as IndentValue.NONE, and the first-line and
                        // rest-line indents are blended separately.
                        if (startIndent == null) {
                            startIndent = IndentValue.NONE;
                        }
                        IndentValue endIndent = endParagraph.textIndent;
                        if (endIndent == null) {
                            endIndent = IndentValue.NONE;
                        }
                        Object noIndent = IndentValue.NONE;
                        long firstLine = StyleLerp.lerpTextUnit(startIndent.firstLine, endIndent.firstLine, fraction);
                        long restLine = StyleLerp.lerpTextUnit(startIndent.restLine, endIndent.restLine, fraction);
                        IndentValue indent = new IndentValue(firstLine, restLine);
                        PlatformParagraph platformParagraph = startParagraph.platformStyle;
                        PlatformParagraph endPlatformParagraph = endParagraph.platformStyle;
                        // The paragraph platform style is null when both sides lack one; otherwise
                        // each missing side becomes PlatformParagraph.DEFAULT.
                        if (platformParagraph == null && endPlatformParagraph == null) {
                            platformParagraph = null;
                        } else {
                            PlatformParagraph defaults = PlatformParagraph.DEFAULT;
                            if (platformParagraph == null) {
                                platformParagraph = defaults;
                            }
                            boolean startPadding = platformParagraph.includeFontPadding;
                            if (endPlatformParagraph == null) {
                                endPlatformParagraph = defaults;
                            }
                            boolean endPadding = endPlatformParagraph.includeFontPadding;
                            // A new PlatformParagraph with discretely picked emoji support and
                            // padding is built only when the padding flags differ. When they
                            // match, the start object or the default is kept as is, emoji support
                            // included.
                            if (startPadding != endPadding) {
                                int startEmoji = platformParagraph.emojiSupport;
                                EmojiValue emojiStart = new EmojiValue(startEmoji);
                                int endEmoji = endPlatformParagraph.emojiSupport;
                                int emoji = ((EmojiValue) StyleLerp.lerpDiscrete(emojiStart, new EmojiValue(endEmoji), fraction)).value;
                                boolean padding = (Boolean) StyleLerp.lerpDiscrete(startPadding, endPadding, fraction);
                                platformParagraph = new PlatformParagraph(emoji, padding);
                            }
                        }
                        LineHeightValue lineHeightStyle = (LineHeightValue) StyleLerp.lerpDiscrete(startParagraph.lineHeightStyle, endParagraph.lineHeightStyle, fraction);
                        int startLineBreak = startParagraph.lineBreak;
                        LineBreakValue lineBreakStart = new LineBreakValue(startLineBreak);
                        int endLineBreak = endParagraph.lineBreak;
                        int lineBreak = ((LineBreakValue) StyleLerp.lerpDiscrete(lineBreakStart, new LineBreakValue(endLineBreak), fraction)).value;
                        int startHyphens = startParagraph.hyphens;
                        HyphensValue hyphensStart = new HyphensValue(startHyphens);
                        int endHyphens = endParagraph.hyphens;
                        int hyphens = ((HyphensValue) StyleLerp.lerpDiscrete(hyphensStart, new HyphensValue(endHyphens), fraction)).value;
                        MotionValue motion = (MotionValue) StyleLerp.lerpDiscrete(startParagraph.textMotion, endParagraph.textMotion, fraction);
                        ParagraphValue paragraph = new ParagraphValue(align, direction, lineHeight, indent, platformParagraph, lineHeightStyle, lineBreak, hyphens, motion);
                        NodeLayout merged = new NodeLayout(span, paragraph);
                        StateFlowHolder colorState = (StateFlowHolder) subtitle;
                        // When selected, the style becomes NodeLayout.copy of the blend, with the
                        // value held by the subtitle state as second argument and mask 16777214;
                        // otherwise the blend is used directly.
                        NodeLayout style = selected ? NodeLayout.copy(merged, ((GqHelper) colorState.getValue()).value, 0L, null, null, 0L, 0L, null, 16777214) : merged;
                        // The content color is the value held by the title state.
                        long contentColor = ((GqHelper) ((StateFlowHolder) title).getValue()).value;
                        ComposableFunction contentFunction = (ComposableFunction) description;
                        ContentSlot slot = (ContentSlot) content;
                        // Content runs through a ContentLambda with variant 5 over description and
                        // content. It is wrapped under a fixed key and rendered with the color and
                        // style, flags 384.
                        AnimatedHelper.render(contentColor, style, ComposableLambdas.wrap(1157484991, new ContentLambda(5, contentFunction, slot), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 0 row: title, subtitle and description are plain strings and content is the row
     * body; variant 1 creates these for its header.
     */
    public ScreenLambda(BottomSheetModel state, ClickAction onClick, ContextProvider host, boolean selected, String title, String subtitle, String description, Applicable content) {
        variant = 0;
        this.state = state;
        this.onClick = onClick;
        this.host = host;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.content = content;
    }

    /**
     * Variant 2: state and onClick are the two styles to blend, host supplies the fraction, title
     * the content color and subtitle the value applied when selected.
     */
    public ScreenLambda(NodeLayout state, NodeLayout onClick, StateValue host, StateValue title, boolean selected, StateValue subtitle, ComposableFunction description, ContentSlot content) {
        variant = 2;
        this.state = state;
        this.onClick = onClick;
        this.host = host;
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.description = description;
        this.content = content;
    }
}
