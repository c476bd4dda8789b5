// Stand-in for the layout scopes (ColumnScope, BoxScope, RowScope) that content lambdas receive.
package unnamed;

/**
 * The one receiver the stand-in layouts hand to content lambdas; it is the row and column scope types, so a
 * lambda may cast it to the scope its own file names.
 */
public final class ContentScopes implements xq, ChatContext, f12, ItemScope, ColumnContentScope, yc {
    public static final ContentScopes INSTANCE = new ContentScopes();

    private ContentScopes() {
    }

    /** RowScope.align / ColumnScope.align: kept on the child's modifier. */
    @Override
    public CombinedModifier a(Composer2 modifier, Object alignment) {
        return modifier.then(new AlignmentWrapper(alignment));
    }
}
