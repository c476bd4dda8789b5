// Stand-in for androidx.startup.InitializationProvider.
package androidx.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import unnamed.CompatBuilder;

/**
 * Runs the startup components named in this provider's manifest meta-data (entries whose value
 * is the androidx_startup string) through the AppInitializer (CompatBuilder.loadComponents).
 */
public class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            // Here and below, the stub throws IllegalStateException where the library throws its
            // StartupException, a RuntimeException, so code catching one type misses the other.
            throw new IllegalStateException("Context cannot be null");
        }
        try {
            ProviderInfo info = context.getPackageManager().getProviderInfo(new ComponentName(context, getClass()), PackageManager.GET_META_DATA);
            CompatBuilder.getInstance(context).loadComponents(info.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
