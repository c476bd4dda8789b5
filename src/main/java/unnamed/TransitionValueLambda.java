/*
 * Computes a per-phase transition value for an enter/exit node, and the mode set at construction
 * picks the formula. Mode 0 returns a PackedSize built from time for phase ordinals 0 to 2. Mode 1
 * returns a zero PackedOffset. Any other mode applies the enter and exit slide offset functions to
 * a PackedSize of time and returns the offset that matches the phase. Under every mode, an ordinal
 * outside 0 to 2 goes to Preconditions.unreachable and returns null.
 */
package unnamed;

public final class TransitionValueLambda
        extends ot0
        implements ActivityLog {

    public final int mode;
    public final AnimatedEnterExitNode owner;
    public final long time;

    public TransitionValueLambda(AnimatedEnterExitNode owner,
                                 long time,
                                 int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final Object apply(Object v) {
        int mode = this.mode;
        long offset = 0L;
        long time = this.time;
        Object result = null;
        AnimatedEnterExitNode owner = this.owner;
        TransitionData data;
        // The mode is fixed per instance, so one object always applies the same formula to every
        // phase it receives.
        switch(mode) {
            case 0:
                // Whichever transition data this switch selects, the result built below depends
                // only on time.
                switch(((EnterExitPhase)v).ordinal()) {
                    case 0:
                        data = owner.enterData.transitionData;
                        break;
                    case 1:
                        break;
                    case 2:
                        data = owner.exitData.transitionData;
                        break;
                    default:
                        Preconditions.unreachable();
                        return result;
                }
                result = new PackedSize(time);
                return result;

            case 1:
                EnterExitPhase phase = (EnterExitPhase)v;
                // The phase switch runs only when both alignments are present and differ; in every
                // case the result is a zero offset.
                if (owner.cachedAlignment != null && owner.resolveAlignment() != null
                        && !ComposeInternals.safeEquals(owner.cachedAlignment, owner.resolveAlignment())) {
                    switch(phase.ordinal()) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            data = owner.exitData.transitionData;
                            break;
                        default:
                            Preconditions.unreachable();
                            return result;
                    }
                }

                result = new PackedOffset(0L);
                return result;
            default:
                EnterExitPhase current = (EnterExitPhase)v;
                SlideSpec enterSlide = owner.enterData.transitionData.slide;
                // Both slide offsets are computed before the phase is checked, and a missing slide
                // gives 0. For example, phase ordinal 2 with an exit slide that yields offset X
                // returns PackedOffset(X).
                long enterOffset = enterSlide != null ? ((PackedOffset)enterSlide.offsetFunction.apply(new PackedSize(time))).packedValue : 0L;
                SlideSpec exitSlide = owner.exitData.transitionData.slide;
                long exitOffset = exitSlide != null ? ((PackedOffset)exitSlide.offsetFunction.apply(new PackedSize(time))).packedValue : 0L;
                switch(current.ordinal()) {
                    case 0:
                        offset = enterOffset;
                        break;
                    case 1:
                        // Ordinal 1 keeps offset at 0, so this phase gets no slide even when slide
                        // specs exist.
                        break;
                    case 2:
                        offset = exitOffset;
                        break;
                    default:
                        Preconditions.unreachable();
                        return result;
                }
                result = new PackedOffset(offset);
                return result;
        }
    }
}
