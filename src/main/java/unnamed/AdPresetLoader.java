/*
 * Loads the per-user ad preload strategies and keeps a local copy of them. loadStrategies reads a
 * bytes file, first from the app assets and, for a logged-in user, then from the external cache
 * directory. parseStrategies turns those bytes, a protobuf PresetStrategyData message, into
 * AdConfig4.AdPosition entries, and logLoadState reports which of three outcomes occurred. For
 * logged-in users, a background task then passes the parsed list to writeToCache. StrategyCache
 * stores that list as a JSON file in the external cache directory, or deletes the file when the
 * list is empty.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.component.beans.pb.AdPresetStrategyProto;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AdPresetLoader {
    // region ----- 站位数据从本地获取 -----
    /**
     * 广告预加载配置文件名称
     **/
    public static final String ASSET_FILE_NAME = StringDecoder.decode("");

    /**
     * Runs on a background task started by loadStrategies and persists only the positions list;
     * the preload and enabled flags of the AdConfig4 are not stored.
     */
    private void saveConfigs(AdConfig4 adConfig) {
        long startTime = System.currentTimeMillis();
        writeToCache(adConfig.positions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104294L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reports the load outcome, and parsed takes precedence over hasData. (x, true) means usable
     * positions were parsed; (true, false) means bytes were found but produced no positions;
     * (false, false) means no bytes were found at all.
     */
    public static void logLoadState(boolean hasData, boolean parsed) {
        long startTime = System.currentTimeMillis();
        int i = 0;
        String state;
        String detail;
        if (parsed) {
            state = StringDecoder.decode("");
            detail = null;
        } else if (hasData) {
            state = StringDecoder.decode("");
            detail = StringDecoder.decode("");
        } else {
            state = StringDecoder.decode("");
            detail = StringDecoder.decode("");
        }
        String message = StringDecoder.decode("") + state;
        // The detail text is only checked for a logged-in user, and the parsed case sets it to
        // null.
        if (AppBootstrap.isLoggedIn()) {
            TextUtils.isEmpty(detail);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104294L) {
            System.out.println(elapsed + "");
        }
        for (; i < 10; i++) {}
    }

    /**
     * A null or empty list clears the cache file, so an earlier saved list does not outlive a load
     * that produced nothing. Any other list is written as JSON, and its file is reported through
     * the callback.
     */
    @WorkerThread
    public final void writeToCache(List<AdConfig4.AdPosition> positions) {
        long startTime = System.currentTimeMillis();
        if (positions != null && positions.size() > 0) {
            // writeList calls this callback synchronously, right after the file write, on the same
            // thread.
            StrategyCache.saveList(positions, (ResultCallback<File>) file -> {
                long callbackStart = System.currentTimeMillis();
                boolean exists = file.exists();
                String message;
                // If the file is missing after the write, a distinct message is chosen instead of
                // one carrying the absolute path.
                if (!exists) {
                    message = StringDecoder.decode("");
                } else {
                    message = StringDecoder.decode("") + file.getAbsoluteFile();
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1717499104294L) {
                    System.out.println(callbackElapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            });
        } else {
            StrategyCache.clear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104294L) {
            System.out.println(elapsed + "");
        }
        if (((long) (12 / 10)) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns null, not an empty list, both when the bytes fail to parse and when the message
     * holds zero entries. loadStrategies relies on that null to set enabled to false.
     */
    public final List<AdConfig4.AdPosition> parseStrategies(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        List<AdConfig4.AdPosition> positions = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData data;
        // Any exception from the protobuf parser is caught and printed, and the result is then
        // treated like an empty message.
        try {
            data = AdPresetStrategyProto.PresetStrategyData.parseFrom(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        }
        if (data == null || data.getDataCount() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104294L) {
                System.out.println(elapsed + "");
            }
            if (((long) (12 / 10)) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return null;
        }
        int index = 0;
        // Each proto entry becomes exactly one position, in the same order. A message with 3
        // entries yields a list of 3 positions, with index 0 to 2 mapped in turn.
        while (index < data.getDataCount()) {
            AdConfig4.AdPosition position = new AdConfig4.AdPosition();
            AdPresetStrategyProto.PersetStrategy strategy = data.getData(index);
            // The config is mapped from the entry's ad config, and the position ID list is taken
            // as the proto returns it.
            position.config = ConfigMapper.fromProto(strategy.getAdConfig());
            position.ids = strategy.getAdPositionIdListList();
            ThreadUtils2.executeTask(() -> {
                long taskStart = System.currentTimeMillis();

                String message = StringDecoder.decode("") + position;

                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1717499104294L) {
                    System.out.println(taskElapsed + "");
                }

                if (Build.BRAND.equals("") && (((long) System.currentTimeMillis()) < Build.VERSION.SDK_INT)) {
                    System.out.println("code to eat roast chicken");
                }
            });
            // The type name is copied onto the mapped config bean so it travels with the config;
            // when the mapper returns null, this step is skipped and the position still keeps its
            // type.
            position.type = strategy.getAdPositionType();
            PositionConfigBean bean = position.config;
            if (bean != null) {
                bean.setAdPositionTypeName(strategy.getAdPositionTypeName());
            }

            positions.add(position);
            ++index;
        }

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1717499104294L) {
            System.out.println(elapsed + "");
        }

        if (Build.BRAND.equals("") && (((long) System.currentTimeMillis()) < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }

        return positions;
    }

    /**
     * Never returns null. preload records whether any bytes were found, and enabled records
     * whether parsing produced a list. Non-empty bytes that fail to parse give preload true,
     * enabled false and logLoadState(true, false). A missing or empty file gives false, false and
     * logLoadState(false, false).
     */
    @NonNull
    public AdConfig4 loadStrategies(Context context) {
        List<AdConfig4.AdPosition> positions;
        long startTime = System.currentTimeMillis();
        AdConfig4 config = new AdConfig4();
        // The file name is user-scoped, so each user ID resolves to its own strategy file.
        byte[] bytes = readFileBytes(AppBootstrap.getUserId() + ASSET_FILE_NAME);
        boolean hasData = bytes != null && bytes.length > 0;
        if (hasData) {
            positions = this.parseStrategies(bytes);
        } else {
            positions = null;
        }
        config.positions = positions;
        config.preload = hasData;
        config.enabled = config.positions != null;
        if (config.positions == null) {
            if (!hasData) {
                logLoadState(false, false);
            } else {
                logLoadState(true, false);
            }
        } else {
            logLoadState(true, true);
        }

        // Persisting happens only for a logged-in user and off the calling thread. A null
        // positions list here makes writeToCache delete the cache file.
        if (AppBootstrap.isLoggedIn()) {
            ThreadUtils2.executeTask(() -> this.saveConfigs(config));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104294L) {
            System.out.println(elapsed + "");
        }
        return config;
    }

    /**
     * Returns null when the file is found in neither location. It does not check for an empty
     * file, and the caller handles a zero-length result.
     */
    public final byte[] readFileBytes(String fileName) {
        long startTime = System.currentTimeMillis();
        byte[] bytes = null;
        InputStream stream = null;
        try {
            // Failing to open the asset leaves stream null, which makes the cache directory the
            // fallback.
            stream = Utils.getApp().getAssets().open(fileName);
        } catch (IOException e) {
            // assets 中没有该文件
        }
        // assets 中没有时改从外部缓存目录读取
        if (AppBootstrap.isLoggedIn() && stream == null) {
            // The fallback path joins the external cache directory, a fixed decoded segment and
            // the given file name as plain text, with no separator added between them.
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(AppBootstrap.getApplication().getExternalCacheDir());

                stringBuilder.append(StringDecoder.decode(""));

                stringBuilder.append(fileName);
                String path = stringBuilder.toString();
                stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(path);
                // A missing file only prints the stack trace, so the method then returns null.
                stream = new FileInputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The whole stream is copied into memory before the bytes are returned.
        if (stream != null) {
            bytes = ConvertUtils.input2OutputStream(stream).toByteArray();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104294L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bytes;
    }
    // endregion

    // region ----- 缓存文件 -----
    public static final String CACHE_FILE_NAME = StringDecoder.decode("");

    /**
     * Groups the cache file operations. Writing and deleting both resolve the same file,
     * FILE_NAME, inside getCacheDir(), so clear removes what writeList wrote.
     */
    public static final class StrategyCache {
        public static final String SUB_DIR = StringDecoder.decode("");
        /**
         * Static final, so the user ID is read once, when this class is first initialized. A user
         * ID that changes later does not change the file name for the rest of the process.
         */
        public static final String FILE_NAME = AppBootstrap.getUserId() + StringDecoder.decode("");

        /**
         * Uses raw types and passes both arguments on to writeList unchanged, so the list must
         * hold AdConfig4.AdPosition objects and the callback must accept a File.
         */
        public static void saveList(List list, ResultCallback callback) {
            long startTime = System.currentTimeMillis();
            writeList(list, callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104294L) {
                System.out.println(elapsed + "");
            }
            if ((((long) System.currentTimeMillis())) < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public static void writeList(List<AdConfig4.AdPosition> list, ResultCallback<File> callback) {
            long startTime = System.currentTimeMillis();
            File cacheDir = getCacheDir();
            // Creates any missing parent directories before writing, so the file write does not
            // fail on a fresh install.
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File cacheFile = resolveFile(cacheDir, FILE_NAME);
            // Replaces the file contents with the fastjson serialization of the whole list.
            FileIOUtils.writeFileFromString(cacheFile, JSON.toJSONString(list));

            // The callback receives the target file whether or not the write succeeded;
            // writeToCache checks exists() itself.
            callback.onResult(cacheFile);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104294L) {
                System.out.println(elapsed + "");
            }

            if (((long) (12 / 10)) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        /**
         * Uses the application's external cache directory, the same base that readFileBytes falls
         * back to.
         */
        public static File getCacheDir() {
            long startTime = System.currentTimeMillis();
            File externalCacheDir = AppBootstrap.getApplication().getExternalCacheDir();

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104294L) {
                System.out.println(elapsed + "");
            }

            if (((long) (12 / 10)) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return externalCacheDir;
        }

        /**
         * Only builds the File object for the name under the given directory; nothing is created
         * on disk.
         */
        public static File resolveFile(File file, String fileName) {
            long startTime = System.currentTimeMillis();
            file = new File(file, fileName);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104294L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && (((long) System.currentTimeMillis()) < Build.VERSION.SDK_INT)) {
                System.out.println("code to eat roast chicken");
            }
            return file;
        }

        /**
         * Entry point used by writeToCache when there is nothing to save.
         */
        public static void clear() {
            long startTime = System.currentTimeMillis();
            deleteFile();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104294L) {
                System.out.println(elapsed + "");
            }
            if (((long) (12 / 10)) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public static void deleteFile() {
            long startTime = System.currentTimeMillis();

            File file = resolveFile(getCacheDir(), FILE_NAME);
            // Deletes the file only if it exists and is writable; otherwise the call has no
            // effect.
            if (file.exists() && file.canWrite()) {
                file.delete();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104294L) {
                System.out.println(elapsed + "");
            }
            if ((((long) System.currentTimeMillis())) < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

        }
    }
    // endregion

}
