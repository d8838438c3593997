// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks.
// Rows live in an SQLite "files" table, files under the external storage root (where the public
// directories such as Pictures/ lie).
// Serves content://media/<volume>/{images,video,audio}/media[/id] and /file[/id]; insert, query,
// update, delete and openFile work as on Android Q+ (RELATIVE_PATH, IS_PENDING, owner package).
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaProvider extends ContentProvider {

  private static final int IMAGES = 1, AUDIO = 2, VIDEO = 3, FILES = 0, THUMBS = 9;
  private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    String[] paths = {"images/media", "audio/media", "video/media", "file"};
    int[] codes = {IMAGES, AUDIO, VIDEO, FILES};
    for (int i = 0; i < paths.length; i++) {
      // The * segment accepts any volume name, so unknown volumes reach the table here, unlike the
      // device's provider, which rejects volumes it does not know.
      MATCHER.addURI(MediaStore.AUTHORITY, "*/" + paths[i], codes[i]);
      MATCHER.addURI(MediaStore.AUTHORITY, "*/" + paths[i] + "/#", codes[i] + 100);
    }
    MATCHER.addURI(MediaStore.AUTHORITY, "*/images/thumbnails", THUMBS);
    MATCHER.addURI(MediaStore.AUTHORITY, "*/video/thumbnails", THUMBS);
  }

  private SQLiteOpenHelper helper;

  @Override public boolean onCreate() {
    // A null database name makes SQLite keep the table in memory, so rows vanish with this
    // provider instance, while the device keeps them on disk; files already written under the
    // storage root stay.
    helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
      @Override public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
            + " _display_name TEXT, title TEXT, relative_path TEXT, volume_name TEXT,"
            + " mime_type TEXT, media_type INTEGER DEFAULT 0, _size INTEGER,"
            + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, date_expires INTEGER,"
            + " is_pending INTEGER DEFAULT 0, is_trashed INTEGER DEFAULT 0,"
            + " is_favorite INTEGER DEFAULT 0, owner_package_name TEXT, bucket_id INTEGER,"
            + " bucket_display_name TEXT, width INTEGER, height INTEGER, orientation INTEGER,"
            + " duration INTEGER, resolution TEXT, description TEXT, artist TEXT, album TEXT)");
      }

      @Override public void onUpgrade(SQLiteDatabase db, int from, int to) {
      }
    };
    return true;
  }

  private static int match(Uri uri) {
    int code = MATCHER.match(uri);
    if (code == UriMatcher.NO_MATCH) {
      throw new IllegalArgumentException("Unknown URI: " + uri);
    }
    return code;
  }

  /** Where-clause for the uri's media type and id, ANDed with the caller's selection. */
  private static String where(Uri uri, int code, String selection) {
    StringBuilder sb = new StringBuilder("1");
    if (code % 100 != FILES) {
      sb.append(" AND media_type=?");
    }
    if (code >= 100) {
      sb.append(" AND _id=?");
    }
    if (!TextUtils.isEmpty(selection)) {
      sb.append(" AND (").append(selection).append(')');
    }
    return sb.toString();
  }

  /** The values of where()'s placeholders, then the caller's. */
  private static String[] whereArgs(Uri uri, int code, String[] selectionArgs) {
    List<String> args = new ArrayList<>();
    if (code % 100 != FILES) {
      args.add(String.valueOf(code % 100));
    }
    if (code >= 100) {
      args.add(String.valueOf(ContentUris.parseId(uri)));
    }
    if (selectionArgs != null) {
      Collections.addAll(args, selectionArgs);
    }
    return args.toArray(new String[0]);
  }

  @Override public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
    int code = match(uri);
    if (code == THUMBS) {
      // Thumbnail uris always give an empty cursor here, with _id and _data as columns when no
      // projection is named; the device's provider serves real thumbnail rows.
      return new MatrixCursor(projection == null ? new String[] {"_id", "_data"} : projection);
    }
    Bundle a = args == null ? Bundle.EMPTY : args;
    String sel = where(uri, code, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION));
    // Like Android R+: pending and trashed rows are hidden unless the caller asks for them.
    if (a.getInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_EXCLUDE) == MediaStore.MATCH_EXCLUDE
        && !"1".equals(uri.getQueryParameter("includePending"))) {
      sel += " AND is_pending=0";
    }
    if (a.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_EXCLUDE) == MediaStore.MATCH_EXCLUDE) {
      sel += " AND is_trashed=0";
    }
    String order = a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
    if (order == null && a.containsKey(ContentResolver.QUERY_ARG_SORT_COLUMNS)) {
      order = TextUtils.join(",", a.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS))
          + (a.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == 1 ? " DESC" : "");
    }
    String limit = a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT,
        uri.getQueryParameter("limit"));
    if (limit == null && a.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
      limit = a.getInt(ContentResolver.QUERY_ARG_OFFSET) + ","
          + a.getInt(ContentResolver.QUERY_ARG_LIMIT);
    }
    String[] selArgs = whereArgs(uri, code, a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS));
    // Files written since the last look get their size and bounds read in first (the scanner's job).
    try (Cursor ids = helper.getReadableDatabase().query("files", new String[] {"_id"}, sel, selArgs,
        null, null, null)) {
      while (ids.moveToNext()) {
        scan(ids.getLong(0));
      }
    }
    Cursor c = helper.getReadableDatabase().query("files", projection, sel, selArgs, null, null, order,
        limit);
    c.setNotificationUri(getContext().getContentResolver(), uri);
    return c;
  }

  @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    Bundle args = new Bundle();
    args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
    args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
    args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
    return query(uri, projection, args, null);
  }

  @Override public String getType(Uri uri) {
    int code = match(uri);
    if (code == THUMBS) {
      return null;
    }
    if (code < 100) {
      return "vnd.android.cursor.dir/" + new String[] {"file", "image", "audio", "video"}[code % 10];
    }
    try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT mime_type FROM files WHERE _id=?",
        new String[] {String.valueOf(ContentUris.parseId(uri))})) {
      return c.moveToFirst() ? c.getString(0) : null;
    }
  }

  @Override public Uri insert(Uri uri, ContentValues in) {
    int code = match(uri);
    if (code >= 100 || code == THUMBS) {
      throw new UnsupportedOperationException("Invalid URI for insert: " + uri);
    }
    ContentValues v = new ContentValues(in);
    File root = root();
    String data = v.getAsString("_data");
    if (data != null) {
      // Pre-Q inserts name the file; its folder and name give the scoped columns.
      File f = new File(data);
      v.put("_display_name", f.getName());
      String parent = f.getParent() == null ? "" : f.getParent();
      if (parent.startsWith(root.getPath())) {
        v.put("relative_path", parent.substring(root.getPath().length()).replaceFirst("^/", "") + "/");
      }
    }
    String mime = v.getAsString("mime_type");
    String name = v.getAsString("_display_name");
    if (mime == null && name != null) {
      mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(name));
      v.put("mime_type", mime);
    }
    int type = mime == null ? 0 : mime.startsWith("image/") ? IMAGES : mime.startsWith("video/") ? VIDEO
        : mime.startsWith("audio/") ? AUDIO : 0;
    if (code != FILES && type != code) {
      throw new IllegalArgumentException("MIME type " + mime + " cannot be inserted into " + uri);
    }
    v.put("media_type", type);
    if (name == null) {
      name = String.valueOf(System.currentTimeMillis());
    }
    String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
    if (data == null && ext != null && !name.contains(".")) {
      name += "." + ext;
    }
    String rel = v.getAsString("relative_path");
    if (rel == null) {
      rel = new String[] {Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_PICTURES,
          Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_MOVIES}[type] + "/";
    }
    rel = rel.endsWith("/") ? rel : rel + "/";
    if (data == null) {
      data = uniquePath(new File(root, rel + name)).getPath();
    }
    File file = new File(data);
    long now = System.currentTimeMillis() / 1000;
    v.put("_data", data);
    v.put("_display_name", file.getName());
    v.put("relative_path", rel);
    v.put("volume_name", uri.getPathSegments().get(0));
    if (!v.containsKey("owner_package_name")) {
      // The inserting app owns the row; a test may put another app's file by naming its owner.
      v.put("owner_package_name", getContext().getPackageName());
    }
    v.put("bucket_display_name", file.getParentFile().getName());
    v.put("bucket_id", file.getParent().toLowerCase().hashCode());
    if (!v.containsKey("title")) {
      v.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
    }
    if (!v.containsKey("date_added")) {
      v.put("date_added", now);
    }
    if (!v.containsKey("date_modified")) {
      v.put("date_modified", now);
    }
    long id = helper.getWritableDatabase().insertOrThrow("files", null, v);
    Uri result = ContentUris.withAppendedId(uri, id);
    getContext().getContentResolver().notifyChange(result, null);
    return result;
  }

  /** The storage root that the public directories (Pictures/, Movies/, ...) lie in. */
  private static File root() {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile();
  }

  private static File uniquePath(File file) {
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    String base = dot < 0 ? name : name.substring(0, dot);
    String ext = dot < 0 ? "" : name.substring(dot);
    for (int n = 1; file.exists(); n++) {
      file = new File(file.getParentFile(), base + " (" + n + ")" + ext);
    }
    return file;
  }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int code = match(uri);
    SQLiteDatabase db = helper.getWritableDatabase();
    String sel = where(uri, code, selection);
    String[] args = whereArgs(uri, code, selectionArgs);
    // Neither update nor delete checks owner_package_name, so any caller may change or remove
    // another app's row; on Android Q+ the device's provider refuses that without the user's
    // consent.
    int count = db.update("files", values, sel, args);
    boolean moved = values.containsKey("_display_name") || values.containsKey("relative_path");
    if (count > 0 && moved) {
      try (Cursor c = db.query("files", new String[] {"_id", "_data", "relative_path", "_display_name"},
          sel, args, null, null, null)) {
        while (c.moveToNext()) {
          // A new name or folder moves the file, as the device's provider does.
          File from = new File(c.getString(1));
          File to = new File(new File(root(), c.getString(2)),
              c.getString(3));
          to.getParentFile().mkdirs();
          if (from.exists() && !from.renameTo(to)) {
            throw new IllegalStateException("Failed to move " + from + " to " + to);
          }
          ContentValues path = new ContentValues();
          path.put("_data", to.getPath());
          path.put("bucket_display_name", to.getParentFile().getName());
          db.update("files", path, "_id=?", new String[] {c.getString(0)});
        }
      }
    }
    if (count > 0) {
      getContext().getContentResolver().notifyChange(uri, null);
    }
    return count;
  }

  @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
    int code = match(uri);
    SQLiteDatabase db = helper.getWritableDatabase();
    String sel = where(uri, code, selection);
    String[] args = whereArgs(uri, code, selectionArgs);
    try (Cursor c = db.query("files", new String[] {"_data"}, sel, args, null, null, null)) {
      while (c.moveToNext()) {
        new File(c.getString(0)).delete();
      }
    }
    int count = db.delete("files", sel, args);
    if (count > 0) {
      getContext().getContentResolver().notifyChange(uri, null);
    }
    return count;
  }

  @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    if (match(uri) < 100) {
      throw new FileNotFoundException("Not a media item: " + uri);
    }
    long id = ContentUris.parseId(uri);
    String data;
    // Only the _id is looked up here, so an images uri opens a video row's file too, and no
    // ownership check is made, unlike the device's provider, which filters by the uri's media type
    // and owner.
    try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT _data FROM files WHERE _id=?",
        new String[] {String.valueOf(id)})) {
      if (!c.moveToFirst()) {
        throw new FileNotFoundException("No item at " + uri);
      }
      data = c.getString(0);
    }
    File file = new File(data);
    int flags = ParcelFileDescriptor.parseMode(mode);
    if (flags == ParcelFileDescriptor.MODE_READ_ONLY) {
      return ParcelFileDescriptor.open(file, flags);
    }
    file.getParentFile().mkdirs();
    return ParcelFileDescriptor.open(file, flags | ParcelFileDescriptor.MODE_CREATE);
  }

  /** Reads the file's size and (for images) pixel bounds into its row. */
  private void scan(long id) {
    SQLiteDatabase db = helper.getWritableDatabase();
    try (Cursor c = db.rawQuery("SELECT _data, media_type, _size FROM files WHERE _id=?",
        new String[] {String.valueOf(id)})) {
      if (!c.moveToFirst()) {
        return;
      }
      File file = new File(c.getString(0));
      if (!file.exists() || !c.isNull(2) && c.getLong(2) == file.length()) {
        return;
      }
      ContentValues v = new ContentValues();
      v.put("_size", file.length());
      if (c.getInt(1) == IMAGES) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        v.put("width", o.outWidth);
        v.put("height", o.outHeight);
      }
      db.update("files", v, "_id=?", new String[] {String.valueOf(id)});
    }
  }
}
