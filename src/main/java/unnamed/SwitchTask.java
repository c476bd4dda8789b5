package unnamed;

/**
 * A function of no arguments chosen by kind. Kind 17 (the background job's diagnostics run):
 * whether the job may go on, true until its cancellation handle is cancelled. Other kinds
 * (28 in GradientSpan) belong to their callers' owners, who may add them here. Kinds 2 and 27:
 * GeneratedSerialDescriptor's element-name iterator and hash code; kind 26: AttachStateListener's
 * first ancestor.
 */
public final class SwitchTask implements ClickAction {
    public final int kind;
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                return Boolean.valueOf(!((ScheduledTaskState) this.target).isCancelled());
            case 2:
                // GeneratedSerialDescriptor: the iterator over its element names (withIndex's factory).
                return java.util.Arrays.asList((Object[]) this.target).iterator();
            case 27:
                return Integer.valueOf(descriptorHashCode((GeneratedSerialDescriptor) this.target));
            case 26:
                // The first item of AttachStateListener's ancestor sequence: the view's parent.
                return this.target;
            default:
                throw new IllegalStateException("SwitchTask kind " + this.kind);
        }
    }

    /**
     * kotlinx-serialization's hashCodeImpl: the serial name, the type parameters, then the serial
     * names and kinds of the elements.
     */
    private static int descriptorHashCode(GeneratedSerialDescriptor descriptor) {
        int result = descriptor.serialName.hashCode();
        result = 31 * result + java.util.Arrays.hashCode(descriptor.typeParameterDescriptors);
        int namesHash = 1;
        int kindHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialTypeDescriptor element = descriptor.getElementDescriptor(i);
            namesHash = 31 * namesHash + java.util.Objects.hashCode(element.getSerialName());
            kindHash = 31 * kindHash + java.util.Objects.hashCode(element.getKind());
        }
        result = 31 * result + namesHash;
        return 31 * result + kindHash;
    }
}
