// Stand-in for a ColorProducer wrapping a property reference, as SharedHandlers passes one to its draw lambda (scrambled name ObservableReference).
package unnamed;

/** Produces the referenced value on each call. */
public final class ObservableReference implements ClickAction {
    public final PropertyReferenceImpl reference;

    public ObservableReference(PropertyReferenceImpl reference) {
        this.reference = reference;
    }

    @Override
    public Object invoke() {
        return this.reference.get();
    }
}
