// Stand-in for androidx.compose.ui.semantics.AccessibilityAction (scrambled name ActionEntry).
package unnamed;

/** A semantics action: an optional label and the function that performs it. */
public final class ActionEntry {
    public final String label;
    public final ClickAction action;

    public ActionEntry(String label, ClickAction action) {
        this.label = label;
        this.action = action;
    }

    /**
     * A text classification menu item: index -1 is the classification's own label and intent or
     * click listener, index i its i-th RemoteAction; owner is the view they are started from.
     */
    public ActionEntry(Object owner, android.view.textclassifier.TextClassification classification, int index) {
        if (index < 0) {
            CharSequence text = classification.getLabel();
            this.label = text != null ? text.toString() : null;
            this.action = () -> {
                android.view.View.OnClickListener listener = classification.getOnClickListener();
                if (listener != null) {
                    listener.onClick(owner instanceof android.view.View ? (android.view.View) owner : null);
                } else if (classification.getIntent() != null && owner instanceof android.view.View) {
                    ((android.view.View) owner).getContext().startActivity(classification.getIntent());
                }
                return null;
            };
        } else {
            android.app.RemoteAction remote = classification.getActions().get(index);
            this.label = remote.getTitle().toString();
            this.action = () -> {
                try {
                    remote.getActionIntent().send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    // A cancelled action does nothing, as on the platform toolbar.
                }
                return null;
            };
        }
    }
}
