/*
 * Renders one page of a paged screen from a large set of captured values. renderContent reads the
 * Kind of the item at the given index and calls one of four page functions with the fields that
 * page uses. Each branch opens its own replace group with a distinct key and closes it before
 * returning. Toggle callbacks built on the selection and dialog state holders are remembered
 * across recompositions and rebuilt only when their holder changes. An ordinal above 3 opens and
 * closes a group and then calls the no-match check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToolbarContent implements PageRenderer {
    /**
     * renderContent indexes this list by page position. It must be a LinkedProviderList whose
     * elements are Kind values, because both casts happen there.
     */
    public final ItemList items;
    public final ConnectionSnapshot connectionStatus;
    public final boolean enabled;
    public final Options options;
    public final ScreenState screenState;
    public final boolean visible;
    public final boolean expanded;
    public final Action leadingIcon;
    public final Action trailingIcon;
    public final Action title;
    public final Action subtitle;
    public final Action onClick;
    public final Action onLongClick;
    public final boolean showDivider;
    public final boolean showBadge;
    public final Action actions;
    public final boolean selectable;
    public final Action tooltip;
    /**
     * Holder of the selection flag; pages 0 and 2 receive a toggle built on it.
     */
    public final ValueSetter selectedState;
    public final Action contentDescription;
    public final Action helperText;
    public final Action dismissAction;
    /**
     * Holder of the dialog flag; pages 0, 1 and 3 receive a toggle built on it.
     */
    public final ValueSetter dialogState;
    public final Action startAction;
    public final Function3 scrollState;
    public final ActionType shape;
    public final ActionType colors;
    public final ActionType expandedState;
    public final Action supportingAction;
    /**
     * Compared with Kind.HELP to produce the flag passed to the help page.
     */
    public final Kind kind;
    public final boolean compact;
    public final StartupState startupState;
    public final Option errorText;
    public final Mode mode;
    public final boolean dense;
    public final Action overflowAction;
    public final ActionType onSurface;
    public final ActionType onSurfaceOther;
    public final Action sinkAction;
    public final ActionType actionsSet;
    public final Applicable layoutConfig;
    public final ActionType selectHandler;
    public final ActionType clearHandler;
    public final Action cancelAction;

    /**
     * The constructor only stores references, so each page receives the values exactly as passed.
     */
    public ToolbarContent(ItemList items, ConnectionSnapshot connectionStatus, boolean enabled, Options options,
            ScreenState screenState, boolean visible, boolean expanded, Action leadingIcon, Action trailingIcon,
            Action title, Action subtitle, Action onClick, Action onLongClick, boolean showDivider, boolean showBadge,
            Action actions, boolean selectable, Action tooltip, ValueSetter selectedState, Action contentDescription,
            Action helperText, Action dismissAction, ValueSetter dialogState, Action startAction,
            Function3 scrollState, ActionType shape, ActionType colors, ActionType expandedState,
            Action supportingAction, Kind kind, boolean compact, StartupState startupState, Option errorText,
            Mode mode, boolean dense, Action overflowAction, ActionType onSurface, ActionType onSurfaceOther,
            Action sinkAction, ActionType actionsSet, Applicable layoutConfig, ActionType selectHandler,
            ActionType clearHandler, Action cancelAction) {
        this.items = items;
        this.connectionStatus = connectionStatus;
        this.enabled = enabled;
        this.options = options;
        this.screenState = screenState;
        this.visible = visible;
        this.expanded = expanded;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.actions = actions;
        this.selectable = selectable;
        this.tooltip = tooltip;
        this.selectedState = selectedState;
        this.contentDescription = contentDescription;
        this.helperText = helperText;
        this.dismissAction = dismissAction;
        this.dialogState = dialogState;
        this.startAction = startAction;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.expandedState = expandedState;
        this.supportingAction = supportingAction;
        this.kind = kind;
        this.compact = compact;
        this.startupState = startupState;
        this.errorText = errorText;
        this.mode = mode;
        this.dense = dense;
        this.overflowAction = overflowAction;
        this.onSurface = onSurface;
        this.onSurfaceOther = onSurfaceOther;
        this.sinkAction = sinkAction;
        this.actionsSet = actionsSet;
        this.layoutConfig = layoutConfig;
        this.selectHandler = selectHandler;
        this.clearHandler = clearHandler;
        this.cancelAction = cancelAction;
    }

    @Override
    public final Object renderContent(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // Fails at once on a null scope.
        scope.getClass();
        // The Kind's ordinal selects the page: 0 is the connection page, 1 the auth layout, 2 the
        // help page and 3 the status screen.
        int ordinal = ((Kind) ((LinkedProviderList) this.items).get(index)).ordinal();
        ScreenState screenState = this.screenState;
        boolean visible = this.visible;
        boolean expanded = this.expanded;
        Action leadingIcon = this.leadingIcon;
        Action trailingIcon = this.trailingIcon;
        Action title = this.title;
        Action subtitle = this.subtitle;
        ValueSetter selectedState = this.selectedState;
        Action helperText = this.helperText;
        Action dismissAction = this.dismissAction;
        ValueSetter dialogState = this.dialogState;
        // The composer returns this sentinel when nothing has been remembered yet at the current
        // slot, which forces the toggle to be built.
        EmptyValue empty = RememberDefaults.empty;
        if (ordinal != 0) {
            Action startAction = this.startAction;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // The group is opened and closed before the no-match check, even though no
                        // page is rendered.
                        composer.startReplaceGroup(1863413941);
                        composer.endGroup(false);
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                    composer.startReplaceGroup(1863508562);
                    // The toggle is built on first composition or when the dialog holder differs
                    // from last time. It is then stored, so later recompositions reuse the same
                    // instance.
                    boolean changed = composer.changed(dialogState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Each toggle site passes its own number, from 16 to 20 across the
                        // branches.
                        remembered = new StateToggle(dialogState, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onToggle = (Action) remembered;
                    // The status screen takes the most captured values, including the remembered
                    // dialog toggle.
                    GalbeMexUi.renderStatusScreen(compact, startupState, screenState, visible, expanded, leadingIcon, trailingIcon,
                            title, subtitle, errorText, mode, dense, overflowAction, startAction, onSurface,
                            onSurfaceOther, helperText, dismissAction, onToggle, sinkAction, actionsSet, layoutConfig,
                            selectHandler, clearHandler, cancelAction, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1863498134);
                    Kind help = Kind.HELP;
                    // This flag depends only on this content's kind, not on the index being
                    // rendered.
                    boolean isHelp = kind == help;
                    boolean changed = composer.changed(selectedState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateToggle(selectedState, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered selection toggle is passed straight to the help page.
                    Screens.helpPage(screenState, isHelp, (Action) remembered, composer, 0);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1863465120);
                boolean changed = composer.changed(dialogState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateToggle(dialogState, 18);
                    composer.updateRememberedValue(remembered);
                }
                Action onToggle = (Action) remembered;
                AuthLayouts.showAuthLayout(screenState, visible, expanded, leadingIcon, trailingIcon, title, subtitle,
                        startAction, scrollState, shape, colors, expandedState, supportingAction, helperText, onToggle,
                        composer, 0);
                composer.endGroup(false);
            }
        } else {
            // The connection page needs two toggles, so two remembered slots are read in a fixed
            // order, and swapping the order would swap what each slot holds.
            composer.startReplaceGroup(1863413408);
            boolean changed = composer.changed(selectedState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StateToggle(selectedState, 16);
                composer.updateRememberedValue(remembered);
            }
            Action onSelect = (Action) remembered;
            boolean dialogChanged = composer.changed(dialogState);
            Object rememberedToggle = composer.rememberedValue();
            if (dialogChanged || rememberedToggle == empty) {
                rememberedToggle = new StateToggle(dialogState, 17);
                composer.updateRememberedValue(rememberedToggle);
            }
            Action onToggle = (Action) rememberedToggle;
            // The connection page receives both remembered toggles, with the selection toggle
            // first and the dialog toggle later.
            Screens.connectionPage(connectionStatus, enabled, options, screenState, visible, expanded, leadingIcon,
                    trailingIcon, title, subtitle, onClick, onLongClick, showDivider, showBadge, actions, selectable,
                    tooltip, onSelect, contentDescription, helperText, dismissAction, onToggle, composer, 0);
            composer.endGroup(false);
        }
        // Every handled page returns Unit; only the unmatched case returns null.
        return Unit.INSTANCE;
    }
}
