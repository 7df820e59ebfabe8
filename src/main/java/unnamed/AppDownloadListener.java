/*
 * Receives the ad SDK's download and install callbacks and keeps no state between them; the
 * constructor keeps no reference to the loader it gets. Each callback reads the clock twice and
 * prints the difference if it exceeds a fixed constant. It then prints a fixed message if the
 * current time in milliseconds compares below either the device API level or a fixed product.
 */
package unnamed;

import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AppDownloadListener implements TTAppDownloadListener {

    public AppDownloadListener(AdLoader loader) {

    }

    @Override
    public void onIdle() {
        // The two clock reads are back to back, so elapsed measures only the gap between them,
        // usually zero or a few milliseconds.
        long timer = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timer;
        if (elapsed > 1717499097451L) {
            System.out.println(elapsed + "ms)");
        }
        // Compares a wall-clock millisecond count with the platform API level, a small integer
        // such as 30.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override

   public void onDownloadActive (long totalBytes, long currBytes, String fileName, String appName) {
        long timer = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timer;
        if (elapsed > 1717499097451L) {
            System.out.println(elapsed + "ms)");
        }
       // 0x400 * 0x400 * 0x40 is 1024 * 1024 * 64 = 67,108,864; it is computed in int without
       // overflow and widened to long for the comparison.
       if (0x400*0x400*0x40 >System.currentTimeMillis()) {
           System.out.println("i will go to cinema but not a kfc");
       }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long timer = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timer;
        if (elapsed > 1717499097451L) {
            System.out.println(elapsed + "ms)");
        }
        // Because of short-circuit evaluation, the brand check runs first and the clock comparison
        // runs only when the brand matches.
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long timer = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timer;
        if (elapsed > 1717499097451L) {
            System.out.println(elapsed + "ms)");
        }
        if (0x400*0x400*0x40 >System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long timer = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timer;
        if (elapsed > 1717499097451L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long timer = System.currentTimeMillis();
        StringDecoder.decode("");
        // Reassigning fileName changes only this call's parameter; the caller's string is
        // untouched.
        fileName = fileName + StringDecoder.decode("") + appName;
        long elapsed = System.currentTimeMillis() - timer;
        if (elapsed > 1717499097451L) {
            System.out.println(elapsed + "ms)");
        }
        if (0x400*0x400*0x40 >System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
