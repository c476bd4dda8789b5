// Stand-in for androidx.compose.ui.text.font.AndroidFontResolverInterceptorHelperMethods (scrambled name Api31Impl).
package unnamed;

import android.content.Context;

/** API 31 helpers. */
public final class Api31Impl {
    public static final Api31Impl INSTANCE = new Api31Impl();

    private Api31Impl() {
    }

    /** The user's font weight adjustment (Configuration.fontWeightAdjustment, API 31). */
    public int resolveFlags(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
