/*
 * A wc0 implementation with two modes chosen by constructor. Kind 0 wraps an r30 and looks up
 * views in that object's h0 Dialog, reporting its l0 field from J(). Kind 1 wraps any gf0 that has
 * no view: I() throws IllegalStateException and J() returns false.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentHost extends wc0 {
    public final int kind;
    public final gf0 owner;

    /**
     * Sets kind 0, which I() and J() rely on to cast owner back to r30.
     */
    public FragmentHost(r30 g, FragmentHost host) {
        super();
        this.kind = 0;
        this.owner = g;
    }

    public FragmentHost(gf0 g) {
        super();
        this.kind = 1;
        this.owner = g;
    }

    @Override
    public final View I(int i) {
        View view;
        switch (this.kind) {
            case 0:
                Dialog dialog = ((r30) this.owner).h0;
                if (dialog != null) {
                    // Lookup happens only in the dialog; with no dialog, I() returns null instead
                    // of throwing.
                    view = dialog.findViewById(i);
                } else {
                    view = null;
                }
                return view;
            default:
                throw new IllegalStateException("Fragment " + this.owner + " does not have a view");
        }
    }

    @Override
    public final boolean J() {
        switch (this.kind) {
            case 0:
                return ((r30) this.owner).l0;
            default:
                return false;
        }
    }
}
