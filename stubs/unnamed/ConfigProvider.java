// Stand-in for several Compose/Android pieces that share the scrambled name ConfigProvider: the soft-keyboard helper of a view (ctor(View)), the draw-scope callback of a CompatBuilder canvas scope (ctor(int, CompatBuilder)), a Context holder (value), a platform autofill manager holder (manager), a popup position provider (read) and a mutation client (send).
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * One name, several roles; each caller uses only its own members. Roles no code constructs (the
 * position provider and the mutation client) refuse to run.
 */
public final class ConfigProvider {
    /** Context holder role: the held Context (read by CompatBuilder.create). */
    public Object value;
    /** Autofill role: the platform AutofillManager. */
    public Object manager;
    /** Soft-keyboard role: the view whose window gets the keyboard. */
    public final View view;
    /** Canvas-scope callback role: kind and the CompatBuilder it belongs to. */
    public final int kind;
    public final CompatBuilder owner;

    public ConfigProvider(View view) {
        this.view = view;
        this.value = view.getContext();
        this.manager = view.getContext().getSystemService(AutofillManager.class);
        this.kind = -1;
        this.owner = null;
    }

    public ConfigProvider(int kind, CompatBuilder owner) {
        this.view = null;
        this.kind = kind;
        this.owner = owner;
    }

    /** Position provider role (MemoizedReadSource's delegate); no code builds this role. */
    public long read(Object anchorBounds, long windowSize, Source layoutDirection, long popupContentSize) {
        throw new UnsupportedOperationException();
    }

    /** Mutation client role (MutationRetryer's client); no code builds this role. */
    public AuthResult send(char[] secret, Object mutation, CallContext context) {
        throw new UnsupportedOperationException();
    }
}
