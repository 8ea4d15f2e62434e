/*
 * Serves the cached screenshot PNG to other apps through a content URI. openFile ignores the URI
 * and the mode and always opens the same cache file read-only; every other operation is a no-op.
 */
package com.sydevo.batuhan.imageswords2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the app that the screenshot is shared with read it.
 */
public class ScreenshotProvider extends ContentProvider {

    /**
     * Fixed URI made of the provider's authority and the screenshot file name; MainActivity puts
     * it in the share intents.
     */
    static final Uri SCREENSHOT_URI = Uri.parse("content://com.sydevo.batuhan.imageswords2.screenshots/screenshot.png");

    /**
     * The same path is used when MainActivity writes the file and when openFile reads it.
     */
    static File screenshotFile(Context context) {
        return new File(context.getCacheDir(), "screenshot.png");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(screenshotFile(getContext()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
