/*
 * Callback that receives one successful result object.
 */
package unnamed;

public interface SuccessHandler {
    void onResult(Object result);
}
