/*
 * Maps each UseCaseKind ordinal to a switch label from 1 to 5, leaving 0 for kinds not listed.
 * Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError) only leaves
 * its slot at 0.
 */
package unnamed;

public abstract class UseCaseSwitchMap {
    public static final int[] caseLabels;

    static {
        int[] ordinals = new int[UseCaseKind.values().length];
        try {
            ordinals[UseCaseKind.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UseCaseKind.VIDEO_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UseCaseKind.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UseCaseKind.PREVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UseCaseKind.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        caseLabels = ordinals;
    }
}
