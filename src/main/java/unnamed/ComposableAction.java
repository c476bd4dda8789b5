/*
 * Wraps a ClickAction in a two-argument callback that renders one piece of UI through a
 * UiComposer, with kind choosing what to draw. Most branches read the second argument as an
 * Integer of flags and ask the composer whether to run. If it says yes they emit content; if not
 * they skip the group. The content is a styled button, a labelled button with a fixed text, a news
 * screen, or a column holding an alert and an icon. Each branch hands the same stored ClickAction
 * to the renderer it calls.
 */
package unnamed;

import kotlin.Unit;

/**
 * One two-argument function whose branch is chosen by kind; every branch treats the first argument
 * as the composer and returns Unit.INSTANCE.
 */
public final class ComposableAction implements BinaryOperator {
    /**
     * Fixed at construction. The values 0 to 6 select their own branch, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever renderer the chosen branch calls.
     */
    public final ClickAction content;

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.kind;
        ClickAction clickAction = this.content;
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Only the two lowest flag bits matter. For 3 the call gets 1 and true, for 2 it
                // gets 0 and false, and for 0 it gets 0 and true. When the answer is false,
                // nothing is emitted and skipToGroupEnd is called instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonLabel createButtonLabel = ComposeRenderer.createButtonLabel(composer);
                    // Kinds 0, 1, 5 and the default make this same call and differ only in the
                    // style argument.
                    ButtonRenderer.renderButton(clickAction, null, false, null, createButtonLabel, null, ButtonStyles.PRIMARY_STYLE, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonLabel createButtonLabel = ComposeRenderer.createButtonLabel(composer);
                    ButtonRenderer.renderButton(clickAction, null, false, null, createButtonLabel, null, ButtonStyles.SECONDARY_STYLE, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                // This branch never reads the second argument and never consults shouldExecute, so
                // it renders on every call, with flags computed from 1.
                int flags = BitUtils.updateFlags(1);
                GalbeMexUi.renderNewsScreen(clickAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The label is a fixed literal; kind 6 makes the same call with a different
                    // literal.
                    ComposeRenderer.renderLabelButton("\u0421\u043a\u0430\u0447\u0430\u0442\u044c \u0432 Google Play", clickAction, null, false, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier scaled = Sizing.scaled(EmptyModifier.DEFAULT, 1.0f);
                    HorizontalAlignment horizontal = Alignments.CenterHorizontally;
                    // The column places its content from the top and centres it horizontally; the
                    // modifier above is scaled by 1.0f.
                    LayoutPolicy policy = ColumnLayouts.columnPolicy(Layouts.TOP, horizontal, composer, 48);
                    // The composer's compound key hash is folded to an int here and stored on the
                    // node through SetCompoundKeyHash further down.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = Layouts.materializeModifier(composer, scaled);
                    NodeFactory factory = UiNodeOps.Constructor;
                    // The node is opened here and closed by end(true) at the end of the branch.
                    // The setters run after createNode or useNode, so they act on the node that
                    // was just created or reused.
                    composer.startReusableNode();
                    // A new node is created while inserting, otherwise the existing one is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiNodeOps.SetMeasurePolicy, composer, policy);
                    NodeUpdater.set(UiNodeOps.SetResolvedCompositionLocals, composer, currentCompositionLocalMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(UiNodeOps.SetCompoundKeyHash, composer, keyHashValue);
                    NodeUpdater.update(composer, UiNodeOps.UpdateNode);
                    NodeUpdater.set(UiNodeOps.SetModifier, composer, materialized);
                    // The alert and the icon are emitted after the node's setters and before
                    // end(true), so they are placed while this node is open.
                    AlertsKt.Alert("Доступно обновление", new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
                    ButtonStyles.renderIcon(1572864, clickAction, composer, null, null, null, false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonLabel createButtonLabel = ComposeRenderer.createButtonLabel(composer);
                    ButtonRenderer.renderButton(clickAction, null, false, null, createButtonLabel, null, RouteDecider.TERTIARY_STYLE, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ComposeRenderer.renderLabelButton("\u0412\u043e\u0439\u0442\u0438", clickAction, null, false, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonLabel createButtonLabel = ComposeRenderer.createButtonLabel(composer);
                    // Reached for every kind outside 0 to 6.
                    ButtonRenderer.renderButton(clickAction, null, false, null, createButtonLabel, null, RouteDecider.QUATERNARY_STYLE, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    // The int argument is ignored; this constructor always uses kind 2.
    public ComposableAction(int i, ClickAction clickAction) {
        this.kind = 2;
        this.content = clickAction;
    }

    /**
     * Used when the caller picks the kind; the value is stored without any range check.
     */
    public ComposableAction(ClickAction clickAction, int i, byte b) {
        this.kind = i;
        this.content = clickAction;
    }
}
