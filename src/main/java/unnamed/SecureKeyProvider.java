/*
 * Creates a KeyHandle from an Android Context and KeyOptions. The single method may fail with I/O,
 * key store, algorithm, provider, key recovery or certificate errors.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

public interface SecureKeyProvider {
    KeyHandle createKeyHandle(Context context, KeyOptions options) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException;
}
