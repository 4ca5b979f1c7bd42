/*
 * Static helpers that each forward one call to an Android platform API for biometric prompts,
 * keystore key specs, task descriptions or image decoding. Several of them differ only in whether
 * they return the builder.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.hardware.biometrics.BiometricPrompt;
import android.security.keystore.KeyGenParameterSpec;

import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;

public abstract class SdkCompat {
   public static void addNegativeButton(BiometricPrompt.Builder builder, CharSequence text, ExecutorService executor, NegativeButtonListener listener) {
      builder.setNegativeButton(text, executor, listener);
   }

  public static void enableStrongBox(KeyGenParameterSpec.Builder spec) {
    // Key generation then requires StrongBox hardware and fails on devices without it.
    spec.setIsStrongBoxBacked(true);
  }

  // Fails with a ClassCastException when result is not an AuthenticationResult.
  public static void checkAuthenticationResult(Object result) {
    BiometricPrompt.AuthenticationResult authenticationResult = (BiometricPrompt.AuthenticationResult) result;
  }


   public static ActivityManager.TaskDescription createTaskDescription(int color, String label) {
      // The 0 goes to the icon resource argument, with the label first and the color last.
      return new ActivityManager.TaskDescription(label, 0, color);
   }

  public static KeyGenParameterSpec.Builder withUnlockedDeviceRequired(KeyGenParameterSpec.Builder spec) {
    // Returns the builder for chaining, unlike requireUnlockedDevice, which sets the same flag.
    // The key is then usable only while the device is unlocked.
    return spec.setUnlockedDeviceRequired(true);
  }

  public static BiometricPrompt.Builder createBiometricPromptBuilder(Context context) {
    return new BiometricPrompt.Builder(context);
  }

  public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
    return new BiometricPrompt.CryptoObject(cipher);
  }

   public static void addNegativeButtonCompat(BiometricPrompt.Builder builder, CharSequence text, ExecutorService executor, NegativeButtonListener listener) {
      // Identical to addNegativeButton.
      builder.setNegativeButton(text, executor, listener);
   }

  public static void setSoftwareAllocator(ImageDecoder decoder) {
    // Software allocation keeps decoded bitmaps out of hardware memory, so their pixels stay
    // readable.
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

   public static void requireUnlockedDevice(KeyGenParameterSpec.Builder spec) {
      spec.setUnlockedDeviceRequired(true);
   }
}
