// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl30 (scrambled name
// InsetsBuilderApi30; SlotWriter is the same class under another name).
package unnamed;

public class InsetsBuilderApi30 extends SlotWriter {
    public InsetsBuilderApi30(ContextLike insets) {
        super(insets);
    }
}
