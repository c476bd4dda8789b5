// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (scrambled name SerialTypeDescriptor).
package unnamed;

/** SerialDescriptor as GeneratedSerialDescriptor names it: a ClassDescriptor whose kind is a DescriptorKind. */
public interface SerialTypeDescriptor extends ClassDescriptor {
    @Override
    DescriptorKind getKind();

    @Override
    SerialTypeDescriptor getElementDescriptor(int index);
}
