// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl34 (scrambled name InsetsBuilderApi34);
// the platform builder knows the newer types itself.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
    public InsetsBuilderApi34(ContextLike insets) {
        super(insets);
    }
}
