// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl35 (scrambled name InsetsBuilderApi35);
// the platform builder knows the newer types itself.
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
    public InsetsBuilderApi35(ContextLike insets) {
        super(insets);
    }
}
