package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Image extractor that delegates to a PNG, BMP or JPEG extractor chosen by type.
 */
public final class ImageExtractorSwitch implements Extractor {

  public final int type;
  public final Extractor delegate;

  /** Creates a PNG extractor for type 1 and a BMP extractor for any other type. */
  public ImageExtractorSwitch(int type, byte marker) {
    this.type = type;
    switch (type) {
      case 1:
        this.delegate = new SignatureExtractor(35152, 2, "image/png");
        return;
      default:
        this.delegate = new SignatureExtractor(16973, 2, "image/bmp");
        return;
    }
  }

  @Override
  public boolean sniff(ExtractorInput input) throws EOFException {
    return delegate.sniff(input);
  }

  @Override
  public void init(ExtractorOutput output) {
    delegate.init(output);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
    return delegate.read(input, positionHolder);
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public void release() {
    // Only the JPEG delegate (type 2) is released.
    switch (type) {
      case 0:
      case 1:
        break;
      default:
        delegate.release();
        break;
    }
  }

  /** Creates a JPEG extractor; bit 0 of flags selects the signature-based one. */
  public ImageExtractorSwitch(int flags) {
    type = 2;
    if ((flags & 1) != 0) {
      delegate = new SignatureExtractor(65496, 2, "image/jpeg");
    } else {
      delegate = new RawExtractor();
    }
  }
}
