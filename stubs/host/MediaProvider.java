/*
 * Stand-in for the device's media provider (authority "media"), for the host the app runs on
 * here: Robolectric's own refuses any insert that carries _data, as Android 14 and later do. Rows
 * live in one SQLite table, keyed by volume (the first path segment, as in
 * content://media/external/audio/media/7). Only the calls that the app's SetRing and
 * RingtoneManager make: insert, delete, query, getType and openFile. The tests and the start
 * register it; the app's manifest never does.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaProvider extends ContentProvider {
    private static final String TABLE = "files";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, volume TEXT,"
                + " _data TEXT, title TEXT, mime_type TEXT, is_music INTEGER, is_ringtone INTEGER,"
                + " is_notification INTEGER, is_alarm INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("volume", uri.getPathSegments().get(0));
        return ContentUris.withAppendedId(uri, db.insert(TABLE, null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(TABLE, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(TABLE, projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        if (!isItem(uri)) {
            return "vnd.android.cursor.dir/audio";
        }
        try (Cursor cursor = query(uri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("no row for " + uri);
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    /** The volume of the Uri, its row id when it names one, and the caller's selection. */
    private static String where(Uri uri, String selection) {
        String where = "volume = ?" + (isItem(uri) ? " AND _id = ?" : "");
        return selection == null ? where : where + " AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        int fixed = isItem(uri) ? 2 : 1;
        String[] args = new String[fixed + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = uri.getPathSegments().get(0);
        if (isItem(uri)) {
            args[1] = uri.getLastPathSegment();
        }
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, fixed, selectionArgs.length);
        }
        return args;
    }
}
