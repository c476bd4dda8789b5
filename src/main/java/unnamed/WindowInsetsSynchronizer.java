/*
 * Window insets listener that turns inset changes into animations. It keeps the previous insets
 * snapshot and, on each dispatch after layout, diffs every single-bit inset type against the new
 * insets. Types that moved in one direction only are grouped into grown and shrunk masks, which
 * select the interpolator and duration. It builds an InsetsAnimation with a ValueAnimator, update
 * and end listeners, and min/max bounds. dispatchPrepare runs at once, while the animator start is
 * deferred to the next pre-draw pass. Each exit follows one rule: with the listener tag set on the
 * view the insets are returned unchanged, otherwise the view's own onApplyWindowInsets handles
 * them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class WindowInsetsSynchronizer implements View.OnApplyWindowInsetsListener {
  public final InsetsAnimationCallback initialState;
  /**
   * Baseline for the next diff. Every path resets it to the newest insets except the one where the
   * view's callback already holds them.
   */
  public InsetsSnapshot lastInsets;

  /**
   * Seeds lastInsets from the view's current root insets so that the first dispatch has something
   * to diff against; when the view has none it stays null until a later lookup.
   */
  public WindowInsetsSynchronizer(View view, InsetsAnimationCallback initialState) {
    super();
    this.initialState = initialState;
    InsetsSnapshot rootInsets = RootInsets.get(view);
    InsetsSnapshot copiedInsets;
    if (rootInsets != null) {
      // Copy the current root insets with the builder for the running platform level
      int sdk = Build.VERSION.SDK_INT;
      copiedInsets = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
        : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
        : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
        : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
        : sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
        : sdk >= 29 ? new InsetsBuilderApi29(rootInsets)
        : new InsetsBuilderBase(rootInsets)).build();
    } else {
      copiedInsets = null;
    }
    this.lastInsets = copiedInsets;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    // Before the first layout there is nothing to animate from, so the insets are only recorded.
    if (!view.isLaidOut()) {
      lastInsets = InsetsSnapshot.fromWindowInsets(insets, view);
      if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
        return insets;
      }
      return view.onApplyWindowInsets(insets);
    }

    final InsetsSnapshot rootWindowInsets = InsetsSnapshot.fromWindowInsets(insets, view);
    final InsetsSnapshotImpl impl = rootWindowInsets.impl;
    // A null baseline gets one more lookup from the root insets; if that is still null, the
    // current insets become the baseline and nothing animates.
    if (lastInsets == null) {
      lastInsets = RootInsets.get(view);
    }
    if (lastInsets == null) {
      lastInsets = rootWindowInsets;
      if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
        return insets;
      }
      return view.onApplyWindowInsets(insets);
    }

    // Nothing to animate when the view's callback already holds these insets
    InsetsAnimationCallback lastAnimation = ViewAnimations.getCallback(view);
    if (lastAnimation != null && Objects.equals(lastAnimation.appliedInsets, rootWindowInsets)) {
      if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
        return insets;
      }
      return view.onApplyWindowInsets(insets);
    }

    int animatingTypes = 0;

    // Figure out which types have changed
    final int[] shownType = new int[1];
    final int[] hiddenType = new int[1];
    final InsetsSnapshot lastInsets = this.lastInsets;

    // Walks the ten single-bit types from 1 to 0x200. A type counts only if its sides all moved
    // the same way. If only the bottom grows from 0 to 800, the type joins hiddenType. If left
    // grows while right shrinks, it joins neither.
    for (int type = 1; type <= 0x200; type <<= 1) {
      InsetValues prevInsets = lastInsets.impl.getInsets(type);
      InsetValues nextInsets = impl.getInsets(type);

      boolean isHidden = nextInsets.left > prevInsets.left || nextInsets.top > prevInsets.top || nextInsets.right > prevInsets.right || nextInsets.bottom > prevInsets.bottom;
      boolean isShown = nextInsets.left < prevInsets.left || nextInsets.top < prevInsets.top || nextInsets.right < prevInsets.right || nextInsets.bottom < prevInsets.bottom;
      if (isHidden != isShown) {
        if (isHidden) {
          hiddenType[0] |= type;
        } else {
          shownType[0] |= type;
        }
      }
    }

    animatingTypes |= hiddenType[0];
    animatingTypes |= shownType[0];

    if (animatingTypes == 0) {
      // There are no type changes that we can animate
      this.lastInsets = rootWindowInsets;
      if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
        return insets;
      }
      return view.onApplyWindowInsets(insets);
    }

    final InsetsSnapshot prevInsets = this.lastInsets;
    // Picks an interpolator by priority: bit 8 grown, bit 8 shrunk, then growth or shrinkage
    // within 0x207 (bits 1, 2, 4 and 0x200). Changes only in bits 16 to 256 leave it null.
    final Interpolator interpolator = (hiddenType[0] & 8) != 0
      ? ViewAnimations.IME_GROW_INTERPOLATOR
      : (shownType[0] & 8) != 0
      ? ViewAnimations.IME_SHRINK_INTERPOLATOR
      : (hiddenType[0] & 0x207) != 0
      ? ViewAnimations.SYSTEM_GROW_INTERPOLATOR
      : (shownType[0] & 0x207) != 0
      ? ViewAnimations.SYSTEM_SHRINK_INTERPOLATOR
      : null;

    // Any change in bit 8 sets a 160 ms run; otherwise the run lasts 250 ms. The animator reads
    // the duration back from the animation.
    final long duration = (animatingTypes & 8) != 0 ? 160L : 250L;
    final InsetsAnimation newState = new InsetsAnimation(
      animatingTypes,
      interpolator,
      duration
    );
    newState.impl.setFraction(0);

    final ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(newState.impl.getDurationMillis());

    final InsetValues paddedStart = impl.getInsets(animatingTypes);
    final InsetValues paddedEnd = prevInsets.impl.getInsets(animatingTypes);

    // Per-side bounds are the min and max of old and new values over the animating types, so they
    // hold whichever direction the change ran; a bottom going from 800 to 0 gives 0 and 800.
    final InsetValues initialInsets = InsetValues.of(
      Math.min(paddedStart.left, paddedEnd.left),
      Math.min(paddedStart.top, paddedEnd.top),
      Math.min(paddedStart.right, paddedEnd.right),
      Math.min(paddedStart.bottom, paddedEnd.bottom)
    );
    final InsetValues finalInsets = InsetValues.of(
      Math.max(paddedStart.left, paddedEnd.left),
      Math.max(paddedStart.top, paddedEnd.top),
      Math.max(paddedStart.right, paddedEnd.right),
      Math.max(paddedStart.bottom, paddedEnd.bottom)
    );

    final ConfigurableHandler paddingUpdater = new ConfigurableHandler(
      16, initialInsets, finalInsets);

    // Prepare runs now with the new insets, while the animator itself starts only from the
    // pre-draw listener registered below.
    ViewAnimations.dispatchPrepare(view, newState, rootWindowInsets, false);

    animator.addUpdateListener(new InsetsAnimationUpdateListener(newState, rootWindowInsets, prevInsets, animatingTypes, view));

    animator.addListener(new InsetsAnimationEndListener(newState, view));

    final ViewAnimationStarter startRequest = new ViewAnimationStarter(
      view, newState, paddingUpdater, animator);
    if (view == null) {
      throw new NullPointerException("view == null");
    }
    // Starts the animation on the next pre-draw pass
    final PreDrawOnceListener listener = new PreDrawOnceListener(view, startRequest);

    // The same one-shot listener is registered for pre-draw and for attach-state events.
    view.getViewTreeObserver().addOnPreDrawListener(listener);
    view.addOnAttachStateChangeListener(listener);

    // Stored before the animation runs, so a dispatch arriving mid-animation diffs against these
    // target insets rather than the old ones.
    this.lastInsets = rootWindowInsets;
    if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
      return insets;
    }
    return view.onApplyWindowInsets(insets);
  }
}
