// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl29 (scrambled name InsetsBuilderApi29).
package unnamed;

public class InsetsBuilderApi29 extends UiBuilderBase {
    public InsetsBuilderApi29(ContextLike insets) {
        super(insets);
    }
}
