/*
 * Resolves a Uri to a filesystem path string and decodes image files at reduced size. getPath
 * first handles document Uris on KitKat and later, choosing by authority among external-storage,
 * downloads and media documents. It then falls back to two scheme checks. Several branches end in
 * getDataColumn, which queries the ContentResolver for one column and returns the first row's
 * string. getPathLegacy delegates to getPath on KitKat and later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class UriPathResolver {

    public static Bitmap decodeSampledBitmapFromFile(String filePath, int reqWidth, int reqHeight) {
        try {
            final File file = new File(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode fills only outWidth and outHeight without allocating pixels; a
            // fresh stream is opened for the real decode because this one is consumed and closed.
            options.inJustDecodeBounds = true;
            try (FileInputStream inputStream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(inputStream, null, options);
            }
            final int width = options.outWidth;
            final int height = options.outHeight;
            int inSampleSize = 1;
            // Doubles the sample size while halving again still meets both requested sizes. For
            // example, a 4000x3000 file with a 1000x700 request goes from 1 to 2 to 4 (1000x750)
            // and stops because 4000/4/2 = 500 < 1000.
            while ((width / inSampleSize / 2 >= reqWidth) && (height / inSampleSize / 2 >= reqHeight)) {
                inSampleSize *= 2;
            }
            // New Options returns inJustDecodeBounds to false and sets only inSampleSize;
            // decodeStream returns null if the data cannot be decoded.
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            try (FileInputStream inputStream = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(inputStream, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each authority check compares a decoded constant with uri.getAuthority(); calling equals on
     * the constant makes a null authority give false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }
    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }
    public static boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPath(final Context context, final Uri uri) {

        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // Document Uris need KitKat APIs; other Uris, or any Uri on older releases, go to the
        // scheme checks below.
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri) ) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split into a type prefix at split[0] and the remainder at
                // split[1]; an unmatched type leaves this branch, and the method returns null at
                // the end.
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                }
            }

            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri;
                try {
                    // The download id is parsed as a long and appended to a decoded base Uri.
                    contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("")), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    // 新版系统的下载文档 id 带前缀，不是数字：查不到路径
                    return null;
                }
                return getDataColumn(context, contentUri, null, null);
            }

            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];

                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    // 其他类型的媒体文档没有对应的表
                    return null;
                }

                final String selection = StringDecoder.decode("");
                // split[1] is bound as the only argument of the decoded selection.
                final String[] selectionArgs = new String[]{split[1]};

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Also reached for document Uris whose authority matches none of the checks, and for
        // external-storage documents with an unmatched type.
        return null;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode("").equals(uri.getAuthority());
    }
    public static String getPathLegacy(final Context context, final Uri uri) {
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        if (isKitKat) {
            return getPath(context, uri);
        }

        if (uri != null) {
            String uriString = uri.toString();
            // Drops the first ten characters of the Uri string and returns null, without querying,
            // when the rest starts with a decoded prefix.
            String start = uriString.substring(10, uriString.length());
            if (start.startsWith(StringDecoder.decode(""))) {
                return null;
            }
        }
        String[] projection = { StringDecoder.decode("") };
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        String filePath = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first row is read; the cursor is closed whether or not a row exists,
                // and filePath stays null when the query gives no cursor or no rows.
                filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
            }
            cursor.close();
        }
        return filePath;
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        // Declared outside the try so the finally block can close it on every exit, including when
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
        Cursor cursor = null;
        final String column = StringDecoder.decode("");
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                // Returns the first row's value, which may itself be null; later rows are ignored.
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
}
