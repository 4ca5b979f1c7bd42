/*
 * Builds a FieldTag value in code rather than from a declaration, e.g. to hand to
 * FieldDescriptors.withAnnotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class FieldTagImpl implements FieldTag {
    public final int tag;
    public final IntEncodingMode intEncoding;

    public FieldTagImpl(int tag, IntEncodingMode intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncodingMode intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Reports FieldTag as its type, so maps keyed by annotation type find it under FieldTag.
        return FieldTag.class;
    }
}
