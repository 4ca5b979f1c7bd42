/*
 * Registers a method-call handler for the update channel once the engine is configured, and offers
 * static helpers that read a package's version code and signing certificates on Android releases
 * before and after P.
 */
package dev.peerchat.peer_chat;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import unnamed.CallChannel;
import unnamed.EngineInstance;
import unnamed.HostActivity;
import unnamed.TaskDispatcher;

public class MainActivity extends HostActivity {
    public static final String UPDATE_CHANNEL = "dev.peerchat.peer_chat/update";

    @Override
    public void configureFlutterEngine(EngineInstance engine) {
        // The engine's channel executor routes calls on UPDATE_CHANNEL to this TaskDispatcher.
        new CallChannel(engine.dartExecutor, UPDATE_CHANNEL).setMethodCallHandler(new TaskDispatcher(1, this));
    }

    public static long versionCodeOf(PackageInfo info) {
        // getLongVersionCode exists only from P; older releases fall back to the int versionCode
        // field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    public static Collection signaturesOf(PackageInfo info) {
        Signature[] signers = info.signatures;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = info.signingInfo;
            // From P on, signingInfo replaces the signatures array: several signers give the
            // current APK signers, one gives the certificate history, and a null signingInfo gives
            // an empty set.
            signers = signingInfo == null ? null : signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
        }
        // The set drops duplicate signatures, and a null array yields an empty set rather than
        // null.
        return signers == null ? new HashSet() : new HashSet(Arrays.asList(signers));
    }
}
