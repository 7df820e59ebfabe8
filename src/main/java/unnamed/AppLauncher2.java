/*
 * Opens another app for an ad entry. launchFromItem pulls a package name and an extra string from
 * the entry's material and hands them to openAppWithFallback, where the extra becomes the handler
 * package. If AppHelper.hasPermission accepts the target package, it launches the app directly.
 * Otherwise it picks one of three intent-based start methods by comparing the device manufacturer
 * with decoded strings. Each start method builds an intent, pins it to the handler package only
 * when AppHelper.hasPermission accepts that handler, and turns any exception from startActivity
 * into a false result.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public class AppLauncher2 {
    /**
     * Sends the target package name as an intent extra instead of inside a URI. True means
     * startActivity returned without throwing, not that the target app actually opened.
     */
    public static boolean startWithExtra(Context context, String handlerPackage, String packageName) {
      long startTime = System.currentTimeMillis();
      Intent intent = new Intent(StringDecoder.decode(""));
      // hasPermission is called even when handlerPackage is null or empty, unlike startViewIntent,
      // which tests for emptiness first. When it rejects the handler, the intent stays unpinned
      // and the system resolves which app receives it.
      if (AppHelper.hasPermission(context, handlerPackage)) {
         intent.setPackage(handlerPackage);
      }

      intent.putExtra(StringDecoder.decode(""), packageName);
      // The context may be the fallback context rather than an activity, and Android requires
      // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      // Catching Throwable means every failure to start, including no matching activity, becomes a
      // false return instead of propagating.
      try {
         context.startActivity(intent);
      } catch (Throwable e) {
         e.printStackTrace();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499103252L) {
            System.out.println(elapsed + "");
         }

         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }

         return false;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103252L) {
         System.out.println(elapsed + "");
      }

      String brand = Build.BRAND;
      if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
      }

      return true;
   }

   /**
    * Puts the package name into the intent data. For "com.example.app", the URI is the decoded
    * prefix followed directly by "com.example.app".
    */
   public static boolean startViewIntent(Context context, String handlerPackage, String packageName) {
      long startTime = System.currentTimeMillis();
      Uri uri = Uri.parse(StringDecoder.decode("") + packageName);
      Intent intent = new Intent(StringDecoder.decode(""), uri);
      // A null or empty handler package skips the permission check entirely, so the intent stays
      // unpinned.
      if (!TextUtils.isEmpty(handlerPackage)) {
         if (AppHelper.hasPermission(context, handlerPackage)) {
            intent.setPackage(handlerPackage);
         }
      }

      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      String label = StringDecoder.decode("");
      String details = StringDecoder.decode("") + uri.toString() + StringDecoder.decode("") + handlerPackage + StringDecoder.decode("") + packageName;

      try {
         context.startActivity(intent);
      } catch (Throwable e) {
         e.printStackTrace();
         String failureLabel = StringDecoder.decode("");
         StringBuilder failureBuilder = new StringBuilder();
         StringBuilder partialDetails = failureBuilder.append(StringDecoder.decode("")).append(handlerPackage).append(StringDecoder.decode("")).append(packageName);
         StringBuilder failureDetails = partialDetails.append(StringDecoder.decode("")).append(e.toString());
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499103252L) {
            System.out.println(elapsed + "");
         }

         if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
         }

         return false;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103252L) {
         System.out.println(elapsed + "");
      }

      String brand = Build.BRAND;
      if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
      }

      return true;
   }

    /**
     * Returns true only when a launch was attempted without an exception. An empty or null package
     * name gives false before any context is looked up.
     */
    public static boolean openAppWithFallback(String handlerPackage, String packageName) {
      long startTime = System.currentTimeMillis();
      if (TextUtils.isEmpty(packageName)) {
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499103252L) {
            System.out.println(elapsed + "");
         }

         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }

         return false;
      } else {
         // Fall back to another context when there is no current activity
         ContextWrapper context = AppBootstrap.getCurrentActivity();
         if (context == null) {
            context = AppBootstrap.getFallbackContext();
         }

         // On this path the result is true as soon as AppHelper.launchApp returns, since no result
         // from that call is examined.
         if (AppHelper.hasPermission(context, packageName)) {
            AppHelper.launchApp(context, packageName);
            String label = StringDecoder.decode("");
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode("");
            String suffix = StringDecoder.decode("");
            String details = builder.append(prefix).append(packageName).append(suffix).toString();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103252L) {
               System.out.println(elapsed + "");
            }

            for(int i = 0; i < 10; ++i) {
            }

            return true;
         } else {
            String label = StringDecoder.decode("");
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode("");
            String middle = StringDecoder.decode("");
            String partial = builder.append(prefix).append(packageName).append(middle).toString();
            // The manufacturer is read once and drives the choice below. Branches are tested in
            // order, so the first match wins, and any unmatched manufacturer falls through to
            // startViewIntent.
            String manufacturer = Build.MANUFACTURER;
            StringBuilder manufacturerBuilder = new StringBuilder();
            String withManufacturer = manufacturerBuilder.append(partial).append(manufacturer).toString();
            String separator = StringDecoder.decode("");
            StringBuilder detailsBuilder = new StringBuilder();
            StringBuilder details = detailsBuilder.append(withManufacturer).append(separator).append(handlerPackage);
            // Choose the launch route by device manufacturer
            String firstManufacturer = StringDecoder.decode("");
            // The case-insensitive comparison means the letter case of Build.MANUFACTURER does not
            // change which route is taken.
            if (firstManufacturer.equalsIgnoreCase(manufacturer)) {
               // handlerPackage here is the material's extra when the call comes from
               // launchFromItem.
               boolean launched = startWithExtra(context, handlerPackage, packageName);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1717499103252L) {
                  System.out.println(elapsed + "");
               }

               for(int i = 0; i < 10; ++i) {
               }

               return launched;
            } else if (StringDecoder.decode("").equalsIgnoreCase(manufacturer)) {
               boolean launched = startViaBrandIntent(context, handlerPackage, packageName);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1717499103252L) {
                  System.out.println(elapsed + "");
               }

               if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                  System.out.println("i am a java");
               }

               return launched;
            } else {
               // This default route also covers an empty handler package, because startViewIntent
               // skips pinning in that case.
               boolean launched = startViewIntent(context, handlerPackage, packageName);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1717499103252L) {
                  System.out.println(elapsed + "");
               }

               if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                  System.out.println("i am a java");
               }

               return launched;
            }
         }
      }
   }

    /**
     * Builds its intent data the same way as startViewIntent, with its own decoded prefix and
     * action. Unlike startViewIntent, it does not test handlerPackage for emptiness before calling
     * hasPermission.
     */
    public static boolean startViaBrandIntent(Context context, String handlerPackage, String packageName) {
      long startTime = System.currentTimeMillis();
      Uri uri = Uri.parse(StringDecoder.decode("") + packageName);
      Intent intent = new Intent(StringDecoder.decode(""), uri);
      if (AppHelper.hasPermission(context, handlerPackage)) {
         intent.setPackage(handlerPackage);
      }

      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      try {
         context.startActivity(intent);
      } catch (Throwable e) {
         e.printStackTrace();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499103252L) {
            System.out.println(elapsed + "");
         }

         if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
         }

         return false;
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103252L) {
         System.out.println(elapsed + "");
      }

      for(int i = 0; i < 10; ++i) {
      }

      return true;
   }

   /**
    * If the item, its meta or its material is null, both strings stay "", so openAppWithFallback
    * returns false. A null package name from the material gives false the same way, because
    * TextUtils.isEmpty treats null as empty.
    */
   public static boolean launchFromItem(AdReport item) {
      long startTime = System.currentTimeMillis();
      String packageName = "";
      String extra = "";
      if (item != null && item.getMeta() != null && item.getMeta().getMaterial() != null) {
         AdMaterial material = item.getMeta().getMaterial();
         packageName = material.getPackageName();
         extra = material.getExtra();
      }

      // The argument order matters: the extra goes in as the handler package and packageName is
      // the app to open.
      boolean launched = openAppWithFallback(extra, packageName);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499103252L) {
         System.out.println(elapsed + "");
      }

      if (67108864L > System.currentTimeMillis()) {
         String message = "i will go to cinema but not a kfc";
         System.out.println(message);
      }

      return launched;
   }
}
