// Stand-in for an R8-merged lambda class (scrambled name e02).
package unnamed;

import android.view.View;

/**
 * A one-argument lambda picked by kind. Kind 18: the DisposableEffect that makes the window insets
 * holder (first) listen to the view (second) while the composition uses it.
 */
public class e02 implements ActivityLog<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public e02(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 18: {
                final ox2 holder = (ox2) first;
                final View view = (View) second;
                holder.incrementAccessors(view);
                return new Invokable() {
                    @Override
                    public void invoke() {
                        holder.decrementAccessors(view);
                    }
                };
            }
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
