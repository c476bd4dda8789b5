// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (R8 name ns1).
package unnamed;

/** SerialDescriptor as some element readers of ElementDecoder name it. */
public interface ns1 extends u82 {
}
