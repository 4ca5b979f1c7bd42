// Stand-in for AndroidX's FileProvider (not on Maven Central): only the content URI of a file.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Uses the raw file path with no check, unlike AndroidX, which maps configured roots and
        // throws for other files.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getPath()).build();
    }
}
