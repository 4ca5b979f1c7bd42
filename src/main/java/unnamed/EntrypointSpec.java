/*
 * Names the bundle and function to run; libraryUri, null unless set, is passed along too.
 */
package unnamed;

public final class EntrypointSpec {
    public final String bundlePath;
    public final String functionName;
    public String libraryUri;

    public EntrypointSpec(String bundlePath, String functionName) {
        this.bundlePath = bundlePath;
        this.functionName = functionName;
    }
}
