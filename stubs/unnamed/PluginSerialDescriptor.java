// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (scrambled name
// PluginSerialDescriptor; ValueSupplier's first commit named it Source, which is LayoutDirection).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;

/**
 * The descriptor a generated serializer builds: element names added in order, element
 * descriptors from the serializer's child serializers (ValueSupplier kind 0), type-parameter
 * descriptors, and a hash code computed once (ValueSupplier kind 1).
 */
public class PluginSerialDescriptor implements ClassDescriptor, CachedNames {
    public final String serialName;
    public final int elementsCount;
    /** The generated serializer (current() = childSerializers()). */
    public final GeneratedSerializer valueHolder;
    private final String[] names;
    private final boolean[] optional;
    private final Map<String, Integer> indices = new HashMap<>();
    private int added = -1;
    public final Lazy childSerializers$delegate;
    /** typeParameterDescriptors. */
    public final Lazy serializerShim$delegate;
    public final Lazy hashCode$delegate;

    public PluginSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.valueHolder = generatedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        Arrays.fill(this.names, "[UNINITIALIZED]");
        this.optional = new boolean[elementsCount];
        this.childSerializers$delegate = new LazyValue(new ValueSupplier(this, 0));
        this.serializerShim$delegate = new LazyValue(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                zs0[] parameters = valueHolder == null ? new zs0[0] : valueHolder.typeParametersSerializers();
                ElementDescriptor[] descriptors = new ElementDescriptor[parameters.length];
                for (int i = 0; i < parameters.length; i++) {
                    u82 descriptor = parameters[i].c();
                    descriptors[i] = descriptor instanceof ElementDescriptor ? (ElementDescriptor) descriptor : null;
                }
                return descriptors;
            }
        });
        this.hashCode$delegate = new LazyValue(new ValueSupplier(this, 1));
    }

    /** addElement(name, isOptional): the next element's name. */
    public final void addElement(String name, boolean isOptional) {
        added++;
        names[added] = name;
        optional[added] = isOptional;
        indices.put(name, added);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public FloatArrays getKind() {
        return DescriptorKind.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        return names[index];
    }

    @Override
    public final int getElementIndex(String name) {
        Integer index = indices.get(name);
        return index == null ? -3 : index;
    }

    @Override
    public final List getElementAnnotations(int index) {
        // Always empty in this stub, unlike kotlinx.serialization, whose descriptor returns the
        // annotations pushed for the element at index.
        return Collections.emptyList();
    }

    /** The descriptor of the child serializer at index (null where it is no ClassDescriptor among the stand-ins). */
    @Override
    public ClassDescriptor getElementDescriptor(int index) {
        u82 descriptor = ((zs0[]) childSerializers$delegate.getValue())[index].c();
        return descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public final Set getUniqueElementNames() {
        return indices.keySet();
    }

    /**
     * Equality is left to Object, so only the same instance is equal, unlike
     * kotlinx.serialization, where matching serial names, type parameters and element descriptors
     * make two descriptors equal.
     */
    @Override
    public int hashCode() {
        return ((Number) hashCode$delegate.getValue()).intValue();
    }

    @Override
    public String toString() {
        return DescriptorFormatting.toStringImpl(this);
    }
}
