// Stand-in for androidx.compose.ui.text.font.AndroidFontLoader (scrambled name ProfileBuilder; an R8-merged class, kind 27).
package unnamed;

/** The platform font loader of a font family resolver; kind is the merged class's variant. */
public final class ProfileBuilder {
    public final int kind;

    public ProfileBuilder(int kind) {
        this.kind = kind;
    }
}
