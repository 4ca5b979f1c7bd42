/*
 * Builds an ML Kit InputImage from a media image and its rotation.
 */
package unnamed;

import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

public interface ImageFactory {
    InputImage create(Image image, int rotationDegrees);
}
