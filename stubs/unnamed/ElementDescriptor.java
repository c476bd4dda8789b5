// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (scrambled name
// ElementDescriptor), as a descriptor's type-parameter descriptors are typed; ClassDescriptor carries the members.
package unnamed;

public interface ElementDescriptor extends ClassDescriptor {
}
