// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (R8 name u82).
package unnamed;

/** SerialDescriptor as the serializers' descriptor() type; ClassDescriptor carries the members. */
public interface u82 {
}
