/*
 * Adapts a Holder's render call to the two-argument f and chooses behavior by kind. The
 * three-argument constructor sets kind 0; the four-argument one sets kind 1 and discards its
 * flags. Both paths cast the first argument to rh0 and pass key, value and it to content.render.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlotLambda implements BinaryOperator {
  public final int kind;

  public final Holder content;
  public final int key;
  public final Object value;

  public ComposableSlotLambda(
    int key,
    Holder content,
    Object value
  ) {
    kind = 0;

    this.content = content;
    this.key = key;
    this.value = value;
  }

  public ComposableSlotLambda(
    Holder content,
    int key,
    Object value,
    int flags
  ) {
    kind = 1;

    this.content = content;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object f(Object composer, Object changed) {
    Object result;

    switch (kind) {
      case 1: {
        result = f_1(composer, changed);
        break;
      }

      default: {
        result = f_0(composer, changed);
        break;
      }
    }

    return result;
  }

  private final Unit f_0(Object composer, Object changed) {
    Unit r = Unit.INSTANCE;

    Object value = this.value;
    int key = this.key;

    Holder content = this.content;

    rh0 comp = (rh0) composer;
    int i = ((Integer) changed).intValue();

    // Kind 0 passes bit 0 of changed, and whether its low two bits differ from 2, to comp.O. For
    // example, changed 2 gives (0, false) and changed 3 gives (1, true). render runs only when O
    // returns true; otherwise comp.R is called.
    if (comp.O(i & 1, (i & 3) != 2)) {
      content.render(key, value, comp, 0);
    } else {
      comp.R();
    }

    return r;
  }

  private final Unit f_1(Object composer, Object changed) {
    Unit r = Unit.INSTANCE;

    Object value = this.value;
    int key = this.key;

    Holder content = this.content;

    rh0 comp = (rh0) composer;
    ((Number) changed).intValue();

    // Kind 1 ignores the changed value beyond casting it to Number and renders with
    // BitUtils.remapChangedFlags(1).
    int m = BitUtils.remapChangedFlags(1);

    content.render(key, value, comp, m);

    return r;
  }
}
