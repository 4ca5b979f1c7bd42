/*
 * Callback that receives a single ResultData value.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultData data);
}
