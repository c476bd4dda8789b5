/*
 * Composable lambda for a text field's decoration. It holds every value the field body needs. When
 * invoked by the composer, it remembers a CoreTextFieldDecorationBody built from those values and
 * passes it to the content lambda, or skips the group if nothing is to be rendered. The body's
 * constructor receives onValueChange before activityLog, the reverse of this constructor's order,
 * so watch the argument positions when adding parameters.
 */
package unnamed;

public final class CoreTextFieldDecoration implements BinaryOperator {
    public final AnnotatedText text;
    public final PendingValueHolder pendingValue;
    public final TextInputValue inputValue;
    public final Modifier2 modifier;
    public final SelectionManager selectionManager;
    public final ActivityLog activityLog;
    public final ComputedValue content;
    public final int maxLines;
    public final int minLines;
    public final Composer2 leading;
    public final Composer2 trailing;
    public final Composer2 prefix;
    public final Composer2 suffix;
    public final ElapsedTimeSource timeSource;
    public final boolean enabled;
    public final UnaryFunction onValueChange;
    public final AppSettings settings;
    public final TextFieldState textFieldState;

    public CoreTextFieldDecoration(ComputedValue content, TextFieldState textFieldState, AnnotatedText text, int maxLines, int minLines, PendingValueHolder pendingValue, TextInputValue inputValue, Modifier2 modifier, Composer2 leading, Composer2 trailing, Composer2 prefix, Composer2 suffix, ElapsedTimeSource timeSource, SelectionManager selectionManager, boolean enabled, ActivityLog activityLog, UnaryFunction onValueChange, AppSettings settings) {
        this.content = content;
        this.textFieldState = textFieldState;
        this.text = text;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.pendingValue = pendingValue;
        this.inputValue = inputValue;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.timeSource = timeSource;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.activityLog = activityLog;
        this.onValueChange = onValueChange;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        int flags = (Integer) changed;
        // Bit 0 of the changed flags is passed as is, and the second argument is true unless the
        // low two bits equal 2. For example, flags 2 give (0, false) and flags 3 give (1, true).
        if (uiComposer.shouldRender(flags & 1, (flags & 3) != 2)) {
            // The body captures every field except content and is remembered under the constant
            // key -44346382 passed to MenuItemContent.rememberLambda.
            ComputedValue body = MenuItemContent.rememberLambda(-44346382, new CoreTextFieldDecorationBody(this.textFieldState, this.text, this.maxLines, this.minLines, this.pendingValue, this.inputValue, this.modifier, this.leading, this.trailing, this.prefix, this.suffix, this.timeSource, this.selectionManager, this.enabled, this.onValueChange, this.activityLog, this.settings), uiComposer);
            // The content lambda receives the body and the composer, with 6 as its changed flags.
            this.content.call(body, uiComposer, 6);
        } else {
            uiComposer.skipGroup();
        }
        // Both branches return VoidResult.INSTANCE.
        return VoidResult.INSTANCE;
    }
}
