/*
 * Works out an app channel string and keeps it in static fields. getChannel tries its sources in
 * order: the in-memory cache, then ChannelCache when ChannelUtil reports it enabled, then
 * ApkConfigUtils, and last the installed APK's zip entries. An APK entry name must start with a
 * decoded prefix, and the text after a decoded separator becomes the channel. The zip scan runs at
 * most once per process, because channelEntry is non-null once readChannelFromApk returns.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

   public static final String entryPrefix = StringDecoder.decode("");
   
   public static final String fallbackChannel = StringDecoder.decode("");
   
   public static String channelEntry;
   
   public static String defaultChannel = StringDecoder.decode("");
   
   public static String cachedChannel;
   
   public static int cacheState = -1;

   /**
    * Synchronized so only one thread at a time opens and scans the APK. Every entry is checked, so
    * the last matching entry wins.
    */
   public static synchronized void readChannelFromApk(Context context) {
      String apkPath = context.getApplicationInfo().sourceDir;     
      String prefix = StringDecoder.decode("");
      ZipFile zipFile = null;

      try {
         try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while(entries.hasMoreElements()) {
               String entry = entries.nextElement().getName();
               if (entry.startsWith(prefix)) {
                  channelEntry = entry;
               }
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      } finally {
         if (zipFile != null) {
            try {
               zipFile.close();
            } catch (IOException closeError) {
               closeError.printStackTrace();
            }
         }

         // An IO failure or no match leaves an empty string, not null. This keeps the split in
         // getChannel from failing and stops later calls from scanning again.
         if (channelEntry == null) {
            channelEntry = "";
         }

      }

   }
   
   public static String getChannel(Context context) {
      if (!TextUtils.isEmpty(cachedChannel)) {
        return cachedChannel;
      }

      // A value from ChannelCache is returned without being stored in cachedChannel, so this
      // lookup runs again on each call.
      if (ChannelUtil.isEnabled()) {
         String cacheChannel = ChannelCache.getCachedChannel();     
         if (!TextUtils.isEmpty(cacheChannel)) {
            StringDecoder.decode("");
            String cacheMessage = StringDecoder.decode("") + cachedChannel;
            return cacheChannel;
         }
      }

      cachedChannel = ApkConfigUtils.getDefaultValue(context);
      StringDecoder.decode("");
      String configMessage = StringDecoder.decode("") + cachedChannel;
      if (TextUtils.isEmpty(cachedChannel)) {
         if (channelEntry == null) {
            readChannelFromApk(context);
         }

         // A limit of 2 keeps everything after the first separator in the second element. An entry
         // with no separator gives a single element, which leaves the config value in place.
         String[] channelArray = channelEntry.split(StringDecoder.decode(""), 2);
         if (channelArray.length >= 2) {
            cachedChannel = channelArray[1];
         }

         // If defaultChannel is also empty, the cache check at the top fails next time and the
         // whole lookup repeats.
         if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = defaultChannel;
         }

         StringDecoder.decode("");
         String apkMessage = StringDecoder.decode("") + cachedChannel;
      }

      return cachedChannel;

   }
   
}
