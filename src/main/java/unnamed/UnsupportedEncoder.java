/*
 * Singleton encoder whose encode throws the exception built by CommonHelpers.unsupported for any
 * value. Its static block builds two field descriptors, tagged 1 and 2.
 */
package unnamed;

public final class UnsupportedEncoder implements ValueEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(1, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(2, IntEncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw CommonHelpers.unsupported(obj);
    }
}
