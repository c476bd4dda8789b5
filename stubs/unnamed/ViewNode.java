// Stand-in for androidx.compose.ui.node.LayoutNode (shown as a plain Android view).
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One node of the composed tree, shown as a plain view: a layout node is a vertical
 * LinearLayout inside its parent's, a text node a TextView, a text field an EditText that calls
 * onValueChange, a radio button a RadioButton, a switch a Switch (a click reports the new state), a
 * progress indicator a ProgressBar. The view is made when the node reaches a parent that has one; the properties
 * set before that are applied then. No measuring or drawing beyond what the views do themselves.
 */
public final class ViewNode implements ModifierNode {
    public static final int LAYOUT = 0;
    public static final int TEXT = 1;
    public static final int FIELD = 2;
    public static final int RADIO = 4;
    public static final int PROGRESS = 5;
    public static final int LINEAR_PROGRESS = 6;
    public static final int SWITCH = 7;

    public final int kind;
    private View view;
    private ViewNode parent;
    private final List<ViewNode> children = new ArrayList<>();

    private Composer2 modifier = pa1.a;
    private Object measurePolicy;
    private Object locals;
    private int keyHash;

    private CharSequence text = "";
    private float fontSizeSp = Float.NaN;
    private long color = ButtonStyle.UNSPECIFIED;
    private int gravity = -1;
    private int maxLines = Integer.MAX_VALUE;
    private boolean checked;
    private boolean enabled = true;
    private kotlin.jvm.functions.Function1 onValueChange;
    /** True while the node writes its own view, so the view's listeners stay quiet. */
    private boolean updating;

    public ViewNode() {
        this(LAYOUT);
    }

    public ViewNode(int kind) {
        this.kind = kind;
    }

    /** The root node of a composition, over the view that setContent put in the window. */
    public static ViewNode root(ViewGroup host) {
        ViewNode node = new ViewNode(LAYOUT);
        node.view = host;
        if (host instanceof LinearLayout) {
            ((LinearLayout) host).setOrientation(LinearLayout.VERTICAL);
        }
        return node;
    }

    public View getView() {
        return view;
    }

    public ViewNode getParent() {
        return parent;
    }

    public List<ViewNode> getChildren() {
        return java.util.Collections.unmodifiableList(children);
    }

    // ---- applier side ----

    public void insertAt(int index, ViewNode child) {
        // No check that the child is still free: LayoutNode throws when the node being inserted
        // already has a parent, while this stub just sets the new parent, and detachView first
        // pulls a view that already sits in another group out of it.
        child.parent = this;
        children.add(index, child);
        if (view != null) {
            child.attach(view.getContext());
            detachView(child.view);
            ((ViewGroup) view).addView(child.view, index);
            child.applyModifier();
        }
    }

    private static void detachView(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    /**
     * The removed child keeps its own view and its children, so inserting it again reuses them.
     * LayoutNode instead detaches a removed node from its owner when it is attached.
     */
    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            ViewNode child = children.remove(index);
            child.parent = null;
            if (view != null && child.view != null) {
                ((ViewGroup) view).removeView(child.view);
            }
        }
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<ViewNode> moved = new ArrayList<>(children.subList(from, from + count));
        for (int i = 0; i < count; i++) {
            ViewNode child = children.remove(from);
            if (view != null && child.view != null) {
                ((ViewGroup) view).removeView(child.view);
            }
        }
        int dest = from > to ? to : to - count;
        for (int i = 0; i < count; i++) {
            ViewNode child = moved.get(i);
            children.add(dest + i, child);
            if (view != null && child.view != null) {
                ((ViewGroup) view).addView(child.view, dest + i);
            }
        }
    }

    /** Removes every child (the composition was disposed). */
    public void clear() {
        removeAt(0, children.size());
    }

    private void attach(Context context) {
        if (view == null) {
            switch (kind) {
                case TEXT:
                    view = new TextView(context);
                    break;
                case FIELD:
                    EditText field = new EditText(context);
                    field.addTextChangedListener(new android.text.TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(android.text.Editable s) {
                            // Typing reports the new text; the project's state decides what is shown.
                            if (updating) {
                                return;
                            }
                            text = s.toString();
                            if (onValueChange != null) {
                                onValueChange.invoke(s.toString());
                            }
                        }
                    });
                    view = field;
                    break;
                case RADIO:
                    RadioButton radio = new RadioButton(context);
                    radio.setOnClickListener(v -> {
                        // The project's state decides what is selected; a click only reports.
                        updating = true;
                        radio.setChecked(checked);
                        updating = false;
                        if (onValueChange != null && v.isEnabled()) {
                            onValueChange.invoke(Boolean.TRUE);
                        }
                    });
                    view = radio;
                    break;
                case PROGRESS:
                    ProgressBar spinner = new ProgressBar(context);
                    spinner.setIndeterminate(true);
                    view = spinner;
                    break;
                case SWITCH:
                    android.widget.Switch toggle = new android.widget.Switch(context);
                    toggle.setOnClickListener(v -> {
                        // The project's state decides the shown state; a click reports the new one.
                        updating = true;
                        toggle.setChecked(checked);
                        updating = false;
                        if (onValueChange != null && v.isEnabled()) {
                            onValueChange.invoke(Boolean.valueOf(!checked));
                        }
                    });
                    view = toggle;
                    break;
                case LINEAR_PROGRESS:
                    ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                    bar.setIndeterminate(true);
                    view = bar;
                    break;
                default:
                    LinearLayout layout = new LinearLayout(context);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    view = layout;
                    break;
            }
            applyAll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < children.size(); i++) {
                ViewNode child = children.get(i);
                if (child.view == null || child.view.getParent() != view) {
                    child.attach(view.getContext());
                    detachView(child.view);
                    ((ViewGroup) view).addView(child.view, Math.min(i, ((ViewGroup) view).getChildCount()));
                    child.applyModifier();
                }
            }
        }
    }

    // ---- setter side (ComposeUiNode setters) ----

    public void setModifier(Object modifier) {
        this.modifier = modifier instanceof Composer2 ? (Composer2) modifier : pa1.a;
        if (view != null) {
            applyModifier();
        }
    }

    public Composer2 getModifier() {
        return modifier;
    }

    public void setMeasurePolicy(Object policy) {
        // A row policy is replaced by a ViewLayoutPolicy, so getMeasurePolicy then returns that
        // new object, not the one that was set. LayoutNode keeps the given policy and measures its
        // children with it; here a policy only reaches the view through applyPolicy, as gravity
        // and gap.
        if (policy instanceof RowMeasurePolicy) {
            RowMeasurePolicy row = (RowMeasurePolicy) policy;
            policy = new ViewLayoutPolicy(ViewLayoutPolicy.ROW, row.horizontalArrangement, row.verticalAlignment);
        }
        this.measurePolicy = policy;
        if (view != null) {
            applyPolicy();
        }
    }

    public Object getMeasurePolicy() {
        return measurePolicy;
    }

    public void setLocals(Object map) {
        // Only stored, and nothing but getLocals reads it back. LayoutNode also takes density,
        // layout direction and view configuration from the map it is given.
        this.locals = map;
    }

    public Object getLocals() {
        return locals;
    }

    public void setKeyHash(int hash) {
        this.keyHash = hash;
    }

    public int getKeyHash() {
        return keyHash;
    }

    // ---- leaf properties ----

    public void setText(CharSequence value) {
        CharSequence next = value == null ? "" : value;
        if (next.toString().equals(text.toString()) && view != null) {
            return;
        }
        text = next;
        if (view != null) {
            applyText();
        }
    }

    public CharSequence getText() {
        return text;
    }

    /** Text style: size in sp (NaN = the view's default), colour, gravity (-1 = default). */
    public void setTextStyle(float fontSizeSp, long color, int gravity, int maxLines) {
        this.fontSizeSp = fontSizeSp;
        this.color = color;
        this.gravity = gravity;
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        if (view != null) {
            applyText();
        }
    }

    public void setChecked(boolean value) {
        checked = value;
        if (view instanceof CompoundButton) {
            updating = true;
            ((CompoundButton) view).setChecked(value);
            updating = false;
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setEnabled(boolean value) {
        enabled = value;
        if (view != null) {
            view.setEnabled(value);
        }
    }

    /** The project's onValueChange / onCheckedChange lambda (Function1). */
    public void setOnValueChange(kotlin.jvm.functions.Function1 callback) {
        onValueChange = callback;
    }

    private void applyAll() {
        view.setEnabled(enabled);
        applyText();
        if (view instanceof CompoundButton) {
            updating = true;
            ((CompoundButton) view).setChecked(checked);
            updating = false;
        }
        applyModifier();
        applyPolicy();
    }

    /** A row, column or box policy shows as the layout's gravity and the gap between children. */
    private void applyPolicy() {
        if (!(view instanceof LinearLayout) || !(measurePolicy instanceof ViewLayoutPolicy)) {
            return;
        }
        LinearLayout layout = (LinearLayout) view;
        ViewLayoutPolicy policy = (ViewLayoutPolicy) measurePolicy;
        if (policy.gravity != Gravity.NO_GRAVITY) {
            layout.setGravity(policy.gravity);
        }
        if (policy.spacing > 0f) {
            GradientDrawable gap = new GradientDrawable();
            gap.setColor(Color.TRANSPARENT);
            gap.setSize(0, px(policy.spacing, view.getResources().getDisplayMetrics().density));
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }

    private void applyText() {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView tv = (TextView) view;
        updating = true;
        if (!tv.getText().toString().equals(text.toString())) {
            tv.setText(text);
        }
        updating = false;
        if (!Float.isNaN(fontSizeSp)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp);
        }
        if (ButtonStyle.isSpecified(color)) {
            tv.setTextColor(ButtonStyle.toArgb(color));
        }
        if (gravity != -1) {
            tv.setGravity(gravity);
        }
        tv.setMaxLines(maxLines);
    }

    private void applyModifier() {
        float density = view.getResources().getDisplayMetrics().density;
        int start = 0;
        int top = 0;
        int end = 0;
        int bottom = 0;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        View.OnClickListener click = null;
        boolean clickEnabled = true;
        Integer background = null;
        GradientDrawable gradient = null;
        android.graphics.Bitmap image = null;
        float imageAlpha = 1f;
        // Only the element kinds handled below change the view, and every other element is
        // skipped, unlike LayoutNode, which runs each element of the modifier chain. Padding from
        // repeated elements adds up. For size and fill, the first element that sets a dimension
        // wins, because later ones apply only while it is still WRAP_CONTENT.
        for (Object element : CombinedModifier.elementsOf(modifier)) {
            if (!(element instanceof CombinedModifier.Element)) {
                continue;
            }
            CombinedModifier.Element e = (CombinedModifier.Element) element;
            switch (e.kind) {
                case CombinedModifier.Element.PADDING:
                    start += px(e.a, density);
                    top += px(e.b, density);
                    end += px(e.c, density);
                    bottom += px(e.d, density);
                    break;
                case CombinedModifier.Element.SIZE:
                    if (!Float.isNaN(e.a) && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        width = px(e.a, density);
                    }
                    if (!Float.isNaN(e.b) && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        height = px(e.b, density);
                    }
                    break;
                case CombinedModifier.Element.FILL_WIDTH:
                    if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    break;
                case CombinedModifier.Element.FILL_HEIGHT:
                    if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    break;
                case CombinedModifier.Element.WEIGHT:
                    // The stand-in stacks every layout vertically: a weight shares out height,
                    // which is what it means only inside a column.
                    if (parent != null && parent.measurePolicy instanceof ViewLayoutPolicy
                            && ((ViewLayoutPolicy) parent.measurePolicy).kind == ViewLayoutPolicy.COLUMN) {
                        weight = e.a;
                    }
                    break;
                case CombinedModifier.Element.CLICK:
                    final kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) e.value;
                    clickEnabled = e.a != 0f;
                    // A disabled button ignores clicks, also when a test calls performClick.
                    click = action == null ? null : v -> {
                        if (v.isEnabled()) {
                            action.invoke();
                        }
                    };
                    break;
                case CombinedModifier.Element.BACKGROUND:
                    if (e.value instanceof Long && ButtonStyle.isSpecified((Long) e.value)) {
                        background = ButtonStyle.toArgb((Long) e.value);
                    } else if (e.value instanceof GradientBrush) {
                        gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                                ((GradientBrush) e.value).argbColors());
                    }
                    break;
                case CombinedModifier.Element.TAG:
                    view.setContentDescription(e.value == null ? null : e.value.toString());
                    break;
                case CombinedModifier.Element.PAINTER:
                    // An Image: the painter's bitmap is shown over the node's bounds.
                    if (e.value instanceof MenuItemContent1) {
                        image = ((MenuItemContent1) e.value).bitmap();
                        imageAlpha = Float.isNaN(e.a) ? 1f : e.a;
                    }
                    break;
                default:
                    break;
            }
        }
        view.setPaddingRelative(start, top, end, bottom);
        if (click != null) {
            view.setOnClickListener(click);
            view.setClickable(true);
            view.setEnabled(enabled && clickEnabled);
        } else if (kind == LAYOUT) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (gradient != null) {
            view.setBackground(gradient);
        } else if (background != null) {
            view.setBackgroundColor(background);
        }
        if (image != null) {
            android.graphics.drawable.BitmapDrawable drawable =
                    new android.graphics.drawable.BitmapDrawable(view.getResources(), image);
            drawable.setAlpha(Math.round(Math.max(0f, Math.min(1f, imageAlpha)) * 255f));
            view.setBackground(drawable);
            // Without a size modifier an Image takes its painter's size (in pixels).
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = image.getWidth();
            }
            if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = image.getHeight();
            }
        }
        if (parent != null && parent.view instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height, weight);
            if (kind == TEXT && width == ViewGroup.LayoutParams.WRAP_CONTENT && gravity == Gravity.CENTER_HORIZONTAL) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            }
        }
    }

    private static int px(float dp, float density) {
        return Float.isNaN(dp) ? 0 : Math.round(dp * density);
    }

    /** Colour of a Compose colour value, for code that has only an int. */
    static int argbOrDefault(long value, int fallback) {
        return ButtonStyle.isSpecified(value) ? ButtonStyle.toArgb(value) : fallback;
    }

    @Override
    public String toString() {
        return "ViewNode(" + kind + ", " + text + ", children=" + children.size() + ")";
    }

    // ---- emission through the composer (used by the leaf composables) ----

    /**
     * Starts a node group and returns its node: made on the first pass, kept after. The caller
     * sets the node's properties, composes any children, then calls {@link #end}.
     */
    public static ViewNode emit(SlotComposer composer, final int kind) {
        composer.Z();
        if (composer.S) {
            composer.k((kotlin.jvm.functions.Function0<ViewNode>) () -> new ViewNode(kind));
        } else {
            composer.j0();
        }
        return (ViewNode) composer.currentNode();
    }

    /** Ends the node group opened by {@link #emit}. */
    public static void end(SlotComposer composer) {
        composer.p(true);
    }

    /** A text node with the given text, modifier and style. */
    public static void text(SlotComposer composer, CharSequence text, Composer2 modifier, float fontSizeSp, long color,
            int gravity, int maxLines) {
        composer.W(KEY_TEXT);
        ViewNode node = emit(composer, TEXT);
        node.setText(text);
        node.setTextStyle(fontSizeSp, color, gravity, maxLines);
        node.setModifier(modifier);
        end(composer);
        composer.p(false);
    }

    /**
     * A layout node (vertical LinearLayout) whose children are what content emits; content is a
     * composable lambda of (scope, composer, changed) or (composer, changed), or null.
     */
    public static void layout(SlotComposer composer, Composer2 modifier, Object content) {
        composer.W(KEY_LAYOUT);
        ViewNode node = emit(composer, LAYOUT);
        node.setModifier(modifier);
        invokeContent(content, composer);
        end(composer);
        composer.p(false);
    }

    /** LocalContentColor as the stand-in keeps it: the colour containers (buttons, surfaces) give their content. */
    private static final ThreadLocal<ArrayList<Long>> CONTENT_COLOR = ThreadLocal.withInitial(ArrayList::new);

    /** Runs content with contentColor as the colour its texts take when they name none. */
    public static void withContentColor(long contentColor, Object content, SlotComposer composer) {
        ArrayList<Long> stack = CONTENT_COLOR.get();
        stack.add(contentColor);
        try {
            invokeContent(content, composer);
        } finally {
            stack.remove(stack.size() - 1);
        }
    }

    /** The colour provided by the nearest enclosing container, or Color.Unspecified. */
    public static long currentContentColor() {
        ArrayList<Long> stack = CONTENT_COLOR.get();
        return stack.isEmpty() ? ButtonStyle.UNSPECIFIED : stack.get(stack.size() - 1);
    }

    /** Runs a composable content lambda, giving it the layout scope when it takes one. */
    public static void invokeContent(Object content, SlotComposer composer) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(ContentScopes.INSTANCE, composer, 6);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) content).invoke();
        }
    }

    private static final int KEY_TEXT = 0x7E570001;
    private static final int KEY_LAYOUT = 0x7E570002;
}
