/*
 * Wraps one ContentValue in a ContentHolderBase subtype, set once at construction.
 */
package unnamed;

public final class ContentHolder extends ContentHolderBase {

    public final ContentValue content;

    public ContentHolder(ContentValue content) {
        this.content = content;
    }
}
