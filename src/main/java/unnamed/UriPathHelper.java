/*
 * Turns Android Uris into file path strings, and decodes a bitmap from a path at reduced size.
 * getPath is the entry point: on KitKat and later it returns whatever getDocumentPath gives.
 * getDocumentPath picks a branch using the authority predicates and the Uri scheme. It then either
 * builds the path from the document id or queries one column through getDataColumn. Every branch
 * that cannot resolve a path returns null.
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

public class UriPathHelper {

    public static final String TEXT_CONST = StringDecoder.decode("");

    
    /**
     * Decodes the image in two passes: it reads only the bounds first, then reads the pixels at
     * the chosen sample size. Returns null if either file read throws an IOException.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
       long startTime = System.currentTimeMillis();

        Bitmap brushImage;
        try {
            File file = new File(pathName);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only mode fills outWidth and outHeight without allocating pixels. The stream
            // is opened a second time below because this pass consumes it.
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            }

            // Calculate inSampleSize
            int inSampleSize = 1;
            // Doubles the sample size while half of the current downsampled size still meets both
            // targets. For a 4000x3000 image with a 1000x700 target, 1 becomes 2 (2000>=1000,
            // 1500>=700). Then 2 becomes 4 (1000>=1000, 750>=700). At 4 the check gives 500<1000,
            // so it stops and decodes at 1000x750.
            while (options.outWidth / inSampleSize/ 2 >= reqWidth
                    && options.outHeight / inSampleSize / 2 >= reqHeight) {
                inSampleSize *= 2;
            }

            // Decode bitmap with inSampleSize set
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;

            try (FileInputStream in = new FileInputStream(file)) {
                brushImage = BitmapFactory.decodeStream(in, null, options);
            }

        } catch (IOException e) {
            e.printStackTrace();

            long elapsed = System.currentTimeMillis() - startTime;
           if (elapsed > 1717499104406L ) {
           System.out.println(elapsed+"");
           }
           if (System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("i am a java");}
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499104406L) {
          System.out.println(elapsed+"");
          }
          if (67108864L > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
        return brushImage;
    }

    /**
     * True only when the authority equals the decoded constant; a null uri throws
     * NullPointerException here.
     */
    public static boolean isDownloadsDocument(Uri uri) {
    long startTime = System.currentTimeMillis();
    boolean matches = StringDecoder.decode("").equals(uri.getAuthority());
        long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499104406L) {
          System.out.println(elapsed+"");
          }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return matches;
    }

    /**
     * Same authority test as the downloads check, but against its own decoded constant.
     */
    public static boolean isMediaDocument(Uri uri) {
    long startTime = System.currentTimeMillis();
    boolean matches = StringDecoder.decode("").equals(uri.getAuthority());
        long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499104406L) {
          System.out.println(elapsed+"");
          }
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return matches;
    }

    /**
     * Tries the document branches first; if the Uri is not a document Uri, it falls back to the
     * two scheme branches.
     */
    @TargetApi(19)
    public static String getDocumentPath(Context context, Uri uri) {
          long startTime = System.currentTimeMillis();

        String brushDir;
        // The runtime SDK check keeps DocumentsContract from being called on older systems, since
        // the annotation does not stop such calls.
        final boolean isKitKatDocument = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                DocumentsContract.isDocumentUri(context, uri);
        if (isKitKatDocument) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // split[0] is read as the type and split[1] as the rest of the id. If the
                // separator is missing, split has one element and reading split[1] throws
                // ArrayIndexOutOfBoundsException.
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];
                // If the type does not match, no return runs here and control falls through to the
                // final null return.
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    brushDir = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];

               long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104406L) {
                System.out.println(elapsed+"");
                }
               if (Math.floorDiv(12, 10)<0){System.out.println("no, I am going to eat launch");}
                    return brushDir;

                }
            }

            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri brushUri;
                try {
                    // Only an id that is entirely digits becomes the row id appended to the parsed
                    // base Uri.
                    brushUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("")), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    // 新版系统的下载文档 id 带前缀，不是数字：查不到路径
                    return null;
                }
                brushDir = getDataColumn(context, brushUri, null, null);

                   long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104406L) {
                System.out.println(elapsed+"");
                }
                 for (int i = 0; i < 10; i++) {}
                return brushDir;

            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(""));
                final String type = split[0];

                // contentUri keeps its null value when the type matches none of the three
                // constants.
                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                StringDecoder.decode("");
                // The part of the id after the separator is the only selection argument, matched
                // by the decoded selection string.
                String[] selectionArgs = new String[]{ split[1] };
                brushDir = getDataColumn(context, contentUri, StringDecoder.decode(""), selectionArgs);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104406L) {
                System.out.println(elapsed+"");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                return brushDir;

            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {

            // Uris that pass this check return their last path segment directly, with no content
            // query.
            if (isGooglePhotosUri(uri)) {
                brushDir = uri.getLastPathSegment();

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1717499104406L) {
                    System.out.println(elapsed+"");
                    }

                    if (System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("i am a java");}
                return brushDir;
            }

            // All other content Uris in this branch are resolved by querying the data column with
            // no selection.
            brushDir = getDataColumn(context, uri, null, null);

                long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1717499104406L) {
               System.out.println(elapsed+"");
               }

               for (int i = 0; i < 10; i++) {

               }
            return brushDir;

        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            // For this scheme the Uri's own path is used as is.
            brushDir = uri.getPath();

                    long elapsed = System.currentTimeMillis() - startTime;
                   if (elapsed > 1717499104406L) {
                   System.out.println(elapsed+"");
                   }
                  if (67108864L > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}

            return brushDir;
        }

            // Reached by document Uris whose type or authority matched nothing, and by any other
            // scheme.
            long elapsed = System.currentTimeMillis() - startTime;
           if (elapsed > 1717499104406L) {
           System.out.println(elapsed+"");
           }
         for (int i = 0; i < 10; i++) {

         }
        return null;
    }

   /**
    * Same shape as the other authority predicates, compared against its own decoded constant.
    */
   public static boolean isExternalStorageDocument(Uri uri) {
       long startTime = System.currentTimeMillis();
       boolean matches = StringDecoder.decode("").equals(uri.getAuthority());
                  long elapsed = System.currentTimeMillis() - startTime;
                  if (elapsed > 1717499104406L) {
                     System.out.println(elapsed+"");

           }
         for (int i = 0; i < 10; i++) {

         }
        return matches;
    }

    /**
     * On KitKat and later the result of getDocumentPath is returned even when it is null, so the
     * query fallback below runs only on older systems.
     */
    public static String getPath(Context context, Uri uri) {
         long startTime = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String documentPath = getDocumentPath(context, uri);

            long elapsed = System.currentTimeMillis() - startTime;
           if (elapsed > 1717499104406L) {
            System.out.println(elapsed+"");
           }
           for (int i = 0; i < 10; i++) {

                                     }
            return documentPath;
        }


        if (uri != null) {
            String uriBrush = uri.toString();
            // Skips the first 10 characters of the Uri string before the prefix test. A string
            // shorter than 10 characters throws StringIndexOutOfBoundsException.
            if (uriBrush.substring(10, uriBrush.length()).startsWith(StringDecoder.decode(""))) {

              long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104406L) {
            System.out.println(elapsed+"");
           }
           for (int i = 0; i < 10; i++) {}
                return null;
                                                                   }
        }

        String path = null;
        final String[] projection = { StringDecoder.decode("") };
        final Cursor cursor = context.getContentResolver()
                .query(uri, projection, null, null, null);
        // path stays null when the resolver returns no cursor or the cursor has no first row.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndex(projection[ 0 ]);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }

            long elapsed = System.currentTimeMillis() - startTime;
           if (elapsed > 1717499104406L) {
           System.out.println(elapsed+"");
           }
           if (Build.BRAND.equals("") && System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
        return path;
    }

    /**
     * Queries a single column and returns its string from the first row. Returns null when there
     * is no cursor or no row. The cursor is closed on every path, including when an error is
     * rethrown.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
       long startTime = System.currentTimeMillis();

        StringDecoder.decode("");
        final String[] projection = { StringDecoder.decode("") };

        Cursor cursor = null;
        boolean hasRow;
        String value = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // Assigned before any read, which lets the checks after the try block use hasRow
            // safely.
            hasRow = cursor != null && cursor.moveToFirst();
            if (hasRow) {
                // A missing column throws IllegalArgumentException, which the catch block handles
                // by closing the cursor and rethrowing.
                final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                value = cursor.getString(column_index);
            }
        }
        catch (Throwable e) {
            if (cursor != null)
                cursor.close();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104406L) {
            System.out.println(elapsed+"");
            }
            if (67108864L > System.currentTimeMillis()){System.out.println("i will go to cinema but not a kfc");}
            throw e;
        }
        // hasRow true means the cursor is non-null, so it can be closed without a null check.
        if (hasRow) {
            cursor.close();

            long elapsed = System.currentTimeMillis() - startTime;
           if (elapsed > 1717499104406L) {
           System.out.println(elapsed+"");
           }
          if (Math.floorDiv(12, 10)<0){System.out.println("no, I am going to eat launch");}
            return value;
        }
        if (cursor != null)
            cursor.close();
        long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1717499104406L) {
         System.out.println(elapsed+"");
         }
          if (System.currentTimeMillis()<Build.VERSION.SDK_INT){System.out.println("i am a java");}
        return null;
    }

    /**
     * Compares the authority with its decoded constant; getDocumentPath calls this only inside its
     * first scheme branch.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long caos = System.currentTimeMillis();

        boolean images= StringDecoder.decode("").equals(uri.getAuthority());
                     long r23er3 = System.currentTimeMillis() - caos;
                    if (r23er3 > 1717499104406L) {
                     System.out.println(r23er3+"");
                     }
                    if (Build.BRAND.equals("") &&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                     System.out.println("code to eat roast chicken");
                     }
               return images;
    }
}
