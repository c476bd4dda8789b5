/*
 * ClickAction that runs two actions in a row, first then second, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SequencedAction implements ClickAction {
  public final int kind;
  public final ClickAction first;
  public final ClickAction second;

  public SequencedAction(ClickAction function0, ClickAction function02, int i) {
    this.kind = i;
    this.first = function0;
    this.second = function02;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    int i = this.kind;
    ClickAction function0 = this.second;
    ClickAction function02 = this.first;
    // Every kind, 0 to 4 or any other, makes the same two calls, so kind changes nothing. If first
    // throws, second is not run.
    switch (i) {
      case 0:
        function02.invoke();
        function0.invoke();
        return unit;
      case 1:
        function02.invoke();
        function0.invoke();
        return unit;
      case 2:
        function02.invoke();
        function0.invoke();
        return unit;
      case 3:
        function02.invoke();
        function0.invoke();
        return unit;
      case 4:
        function02.invoke();
        function0.invoke();
        return unit;
      default:
        function02.invoke();
        function0.invoke();
        return unit;
    }
  }
}
