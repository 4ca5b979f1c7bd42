/*
 * Robolectric tests of the activity's update channel. setUp installs a fake version 1 of the app
 * signed with KEY and creates the update file, archive sets what the package manager reports for
 * that file, and call sends a method call and returns the reply as text. The tests check that
 * install accepts only a correctly placed, matching, newer package with the same signer, and that
 * it starts the right screen.
 */
package dev.peerchat.peer_chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChannelResponse;
import unnamed.MethodInvocation;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String PKG = "dev.peerchat.peer_chat";
    static final Signature KEY = new Signature("0102");

    MainActivity activity;
    PackageManager pm;
    File apk;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pm = activity.getPackageManager();
        PackageInfo installed = shadowOf(pm).getInternalMutablePackageInfo(PKG);
        installed.setLongVersionCode(1);
        installed.versionName = "1.0";
        installed.signingInfo = signers(KEY);
        // The channel expects exactly this file under the cache's updates directory; other places
        // and names are refused.
        apk = new File(activity.getCacheDir(), "updates/update.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
    }

    static SigningInfo signers(Signature... signatures) {
        SigningInfo info = new SigningInfo();
        shadowOf(info).setSignatures(signatures);
        return info;
    }

    /**
     * Replaces the archive info the shadow package manager returns for the apk path, so each call
     * resets the package under test.
     */
    void archive(String packageName, long code, String version, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(code);
        info.versionName = version;
        info.signingInfo = signers(signatures);
        shadowOf(pm).setPackageArchiveInfo(apk.getPath(), info);
    }

    String call(String method, Object path, Object code) {
        Map<String, Object> args = new HashMap<>();
        args.put("path", path);
        args.put("code", code);
        // The requested version name is always 2.0, so an archive must say 2.0 to pass the version
        // check.
        args.put("version", "2.0");
        String[] reply = new String[1];
        // The proxy records any response method by name plus its first two arguments; e.g. an
        // error with code, message and details becomes "error [UPDATE_FAILED, message]", and
        // notImplemented becomes just its name. The reply must arrive during dispatch, or null is
        // returned.
        activity.engine.dartExecutor.dispatch(MainActivity.UPDATE_CHANNEL, new MethodInvocation(method, args), (ChannelResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ChannelResponse.class},
                (proxy, m, a) -> reply[0] = m.getName() + (a == null ? "" : " " + Arrays.asList(a).subList(0, Math.min(2, a.length)))));
        return reply[0];
    }

    @Test
    public void start() {
        assertEquals("main flutter_assets", activity.engine.flutterJNI.entrypointFunction + " " + activity.engine.flutterJNI.bundlePath);
        String info = call("info", null, null);
        System.out.println("info: " + info);
        // The reply reports the installed code and name set in setUp, the running SDK level, and
        // whether the first supported ABI is arm64-v8a.
        assertEquals("success [{code=1, version=1.0, sdk=" + Build.VERSION.SDK_INT + ", arm64=" + Build.SUPPORTED_ABIS[0].equals("arm64-v8a") + "}]", info);
        assertEquals("notImplemented", call("other", null, null));
    }

    void refused(String message, Object path, Object code) {
        assertEquals("error [UPDATE_FAILED, " + message + "]", call("install", path, code));
    }

    @Test
    public void installRefusals() throws Exception {
        File elsewhere = new File(activity.getCacheDir(), "update.apk");
        File misnamed = new File(apk.getParentFile(), "other.apk");
        elsewhere.createNewFile();
        misnamed.createNewFile();
        apk.delete();
        // A path outside updates, another name inside it, and the right path after deletion all
        // fail the file check.
        for (File file : new File[] {elsewhere, misnamed, apk}) {
            refused("Invalid update file", file.getPath(), 2);
        }
        apk.createNewFile();
        String path = apk.getPath();
        // An existing file that has no archive info fails as not an APK.
        refused("Invalid APK", path, 2);
        archive(PKG, 2, "2.0", KEY);
        refused("Missing update version", path, null);
        // The requested code must equal the archive's, so 3 against 2 fails.
        refused("Wrong package or version", path, 3);
        archive("other.app", 2, "2.0", KEY);
        refused("Wrong package or version", path, 2);
        archive(PKG, 1, "2.0", KEY);
        // Code 1 matches the archive but is not above the installed code 1, so it is refused.
        refused("Wrong package or version", path, 1);
        archive(PKG, 2, "2.1", KEY);
        refused("Version mismatch", path, 2);
        archive(PKG, 2, "2.0", new Signature("0303"));
        refused("Signing identity mismatch", path, 2);
        // An archive with no signers also fails the signer comparison.
        archive(PKG, 2, "2.0");
        refused("Signing identity mismatch", path, 2);
    }

    @Test
    public void installGoodUpdate() throws Exception {
        archive(PKG, 2, "2.0", KEY);
        shadowOf(pm).setCanRequestPackageInstalls(false);
        // Long codes work as Integer ones do; without install permission the reply asks for it and
        // opens the unknown-sources settings for this package.
        assertEquals("success [permission]", call("install", apk.getPath(), 2L));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:" + PKG, settings.getDataString());

        shadowOf(pm).setCanRequestPackageInstalls(true);
        assertEquals("success [installer]", call("install", apk.getPath(), 2L));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The installer gets a content URI on the package's .updates authority, ending in the
        // file's canonical path, with only read permission granted.
        assertEquals("content://" + PKG + ".updates" + apk.getCanonicalPath(), view.getDataString());
        assertEquals("application/vnd.android.package-archive", view.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags());
    }
}
