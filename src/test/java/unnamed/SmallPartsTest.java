/*
 * Collects checks of small standalone pieces: encoders that refuse values, a duplicate-key
 * message, a five-string value type, a switch-map table, API-level wrappers for Android builders,
 * a parcelable record and a message's dynamic method dispatch. Each test builds the piece directly
 * and checks only its outputs.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Parcel;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    @Test
    public void encodersThrowNamingTheValueClass() {
        for (ValueEncoder encoder : new ValueEncoder[] {ThrowingEncoder.INSTANCE, UnsupportedEncoder.INSTANCE}) {
            StringBuilder context = new StringBuilder();
            // Both encoders throw with the value's class name and write nothing to the context.
            RuntimeException e = assertThrows(RuntimeException.class, () -> encoder.encode(42, context));
            assertTrue(e.getMessage().contains("java.lang.Integer"));
            assertEquals("", context.toString());
        }
    }

    @Test
    public void duplicateKeyErrorNamesKeyAndValues() {
        // The message joins the key with each value in turn: k=1 and k=2.
        assertEquals("Multiple entries with same key: k=1 and k=2", new KeyValueTriple("k", 1, 2).duplicateKeyError().getMessage());
    }

    @Test
    public void quintupleEquality() {
        // Equality and hash cover all five fields, nulls included, so a null second field differs
        // from b.
        StringQuintuple a = new StringQuintuple("a", null, "c", "d", "e");
        assertEquals(a, new StringQuintuple("a", null, "c", "d", "e"));
        assertEquals(a.hashCode(), new StringQuintuple("a", null, "c", "d", "e").hashCode());
        assertNotEquals(a, new StringQuintuple("a", null, "c", "d", "x"));
        assertNotEquals(a, new StringQuintuple("a", "b", "c", "d", "e"));
    }

    @Test
    public void useCaseLabels() {
        for (UseCaseKind kind : UseCaseKind.values()) {
            // Each use-case ordinal maps to ordinal + 1, so the switch labels start at 1.
            assertEquals(kind.ordinal() + 1, UseCaseSwitchMap.caseLabels[kind.ordinal()]);
        }
    }

    @Test
    public void sdkCompat() throws Exception {
        // The wrapper passes label and color straight into the platform description, and both are
        // read back unchanged.
        ActivityManager.TaskDescription task = SdkCompat.createTaskDescription(0xFF112233, "Chat");
        assertEquals("Chat", task.getLabel());
        assertEquals(0xFF112233, task.getPrimaryColor());
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("k", KeyProperties.PURPOSE_ENCRYPT);
        // withUnlockedDeviceRequired returns the same builder for chaining, while
        // requireUnlockedDevice and enableStrongBox change the builder in place.
        assertSame(builder, SdkCompat.withUnlockedDeviceRequired(builder));
        assertTrue(builder.build().isUnlockedDeviceRequired());
        builder = new KeyGenParameterSpec.Builder("k", KeyProperties.PURPOSE_ENCRYPT);
        SdkCompat.requireUnlockedDevice(builder);
        SdkCompat.enableStrongBox(builder);
        assertTrue(builder.build().isUnlockedDeviceRequired());
        assertTrue(builder.build().isStrongBoxBacked());
        BiometricPrompt.Builder prompt = SdkCompat.createBiometricPromptBuilder(RuntimeEnvironment.getApplication()).setTitle("t");
        // The negative button needs an executor and a listener; the text set here is what the
        // built prompt reports.
        SdkCompat.addNegativeButton(prompt, "Cancel", Executors.newSingleThreadExecutor(), (dialog, which) -> { });
        assertEquals("Cancel", prompt.build().getNegativeButtonText());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // createCryptoObject wraps the very cipher it is given.
        assertSame(cipher, SdkCompat.createCryptoObject(cipher).getCipher());
    }

    @Test
    public void recordRoundTripsThroughParcel() {
        Parcel parcel = Parcel.obtain();
        // A null value field survives the round trip as null; the read must start from position 0,
        // hence setDataPosition.
        new ParcelableRecord(7, "name", null, "extra").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableRecord read = ParcelableRecord.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.code);
        assertEquals("name", read.name);
        assertNull(read.value);
        assertEquals("extra", read.extra);
        // newArray gives an array of the requested length.
        assertEquals(3, ParcelableRecord.CREATOR.newArray(3).length);
    }

    @Test
    public void protoMessageDynamicMethods() {
        ProtoDataMessage message = ProtoDataMessage.getDefaultInstance();
        // The default instance has empty strings and kind code 1.
        assertEquals("", message.getAppId() + message.getToken() + message.getSessionId());
        assertEquals(1, message.getKindCode());
        // dynamicMethod's first argument picks the operation: 1 gives the byte 1, 3 message info
        // around this default, 4 a new instance, 5 a builder over a fresh copy, 6 the default
        // itself and 7 null.
        assertEquals((byte) 1, message.dynamicMethod(1, null));
        assertSame(message, ((RawMessageInfo) message.dynamicMethod(3, null)).defaultInstance);
        assertNotSame(message, message.dynamicMethod(4, null));
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5, null);
        assertSame(message, builder.defaultInstance);
        assertTrue(builder.instance instanceof ProtoDataMessage && builder.instance != message);
        assertSame(message, message.dynamicMethod(6, null));
        assertNull(message.dynamicMethod(7, null));
        assertTrue(new DefaultMessageBuilder(DefaultMessage.DEFAULT_INSTANCE).instance instanceof DefaultMessage);
    }
}
