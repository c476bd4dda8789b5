// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl36 (scrambled name InsetsBuilderApi36);
// the platform builder knows the newer types itself.
package unnamed;

public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
    public InsetsBuilderApi36(ContextLike insets) {
        super(insets);
    }
}
