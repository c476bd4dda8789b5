// Stand-in for androidx.compose.ui.Alignment's companion (scrambled name Alignments).
package unnamed;

/** Alignment.CenterHorizontally and Alignment.Start. */
public final class Alignments {
    public static final AlignmentHorizontal CenterHorizontally = new AlignmentHorizontal(0f);
    public static final AlignmentHorizontal centerHorizontally = CenterHorizontally;
    public static final AlignmentHorizontal start = new AlignmentHorizontal(-1f);

    private Alignments() {
    }
}
