/*
 * Static int callbacks for progress, retry and completion whose bodies are empty, so calling them
 * has no effect.
 */
package unnamed;

public class IntEventStubs {
  
  public IntEventStubs() {
    super();
  }
  
  public static void onProgress(int content) {
  }
  
  public static void onRetry(int content) {
  }
  
  public static void onComplete(int content) {
  }
}
