// Stand-in for kotlin.jvm.internal.Ref.ObjectRef as the credential calls use it (R8 name RequestState).
package unnamed;

/** A mutable cell holding the value a credential call hands to its callback. */
public final class RequestState {
    public Object value;
    /** The element as the drag-target search names it (the matched node). */
    public Object node;

    public RequestState(Object value) {
        this.value = value;
    }
}
