// Stand-in for kotlinx.coroutines.internal.Segment (scrambled name u62).
package unnamed;

/** A segment of a channel's buffer; a segment reference holds one or sy2.d once closed. */
public class u62 {
    public final long id;

    public u62(long id) {
        this.id = id;
    }
}
