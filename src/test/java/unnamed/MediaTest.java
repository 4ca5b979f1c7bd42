/*
 * Tests a stream that opens its byte source only on first read, and an extractor switch that
 * sniffs image signatures and emits the whole image. The Input helper backs ExtractorInput with a
 * byte array. The proxied source serves read from an Input and records every other call's first
 * argument, or close when there are none.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    static class Input extends ByteArrayInputStream implements ExtractorInput {
        Input(int... bytes) {
            super(new byte[bytes.length]);
            for (int i = 0; i < bytes.length; i++) {
                buf[i] = (byte) bytes[i];
            }
        }

        @Override
        public void peek(byte[] target, int length) {
            // Copies from pos without advancing it, so a later read sees the same bytes.
            System.arraycopy(buf, pos, target, 0, length);
        }
    }

    @Test
    public void streamReadsSourceLazily() throws Exception {
        Input data = new Input(1, 0xFF, 3, 4, 5, 6);
        ArrayList<Object> calls = new ArrayList<>();
        SourceSpec spec = new SourceSpec(Uri.parse("file:///a"));
        ByteSource source = (ByteSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ByteSource.class},
                (proxy, method, args) -> method.getName().equals("read") ? data.read((byte[]) args[0], (int) args[1], (int) args[2]) : calls.add(args == null ? "close" : args[0]));
        DataSourceInputStream stream = new DataSourceInputStream(source, spec);
        // Nothing is opened before the first read; that read's open call records the spec.
        assertTrue(calls.isEmpty());
        assertEquals(1, stream.read());
        // 0xFF comes back as 255 rather than -1, so bytes are returned unsigned.
        assertEquals(0xFF, stream.read());
        byte[] two = new byte[2];
        assertEquals(2, stream.read(two));
        // read(two, 1, 1) overwrites only two[1], turning 3, 4 into 3, 5.
        assertEquals(1, stream.read(two, 1, 1));
        assertArrayEquals(new byte[] {3, 5}, two);
        assertEquals(6, stream.read());
        assertEquals(-1, stream.read());
        stream.close();
        // The second close is not passed on, so calls ends with a single close, and reading after
        // close throws.
        stream.close();
        assertEquals(Arrays.asList(spec, "close"), calls);
        assertThrows(IllegalStateException.class, stream::read);
    }

    @Test
    public void imageExtractors() throws Exception {
        int[] png = {0x89, 0x50, 0x4E, 0x47};
        int[] bmp = {0x42, 0x4D, 0, 0};
        int[] jpeg = {0xFF, 0xD8, 0xFF, 0xE0};
        // With the extra byte, type 1 accepts png but not bmp and type 0 accepts bmp; without it,
        // type 1 accepts jpeg and type 0 accepts png.
        assertTrue(new ImageExtractorSwitch(1, (byte) 0).sniff(new Input(png)));
        assertFalse(new ImageExtractorSwitch(1, (byte) 0).sniff(new Input(bmp)));
        assertTrue(new ImageExtractorSwitch(0, (byte) 0).sniff(new Input(bmp)));
        assertTrue(new ImageExtractorSwitch(1).sniff(new Input(jpeg)));
        assertTrue(new ImageExtractorSwitch(0).sniff(new Input(png)));

        ArrayList<Object> out = new ArrayList<>();
        ExtractorOutput output = (ExtractorOutput) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ExtractorOutput.class}, (proxy, method, args) -> out.add(args[0]));
        ImageExtractorSwitch extractor = new ImageExtractorSwitch(1, (byte) 0);
        extractor.init(output);
        Input input = new Input(png);
        // The first read returns 0. After seek and reset, reads repeat until one returns nonzero,
        // and the output receives the MIME type and then the full bytes.
        assertEquals(0, extractor.read(input, new PositionHolder()));
        extractor.seek(0, 0);
        input.reset();
        while (extractor.read(input, new PositionHolder()) == 0) {
        }
        assertEquals("image/png", out.get(0));
        assertArrayEquals(new byte[] {(byte) 0x89, 0x50, 0x4E, 0x47}, (byte[]) out.get(1));

        for (ImageExtractorSwitch each : new ImageExtractorSwitch[] {extractor, new ImageExtractorSwitch(0)}) {
            each.init(output);
            each.read(new Input(png), new PositionHolder());
            each.release();
            // After one read and release, a delegate whose type is 2 holds no bytes, while the
            // others still hold all 4 png bytes.
            assertEquals(each.type == 2 ? 0 : 4, ((SignatureExtractor) each.delegate).buffer.size());
        }
        assertEquals("image/jpeg", out.get(3));
    }
}
