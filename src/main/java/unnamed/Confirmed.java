/*
 * Immutable wrapper for a ConfirmationState: equals compares states by identity with ==, hashCode
 * delegates to the state, and toString prints it.
 */
package unnamed;

public final class Confirmed implements Options {
  public final ConfirmationState state;

  public Confirmed(ConfirmationState state) {
    this.state = state;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other ||
      (other instanceof Confirmed &&
        state == ((Confirmed) other).state);
  }

  @Override
  public final int hashCode() {
    return state.hashCode();
  }

  @Override
  public final String toString() {
    return "Confirmed(state=" + state + ')';
  }
}
