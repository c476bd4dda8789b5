/*
 * Builds one editable node each time it is invoked. ViewNode.emit opens a FIELD node; its text,
 * enabled flag and edit callback are set, and its modifier when present; then ViewNode.end closes
 * it. The fields are final and set once in the constructor, so a changed value needs a new
 * instance, which CoreTextFieldDecoration builds on each of its own invocations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inner text field that CoreTextFieldDecoration hands to its decoration content: an editable field
 * showing the current value's text, usable while enabled, that hands each edit to onValueChange
 * as a new value (the cursor at the end of the text). The stand-in field does not draw the
 * leading, trailing, prefix and suffix decorations, the selection or the cursor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoreTextFieldDecorationBody implements kotlin.jvm.functions.Function2 {
    public final TextFieldState textFieldState;
    public final AnnotatedText text;
    public final int maxLines;
    public final int minLines;
    public final PendingValueHolder pendingValue;
    public final TextInputValue inputValue;
    public final Modifier2 modifier;
    public final Composer2 leading;
    public final Composer2 trailing;
    public final Composer2 prefix;
    public final Composer2 suffix;
    public final ElapsedTimeSource timeSource;
    public final SelectionManager selectionManager;
    public final boolean enabled;
    public final UnaryFunction onValueChange;
    public final ActivityLog activityLog;
    public final AppSettings settings;

    public CoreTextFieldDecorationBody(TextFieldState textFieldState, AnnotatedText text, int maxLines, int minLines,
            PendingValueHolder pendingValue, TextInputValue inputValue, Modifier2 modifier, Composer2 leading,
            Composer2 trailing, Composer2 prefix, Composer2 suffix, ElapsedTimeSource timeSource,
            SelectionManager selectionManager, boolean enabled, UnaryFunction onValueChange, ActivityLog activityLog,
            AppSettings settings) {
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
        this.onValueChange = onValueChange;
        this.activityLog = activityLog;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        SlotComposer composer = (SlotComposer) composerArg;
        ViewNode field = ViewNode.emit(composer, ViewNode.FIELD);
        // A null value shows an empty field instead of failing.
        field.setText(this.inputValue != null ? this.inputValue.text : "");
        field.setEnabled(this.enabled);
        final UnaryFunction onChange = this.onValueChange;
        field.setOnValueChange((kotlin.jvm.functions.Function1<Object, Object>) value -> {
            // Without a callback an edit is dropped, yet the lambda still returns Unit.
            if (onChange != null) {
                // String.valueOf turns a null edit into the text "null" rather than throwing.
                String edited = String.valueOf(value);
                long end = edited.length();
                // The selection packs its start into the high 32 bits and its end into the low
                // ones, both at the end of the text: for "abc", end 3 gives (3 << 32) | 3 =
                // 12884901891, a collapsed cursor after the c.
                onChange.invoke(new TextInputValue(new Executor2(edited), (end << 32) | end));
            }
            return Unit.INSTANCE;
        });
        // A null modifier is not passed on; the setter is skipped.
        if (this.modifier != null) {
            field.setModifier(this.modifier);
        }
        // Closes the node opened by the emit above, so every setter in between applies to that one
        // node.
        ViewNode.end(composer);
        return Unit.INSTANCE;
    }
}
