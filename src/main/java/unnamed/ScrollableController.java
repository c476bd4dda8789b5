/*
 * Scroll state that keeps the current int value, viewport size, start offset and max value in
 * IntStateHolders. Scroll deltas go through a ScrollDispatcher whose DeltaConsumer holds this
 * controller. The forward and backward scroll flags are derived states computed by ScrollCheck and
 * read by c and a; b reports whether the dispatcher is scrolling. d runs a scroll block at a given
 * priority, and e dispatches a single raw delta.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollableController implements j62 {
   public static final ConfigurableHandler STATE_HANDLER;
   public float accumulator;
   public final IntStateHolder value;
   public final IntStateHolder viewportSize;
   public final IntStateHolder startOffset;
   public final InteractionTracker interactions;
   public final IntStateHolder maxValue;
   public final ScrollDispatcher scrollable;
   public final DerivedValue canScrollForward;
   public final DerivedValue canScrollBackward;

   static {
      // The shared save/restore handler is built once per class load, from SaveAction 12 and
      // RestoreAction 28.
      SaveAction save = new SaveAction(12);
      RestoreAction restore = new RestoreAction(28);
      STATE_HANDLER = new ConfigurableHandler(9, save, restore);
   }

   public ScrollableController(int initial) {
      this.value = new IntStateHolder(initial);
      this.viewportSize = new IntStateHolder(0);
      this.startOffset = new IntStateHolder(0);
      this.interactions = new InteractionTracker();
      // maxValue starts at Integer.MAX_VALUE, while viewport size and start offset start at 0.
      this.maxValue = new IntStateHolder(Integer.MAX_VALUE);
      DeltaConsumer consumer = new DeltaConsumer(2, this);
      this.scrollable = new ScrollDispatcher(consumer);
      // ScrollCheck variant 0 backs the forward flag and variant 1 the backward flag. Both are
      // wrapped as derived state, so they are recomputed from the state they read instead of being
      // stored.
      this.canScrollForward = ComposerPools.derivedState(new ScrollCheck(this, 0));
      this.canScrollBackward = ComposerPools.derivedState(new ScrollCheck(this, 1));
   }

   @Override
   public final boolean a() {
      return ((Boolean)this.canScrollBackward.getValue()).booleanValue();
   }

   @Override
   public final boolean b() {
      return this.scrollable.isScrolling();
   }

   @Override
   public final boolean c() {
      return ((Boolean)this.canScrollForward.getValue()).booleanValue();
   }

   @Override
   public final Object d(ScrollPriority priority, yg0 block, ContinuationBase continuation) {
      Object outcome = this.scrollable.run(priority, block, continuation);
      // The coroutine suspension marker is returned unchanged so that the caller suspends; any
      // other outcome is replaced by Unit.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED?outcome:Unit.INSTANCE;
   }

   @Override
   public final float e(float delta) {
      // Returns whatever amount the dispatcher reports for the delta.
      return this.scrollable.dispatch(delta);
   }
}
