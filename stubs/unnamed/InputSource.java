// Stand-in for kotlinx.serialization.DeserializationStrategy as MiscUtils.parseWithBuffer takes it (scrambled name InputSource).
package unnamed;

/** A deserializer (zs0); root() is its descriptor, as the stream decoder starts from it. */
public interface InputSource extends zs0 {
    default u82 root() {
        return c();
    }
}
