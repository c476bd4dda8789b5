/*
 * Animated value whose integer reading is computed on demand from a function held in state. It
 * also holds a pager scroll position built from the same index it passes to the base class.
 */
package unnamed;

public final class AnimatedDimension extends AnimatedValue {
  public static final ConfigurableHandler DEFAULT_ANIMATION;

  static {
    // The default animation is built once, at class load. The same error code mapper is registered
    // with Closer at 1 and then passed to the handler.
    ScreenActionFunction screenActionFunction = new ScreenActionFunction(26);
    ErrorCodeMapper errorCodeMapper = new ErrorCodeMapper(21);
    Combiner combiner = new Combiner(10, screenActionFunction);
    Closer.registerAt(1, errorCodeMapper);
    DEFAULT_ANIMATION = new ConfigurableHandler(9, combiner, errorCodeMapper);
  }

  public final MutableState lazyValue;
  /** The scroll position (its nearestRange is read by DispatchingAction 16). */
  public final PagerScrollPosition source;

  public AnimatedDimension(int i, float f, ClickAction function0) {
    super(f, i);
    this.source = new PagerScrollPosition(i);
    this.lazyValue = MapUtil.toState(function0);
  }

  @Override
  public final int getIntValue() {
    // The current ClickAction is invoked on every call, so the value follows whichever function
    // the state holds now. The result must be a Number.
    return ((Number) ((ClickAction) this.lazyValue.getValue()).invoke()).intValue();
  }
}
