// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (scrambled name ProfileHolder).
package unnamed;

/** A font family resolver: the platform font loader and the resolve interceptor it applies. */
public final class ProfileHolder {
    public final ProfileBuilder loader;
    public final ProfileCache interceptor;

    public ProfileHolder(ProfileBuilder loader, ProfileCache interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
