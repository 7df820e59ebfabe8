/*
 * Callback receiving pvCount, pvCap and a long stamp in one call.
 */
package unnamed;

public interface DataCallback {

    void onData(int pvCount, double pvCap, long stamp);
}
