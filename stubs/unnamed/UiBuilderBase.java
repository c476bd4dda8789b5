// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl29 (scrambled name UiBuilderBase).
package unnamed;

import android.view.WindowInsets;

/** Builds through the platform WindowInsets.Builder (API 29+). */
public class UiBuilderBase extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public UiBuilderBase() {
        super();
        this.builder = new WindowInsets.Builder();
    }

    public UiBuilderBase(ContextLike insets) {
        super(insets);
        WindowInsets platform = insets.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    @Override
    public InsetsSnapshot build() {
        return new InsetsSnapshot(builder.build(), overrides.clone());
    }
}
