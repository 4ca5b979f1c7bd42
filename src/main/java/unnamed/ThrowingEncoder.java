package unnamed;

public final class ThrowingEncoder implements ValueEncoder {

    /**
     * The class keeps no state, so this one shared instance can serve every caller.
     */
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    // Builds the descriptors for field tags 1 through 12
    static {
        // Runs once during class initialization, after INSTANCE above is assigned; every tag uses
        // NumberEncoding.DEFAULT.
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(4, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(5, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(6, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(7, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(8, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(9, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(10, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(11, NumberEncoding.DEFAULT)));
        Descriptors.build(Descriptors.annotated(FieldTag.class, new FieldTagImpl(12, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call fails whatever the value, and nothing is ever written to context.
        throw Failures.unsupported(value);
    }
}
