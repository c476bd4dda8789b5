// Stand-in for the content lambda androidx.compose.ui.platform.WrappedComposition.setContent gives its
// composition (scrambled name ContentWrapperLambda).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The wrapped content of a ViewComposition: composes content. The Android composition locals the
 * real wrapper provides here are provided by the stand-in's root composer.
 */
public final class ContentWrapperLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewComposition composition;
    public final ViewOwners owners;
    public final ComputedValue content;

    public ContentWrapperLambda(ViewComposition composition, ViewOwners owners, ComputedValue content) {
        this.composition = composition;
        this.owners = owners;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
