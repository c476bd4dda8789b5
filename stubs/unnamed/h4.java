// Stand-in for an R8-merged class (scrambled name h4): Alignment companion constants and the
// MaterialTheme.colorScheme / typography accessors. Also Job.Key (S).
package unnamed;

public final class h4 {
    /** Alignment.Center. */
    public static final Alignment g = new Alignment(0f, 0f);
    /** Alignment.CenterVertically. */
    public static final AlignmentVertical p = new AlignmentVertical(0f);
    /** Alignment.CenterVertically (AccountSection, ScreenContentLambda rows). */
    public static final AlignmentVertical q = p;
    /** Alignment.CenterHorizontally. */
    public static final AlignmentHorizontal t = new AlignmentHorizontal(0f);
    /** Alignment.Start. */
    public static final AlignmentHorizontal s = new AlignmentHorizontal(-1f);

    /** Job.Key. */
    public static final CoroutineKey S = Job.KEY;

    private h4() {
    }

    /** MaterialTheme.colorScheme. */
    public static lq r(SlotComposer composer) {
        return (lq) composer.j(nq.a);
    }

    /** MaterialTheme.typography. */
    public static sq2 s(SlotComposer composer) {
        return (sq2) composer.j(uq2.a);
    }
}
