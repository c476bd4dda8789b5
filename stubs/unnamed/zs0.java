// Stand-in for kotlinx.serialization.KSerializer (R8 name zs0).
package unnamed;

/** A deserializer: a(decoder) reads one value, c() is its descriptor. */
public interface zs0 {
    Object a(mz decoder);

    u82 c();
}
