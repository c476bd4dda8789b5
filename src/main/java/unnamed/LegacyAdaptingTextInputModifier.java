/*
 * Describes a text input element by three parts: a service adapter, a legacy text field state and
 * a selection manager. getDelegate builds a TextFieldNode from them. setDelegate moves an existing
 * node onto this element's values and re-registers it with the new adapter when it is attached.
 * Equality compares the adapter with safeEquals and the other two parts by identity.
 */
package unnamed;

final class LegacyAdaptingTextInputModifier extends SubscriptionHolder {
    public final ServiceAdapter serviceAdapter;
    public final ow0 legacyTextFieldState;
    public final ck2 textFieldSelectionManager;

    public LegacyAdaptingTextInputModifier(ServiceAdapter serviceAdapter, ow0 legacyTextFieldState, ck2 textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyAdaptingTextInputModifier)) {
            return false;
        }
        LegacyAdaptingTextInputModifier that = (LegacyAdaptingTextInputModifier) other;
        if (!ComposeInternals.safeEquals(this.serviceAdapter, that.serviceAdapter)) {
            return false;
        }
        // The state and the selection manager count as equal only when they are the same
        // instances, so two elements holding equal but distinct objects differ.
        if (this.legacyTextFieldState != that.legacyTextFieldState) {
            return false;
        }
        if (this.textFieldSelectionManager != that.textFieldSelectionManager) {
            return false;
        }
        return true;
    }

    @Override
    public final ra1 getDelegate() {
        return new TextFieldNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    @Override
    public final void setDelegate(ra1 node) {
        TextFieldNode textFieldNode = (TextFieldNode) node;
        // An attached node is first unhooked from its previous session, so that session no longer
        // refers to it.
        if (textFieldNode.attached) {
            textFieldNode.session.detach();
            textFieldNode.session.removeNode(textFieldNode);
        }
        textFieldNode.session = this.serviceAdapter;
        if (textFieldNode.attached) {
            // The adapter holds a single node slot; if another node is already there, this is
            // passed to Preconditions2.checkState, and the slot is then assigned this node.
            if (this.serviceAdapter.textInputModifierNode != null) {
                Preconditions2.checkState("Expected textInputModifierNode to be null");
            }
            this.serviceAdapter.textInputModifierNode = textFieldNode;
        }
        // These two fields are set whether or not the node is attached.
        textFieldNode.textFieldState = this.legacyTextFieldState;
        textFieldNode.keyboardOptions = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        int result = this.serviceAdapter.hashCode();
        result = 31 * result + this.legacyTextFieldState.hashCode();
        return 31 * result + this.textFieldSelectionManager.hashCode();
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" +
                this.serviceAdapter +
                ", legacyTextFieldState=" +
                this.legacyTextFieldState +
                ", textFieldSelectionManager=" +
                this.textFieldSelectionManager +
                ')';
    }
}
