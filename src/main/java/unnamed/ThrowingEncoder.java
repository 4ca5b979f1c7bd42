/*
 * Provides one shared ValueEncoder whose encode always ends by throwing the exception that
 * CommonHelpers.unsupported gives for the value, so encoding through it never succeeds. Class
 * initialization also builds twelve field descriptors, each from a FieldTag annotation instance
 * with its own tag number, by passing the annotated builder to FieldDescriptors.build.
 */
package unnamed;

public final class ThrowingEncoder implements ValueEncoder {

    /**
     * The class holds no other state, so this one instance can serve every caller.
     */
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    // Builds the descriptors for field tags 1 through 12
    static {
        // Runs once during class initialization, after INSTANCE above is assigned; every tag uses
        // IntEncodingMode.DEFAULT.
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(1, IntEncodingMode.DEFAULT)));
        // Each call builds a separate descriptor from a fresh FieldTagImpl holding only its own
        // tag number.
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(2, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(3, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(4, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(5, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(6, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(7, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(8, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(9, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(10, IntEncodingMode.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(11, IntEncodingMode.DEFAULT)));
        // Tag 12 is the last; the numbers run from 1 without gaps.
        FieldDescriptors.build(FieldDescriptors.withAnnotation(FieldTag.class, new FieldTagImpl(12, IntEncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The context argument is ignored, and encode never returns normally for any value, null
        // included.
        throw CommonHelpers.unsupported(value);
    }
}
