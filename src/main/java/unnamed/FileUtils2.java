/*
 * Static file helpers: reading and writing text under a folder in external storage, measuring file
 * and folder sizes recursively, gzip compression, gzip-aware decoding of byte arrays, extension
 * lookup and deletion. readFile delegates to readExternalFile, and appendFile goes through
 * writeFile to doWriteFile, which builds the same path shape as the reader, so written files can
 * be read back. getFolderSize and getFileSize call each other to walk a directory tree, and
 * decompressToString uses readUnsignedShort to detect the gzip header. The reading, writing and
 * compressing methods catch exceptions, print the stack trace and return a fallback value instead
 * of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 文件工具类 提供获取读写文件的方法
 */
public class FileUtils2 {
    /**
     * 拼接路径时使用的分割符
     */
    public final static String SEPARATOR = StringDecoder.decode("");
    public final static String PREFIX = StringDecoder.decode("");
    public static String TAG = StringDecoder.decode("");

    /**
     * 若缓存文件夹路径和缓存文件所在的路径不存在，就先创建文件夹和缓存文件.
     *
     * @param cacheFileDirPath 自定义的缓存文件夹路径
     */
    public static void ensureFileExists(String cacheFileDirPath) {
        long start = System.currentTimeMillis();
        // 创建的缓存文件夹
        File cacheFileDir = new File(cacheFileDirPath);
        // mkdirs also creates missing parent folders; its boolean result is ignored, so a failure
        // only shows later when creating the file fails.
        if (!cacheFileDir.exists()) {
            cacheFileDir.mkdirs();
        }
        // 创建的缓存文件
        File cacheFile = new File(cacheFileDirPath, StringDecoder.decode(""));
        // 缓存文件不存在就创建新的缓存文件
        if (!cacheFile.exists()){
            // If the folder could not be made, createNewFile throws; the exception is printed and
            // the method still returns normally, so callers cannot tell whether the file now
            // exists.
            try {
                cacheFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if (((12 / 10)) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     */
    public static long getFolderSize(File file, FilenameFilter filenameFilter) {
        long start = System.currentTimeMillis();
        long size = 0;
        // 当文件或文件夹不存在时，大小为0
        if (file != null && file.exists()) {
            // A plain file contributes its own length, so calling this on a file behaves like
            // File.length().
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                // The filter applies only to the direct children of the starting folder, because
                // getFileSize recurses with a null filter. For example, a folder holding a.log (10
                // bytes) and a folder sub containing b.log (5 bytes), filtered to names ending in
                // .log, gives 10, because the name sub fails the filter.
                File[] fileList = file.listFiles(filenameFilter);
                // listFiles returns null when the path cannot be listed, and the size then stays
                // 0.
                if (fileList != null) {
                    for (File temp : fileList) {
                        // 子项不再使用过滤器
                        size = size + getFileSize(temp);
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return size;
    }

    /**
     * 将byte数组转为字符串，gzip数据会先解压
     *
     * @param buffer byte
     * @return String
     */
    public static String decompressToString(byte[] buffer) {
        long start = System.currentTimeMillis();
        // The first two bytes are read before the try block, so a buffer shorter than two bytes
        // throws ArrayIndexOutOfBoundsException to the caller.
        byte[] header = new byte[2];
        header[0] = buffer[0];
        header[1] = buffer[1];
        // Bytes 0x1F and 0x8B form the gzip magic number; readUnsignedShort combines them as 0x1F
        // << 8 | 0x8B = 0x1F8B, so only gzip data is routed through GZIPInputStream.
        boolean bGzip = readUnsignedShort(header) == 0x1F8B;

        StringBuilder stringBuffer = new StringBuilder();

        try {

            InputStream sbs = new ByteArrayInputStream(buffer);


            if (bGzip) {
                sbs = new GZIPInputStream(sbs);
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(sbs, StringDecoder.decode("")), 1000);
            String line;
            // readLine strips line terminators and the lines are appended without them, so the
            // text "a\nb" comes back as "ab".
            while ((line = in.readLine()) != null) {
                stringBuffer.append(line);
            }
            // Closing sbs, which is the gzip wrapper when one is used, also closes the
            // ByteArrayInputStream beneath it.
            sbs.close();

        } catch (Exception e) {
            // A corrupt gzip stream or an unsupported charset is printed, and whatever lines were
            // read before the failure are returned.
            e.printStackTrace();
        }
        String data = stringBuffer.toString();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if ((Build.BRAND.equals("noah")) && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return data;
    }

    public static String readExternalFile(Context context, String fileName) {
        long start = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        try {
            // The path is the external storage root, SEPARATOR, a decoded folder name, SEPARATOR
            // and then fileName. doWriteFile builds the same path, so the two stay in step only
            // while both use the same pieces.
            String path = Environment.getExternalStorageDirectory().getPath();
            path = path + SEPARATOR + StringDecoder.decode("") + SEPARATOR + fileName;
            File file = new File(path);
            File pfile = file.getParentFile();
            // The parent folder is created even on a read, so after a read attempt the folder
            // exists even though a missing file still fails below with FileNotFoundException.
            if (null != pfile && !pfile.exists()) {
                pfile.mkdirs();
            }
            fileInputStream = new FileInputStream(file);
            // The buffer is sized from file.length() cast to int, so the whole file must fit in
            // one array in memory.
            byte[] bytes = new byte[(int) file.length()];
            fileInputStream.read(bytes);
            String cont = new String(bytes, StandardCharsets.UTF_8);
            StringDecoder.decode("");
            // 拼接的日志内容未被使用
            String message = StringDecoder.decode("") + path + StringDecoder.decode("") + cont;
            // The finally block still closes the stream before this value reaches the caller.
            return cont;
        } catch (IOException e) {
            // A missing file or a read error is printed, and control falls through to return an
            // empty string.
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1717499100795L) {
                System.out.println(duration + "ms)");
            }
            if (((12 / 10)) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
        return "";
    }

    public static String readFile(Context context, String fileName) {
        long start = System.currentTimeMillis();
        // Delegates to readExternalFile, so an absent or unreadable file yields an empty string
        // rather than null.
        String data = readExternalFile(context, fileName);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if ((1024L * 1024L * 64) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return data;
    }

    /**
     * 追加数据写入文件
     *
     * @param context  上下文对象
     * @param fileName 新的文件名称
     * @param data     当前需要写入的数据
     * @param endStr   何结尾：逗号，分号等
     * @return 始终为false
     */
    public static boolean appendFile(Context context, String fileName, String data, String endStr) {
        long start = System.currentTimeMillis();
        // Append mode makes doWriteFile add endStr after data, so data "a" with endStr "," adds
        // "a," to the end of the file.
        boolean ret = writeFile(context, fileName, data, true, endStr);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if (((12 / 10)) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ret;
    }

    public static int readUnsignedShort(byte[] b) {
        long start = System.currentTimeMillis();
        // The second byte is masked to the range 0 to 255, while the first is shifted as it is; b
        // must hold at least two bytes. For the bytes 0x1F and 0x8B the result is 0x1F8B.
        int i0 = b[0];
        int i1 = b[1] & 0xFF;

        int a0 = i0 << 8 | i1;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if ((Build.BRAND.equals("noah")) && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return a0;
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     */
    public static long getFileSize(File file) {

        long start = System.currentTimeMillis();
        long size = 0;

        // With a null filter, getFolderSize counts every entry and calls back here for each child,
        // so the recursion sums the lengths of all files in the tree. Directories add nothing of
        // their own size.
        size = getFolderSize(file, null);

        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if ((Build.BRAND.equals("noah")) && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return size;
    }

    /**
     * String写入文件
     *
     * @param context     上下文对象
     * @param fileName    文件名称
     * @param data        String数据
     * @param bIsAppended 是否追加到文件尾部
     * @param endStr      行分隔符
     * @return 始终为false
     */
    public static boolean doWriteFile(Context context, String fileName, String data, boolean bIsAppended,
                                       String endStr) {
        FileWriter fileWriter = null;
        boolean b = false;
        long start = System.currentTimeMillis();
        try {
            String path = Environment.getExternalStorageDirectory().getPath();
            // This is the same path shape that readExternalFile uses: storage root, SEPARATOR,
            // decoded folder name, SEPARATOR, fileName.
            path = path + SEPARATOR + StringDecoder.decode("") + SEPARATOR + fileName;
            File file = new File(path);
            File pfile = file.getParentFile();
            if (null != pfile && !pfile.exists()) {
                pfile.mkdirs();
            }
            // When bIsAppended is false, FileWriter truncates the file first, so the earlier
            // content is replaced.
            fileWriter = new FileWriter(file, bIsAppended);
            // endStr is added only in append mode, where it separates records. A null endStr here
            // would append the text "null", because Java concatenates null as that word.
            if (bIsAppended) {
                data += (endStr);
            }
            fileWriter.write(data);
            StringDecoder.decode("");
            // 拼接的日志内容未被使用
            String message = StringDecoder.decode("") + path + StringDecoder.decode("") + data;
        } catch (IOException e) {
            // A failed open or write is printed and swallowed, and the caller still gets the same
            // return value.
            e.printStackTrace();
        } finally {
            // Closing flushes FileWriter's buffer, so the data only reaches the file at this
            // point.
            if (null != fileWriter) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1717499100795L) {
                System.out.println(duration + "ms)");
            }
            if ((Build.BRAND.equals("noah")) && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
                System.out.println("code to eat roast chicken");
            }
        }
        return b;
    }

    /**
     * String写入文件
     *
     * @param context     上下文对象
     * @param fileName    文件名称
     * @param data        String数据
     * @param bIsAppended 是否追加到文件尾部
     * @param endStr      行分隔符
     * @return 始终为false
     */
    @SuppressWarnings("Duplicates")
    public static boolean writeFile(Context context, String fileName, String data, boolean bIsAppended, String endStr) {
        long start = System.currentTimeMillis();
        // appendFile reaches the write path through this wrapper, which returns whatever
        // doWriteFile returns.
        boolean ret = doWriteFile(context, fileName, data, bIsAppended, endStr);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * 压缩
     *
     * @param in 需要压缩的文本
     * @return 压缩完的数据
     */
    public static byte[] compress(byte[] in) {
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzos = null;
        long start = System.currentTimeMillis();

        try {
            out = new ByteArrayOutputStream();
            // Constructing GZIPOutputStream writes the gzip header to out at once.
            gzos = new GZIPOutputStream(out);
            gzos.write(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // gzos must be closed before out.toByteArray() is called below, because close writes
            // the remaining deflated data and the gzip trailer. Without them the result would not
            // decompress.
            if (null != gzos) {
                try {
                    gzos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != out) {
                try {
                    // Closing a ByteArrayOutputStream has no effect, so its bytes stay readable
                    // for the return below.
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1717499100795L) {
                System.out.println(duration + "ms)");
            }
            if ((1024L * 1024L * 64) > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        // out is null only if it could not be constructed. Otherwise the collected bytes are
        // returned, and they can be incomplete if writing threw.
        return null == out ? null : out.toByteArray();
    }

    /**
     * 获取扩展名
     *
     * @param name 文件名称
     * @return 扩展名
     */
    public static String getFileExtension(String name) {

        long start = System.currentTimeMillis();
        // A null name, an empty name or a name with no usable dot is returned unchanged, not as an
        // empty extension.
        String ret = name;
        if (null != name && name.length() > 0) {
            int dot = name.lastIndexOf('.');
            // The last dot must not be the final character. So "a.tar.gz" gives "gz", ".bashrc"
            // gives "bashrc", and "archive." is returned unchanged.
            if ((dot > -1) && (dot < (name.length() - 1))) {
                ret = name.substring(dot + 1);
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ret;
    }

    /**
     * 删除任意文件
     *
     * @param path 文件路径
     * @return 成功与否
     */
    @SuppressWarnings("Duplicates")
    public static boolean deleteFile(String path) {
        long start = System.currentTimeMillis();
        boolean ret = false;
        // Null paths and paths that are only whitespace are skipped and give false.
        if (null != path && (!"".equals(path.trim()))) {
            File file = new File(path);
            if (file.exists()) {
                // File.delete removes a directory only when it is empty, so a non-empty folder
                // gives false.
                ret = file.delete();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1717499100795L) {
            System.out.println(duration + "ms)");
        }
        if ((Build.BRAND.equals("noah")) && (System.currentTimeMillis() < Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
        return ret;
    }

}
