/*
 * Node bound to one ServiceAdapter session while attached. onAttached expects the session's
 * textInputModifierNode slot to be empty, calls Preconditions2.fail otherwise, then stores itself
 * there. onDetached passes itself to unregisterNode. onStateChanged writes each state into
 * focusState, which MapUtil.createState(null) creates holding null.
 */
package unnamed;

public final class TextFieldNode extends ra1 implements TextInputModifierNode, StateObserverNode {
  public ServiceAdapter session;

  public ow0 textFieldState;
  public ck2 keyboardOptions;

  public final cm1 focusState;

  public TextFieldNode(
    ServiceAdapter session,
    ow0 state,
    ck2 options
  ) {
    this.session = session;
    textFieldState = state;
    keyboardOptions = options;

    focusState = MapUtil.createState(null);
  }

  @Override
  public final void onAttached() {
    ServiceAdapter session = this.session;

    if (session.textInputModifierNode != null) {
      Preconditions2.fail("Expected textInputModifierNode to be null");
    }

    session.textInputModifierNode = this;
  }

  @Override
  public final void onDetached() {
    session.unregisterNode(this);
  }

  @Override
  public final void onStateChanged(ef1 state) {
    focusState.setValue(state);
  }
}
