/*
 * Looks up the legacy _data column for a content Uri through the ContentResolver and returns the
 * file path from the first matching row.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriPathResolver {
    public static String getDataColumn(Context context, Uri uri,
            String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String path = null;
        String column = "_data";
        String[] projection = new String[] { column };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // A null cursor or an empty result leaves path null, so callers get null rather than
            // an exception.
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider lacks the column; the finally
                // block still closes the cursor before it propagates.
                int column_index = cursor.getColumnIndexOrThrow(column);
                path = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return path;
    }
}
