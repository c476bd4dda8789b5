// Stand-in for foundation's TextContextMenuToolbarProvider (the value of SharedConstants.rendererLocal).
package unnamed;

/**
 * Shows the floating text toolbar of a text selection. The stand-in composition shows no text
 * toolbar; the provider only marks that one is present.
 */
public final class TextToolbarProvider {
    public final Object spec;

    public TextToolbarProvider(Object spec) {
        this.spec = spec;
    }
}
