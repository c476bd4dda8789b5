// Stand-in for androidx.compose.animation.core.InfiniteTransition (scrambled name LoopTransition).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The animations that run for as long as they are in the composition. The stand-in draws no
 * frames, so each animation stays at its start value; run starts no frame loop.
 */
public final class LoopTransition {
    public final List<LoopAnimationState> animations = new ArrayList<>();

    public void add(LoopAnimationState animation) {
        animations.add(animation);
    }

    public void remove(LoopAnimationState animation) {
        animations.remove(animation);
    }

    /** run(composer, changed) in R8 order: would drive the frames; the stand-in has none. */
    public void run(int changed, SlotComposer composer) {
    }
}
