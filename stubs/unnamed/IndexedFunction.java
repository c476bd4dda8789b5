// Stand-in for R8-merged kotlin Function0 lambdas chosen by index (scrambled name IndexedFunction).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Kind 5: the InputMethodManager of the view held by a type-8 CompatBuilder (androidx core's
 * soft-keyboard helper looks it up lazily). Other kinds belong to their callers' owners.
 */
public final class IndexedFunction implements ClickAction<Object> {
    public final int kind;
    public final Object captured;

    public IndexedFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            View view = (View) ((CompatBuilder) captured).payload;
            return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        throw new IllegalStateException("IndexedFunction kind " + kind);
    }
}
