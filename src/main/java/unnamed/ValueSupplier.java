/*
 * Zero-argument action on a PluginSerialDescriptor. Kind 0 returns the current value of its
 * valueHolder; any other kind builds a descriptor from the owner and the element descriptors held
 * by serializerShim$delegate.
 */
package unnamed;

public final class ValueSupplier implements ClickAction {

    public final PluginSerialDescriptor owner;
    public final int kind;

    public ValueSupplier(PluginSerialDescriptor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner.valueHolder.current();
            default:
                return DescriptorUtils.create(this.owner, (ElementDescriptor[]) this.owner.serializerShim$delegate.getValue());
        }
    }
}
