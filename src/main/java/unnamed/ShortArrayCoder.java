/*
 * Decodes short arrays element by element into a growable accumulator, and can start that
 * accumulator from an existing UShortValues or supply an empty value.
 */
package unnamed;

public final class ShortArrayCoder extends PrimitiveArrayCoder {
    public static final ShortArrayCoder INSTANCE = new ShortArrayCoder(UShortCoder.INSTANCE);

    public ShortArrayCoder(ElementCoder primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ShortArrayAccumulator builder = (ShortArrayAccumulator) obj;
        builder.getClass();
        short v = decoder.decodeInlineElement(this.descriptor, i).decodeShort();
        // Capacity is ensured first so that position indexes a free slot; position then advances
        // and the short is written at the old index.
        ArrayBuilderSupport.ensureCapacityDefault(builder);
        int index = builder.position;
        builder.position = index + 1;
        builder.buffer[index] = v;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = ((UShortValues) obj).storage;
        ShortArrayAccumulator builder = new ShortArrayAccumulator();
        // The value's storage array becomes the buffer directly, with position at its end, so
        // decoded elements are appended after the existing ones.
        builder.buffer = sArr;
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        short[] sArr = new short[0];
        return new UShortValues(sArr);
    }
}
