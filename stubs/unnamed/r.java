// Stand-in for androidx.compose.ui.platform.AbstractComposeView (scrambled name r).
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A view that hosts a composition of its own Content (b): a vertical LinearLayout whose children
 * are the views of the nodes Content emits. The composition is made when the view is attached to
 * a window (if getShouldCreateCompositionOnAttachedToWindow) or by ensureComposition, and disposed
 * when the view is detached. A parent composition context passes its composition locals on.
 */
public abstract class r extends LinearLayout implements ParentWatcher {
    private RenderComposer composition;
    private Object parentContext;

    public r(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    /** The content (R8 name of Content): compose it with composer. */
    public abstract void b(int changed, rh0 composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /**
     * The composition whose locals this one starts from: a composer, a locals map, or a State
     * whose value is the locals map.
     */
    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Makes the composition now if there is none, and composes Content. */
    public final void ensureComposition() {
        if (composition != null && !composition.isDisposed()) {
            return;
        }
        MapBuilder locals = RenderComposer.platformLocals(getContext(), this);
        MapBuilder parent = parentLocals();
        if (parent != null) {
            locals = parent.putValue(AndroidCompositionLocals.LocalView, this);
        }
        composition = new RenderComposer(ViewNode.root(this), locals);
        composition.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            b((Integer) changed, (rh0) c);
            return Unit.INSTANCE;
        });
    }

    /** Disposes the composition, dropping its remembered values. */
    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** Detached outside a pooling container (DisposeOnDetachedFromWindowOrReleasedFromPool). */
    @Override
    public final void notifyDetached() {
        disposeComposition();
    }

    private MapBuilder parentLocals() {
        Object p = parentContext;
        if (p instanceof SlotComposer) {
            return ((SlotComposer) p).l();
        }
        if (p instanceof State) {
            p = ((State) p).getValue();
        }
        return p instanceof MapBuilder ? (MapBuilder) p : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (parentContext != null || getShouldCreateCompositionOnAttachedToWindow()) {
            ensureComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
