/*
 * Describes the JSON object type to the serialization layer as a map: a single shared instance
 * with a fixed serial name, kind MAP and two elements named by their index. Element descriptors
 * and name lookup are delegated to a StringMapDescriptor built from te2.b and xr0.b. Annotations
 * and optionality are answered with fixed values.
 */
package unnamed;

import java.util.List;

public final class ks0 implements ClassDescriptor {
    public static final ks0 INSTANCE = new ks0();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    public final StringMapDescriptor descriptor;

    public ks0() {
        te2 stringSerializer = te2.a;
        xr0 jsonElementSerializer = xr0.a;
        this.descriptor = new StringMapDescriptor(te2.b, xr0.b);
    }

    @Override // unnamed.ClassDescriptor
    public final List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override // unnamed.ClassDescriptor
    public final List getElementAnnotations(int index) {
        // The delegate is still called, so whatever it does with a bad index happens here too, but
        // its result is dropped in favour of EmptyLists.EMPTY.
        this.descriptor.getElementAnnotations(index);
        return EmptyLists.EMPTY;
    }

    @Override // unnamed.ClassDescriptor
    public final ClassDescriptor getElementDescriptor(int index) {
        return this.descriptor.getElementDescriptor(index);
    }

    @Override // unnamed.ClassDescriptor
    public final String getElementName(int index) {
        // Names are the decimal index, so index 0 gives "0" and index 1 gives "1".
        return String.valueOf(index);
    }

    @Override // unnamed.ClassDescriptor
    public final int getElementsCount() {
        return 2;
    }

    @Override // unnamed.ClassDescriptor
    public final FloatArrays getKind() {
        return StructureKinds.MAP;
    }

    @Override // unnamed.ClassDescriptor
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override // unnamed.ClassDescriptor
    public final boolean isElementOptional(int index) {
        this.descriptor.isElementOptional(index);
        return false;
    }

    @Override // unnamed.ClassDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // unnamed.ClassDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // unnamed.ClassDescriptor
    public final int getElementIndex(String name) {
        // getClass makes a null name throw NullPointerException before the delegate sees it.
        name.getClass();
        return this.descriptor.getElementIndex(name);
    }
}
