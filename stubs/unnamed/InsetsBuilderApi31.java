// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl31 (scrambled name InsetsBuilderApi31);
// the platform builder knows the newer types itself.
package unnamed;

public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
    public InsetsBuilderApi31(ContextLike insets) {
        super(insets);
    }
}
