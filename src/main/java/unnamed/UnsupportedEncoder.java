package unnamed;

/**
 * encode always throws, whatever the arguments.
 */
public final class UnsupportedEncoder implements ValueEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        // The static block builds two field descriptors tagged 1 and 2.
        Class cls = FieldTag.class;
        IntEncodingMode mode = IntEncodingMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.withAnnotation(cls, new FieldTagImpl(1, mode)));
        Class cls2 = FieldTag.class;
        IntEncodingMode mode2 = IntEncodingMode.DEFAULT;
        FieldDescriptors.build(FieldDescriptors.withAnnotation(cls2, new FieldTagImpl(2, mode2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw CommonHelpers.unsupported(obj);
    }
}
