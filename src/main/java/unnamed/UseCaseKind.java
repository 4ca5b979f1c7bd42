/*
 * The kinds of camera use case that a surface or stream can serve.
 */
package unnamed;

public enum UseCaseKind {
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    PREVIEW,
    IMAGE_ANALYSIS
}
