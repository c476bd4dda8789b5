// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (scrambled name SourceRef).
package unnamed;

/** A mutable reference cell. */
public final class SourceRef {
    public Object source;
}
