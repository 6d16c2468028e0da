/*
 * Resolves color state lists and drawables for a Context. On API 23 (M) and later, color lookups
 * go straight to the framework. Below that, getColorStateList first checks a per-Context cache. On
 * a miss it inflates the color XML itself against the context theme through
 * AppCompatColorStateListInflater and caches the result, falling back to ContextCompat when
 * inflation yields nothing. Every cache read and write holds CACHE_LOCK, and each entry keeps the
 * Configuration it was loaded under, so a configuration change turns a hit into a miss.
 */
package android.support.v7.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class AppCompatResources {

    /**
     * One TypedValue per thread, reused by isColorValue so repeated lookups allocate nothing;
     * getTypedValue creates it lazily on each thread.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    /**
     * Contexts are weak keys, so a Context's cached lists can be discarded once the Context is
     * otherwise unreachable; each value maps resource id to entry.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>>
            CACHE = new WeakHashMap<>(0);
    /**
     * WeakHashMap and SparseArray are not thread-safe, so this lock guards both the map and every
     * SparseArray inside it.
     */
    private static final Object CACHE_LOCK = new Object();

    /**
     * Pairs a cached list with the Configuration in effect when it was cached;
     * getCachedColorStateList compares that against the current one.
     */
    private static class ColorStateListCacheEntry {
        final ColorStateList list;
        final Configuration configuration;

        ColorStateListCacheEntry(@NonNull ColorStateList colorStateList, @NonNull Configuration configuration) {
            list = colorStateList;
            this.configuration = configuration;
        }
    }

    /**
     * Lookup order: framework on M and later, then cache hit, then our own XML inflation (cached
     * on success), then ContextCompat when inflation returns null, for example because the id is a
     * plain color value or the XML failed to parse.
     */
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, resId);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        cachedColorStateList = loadColorStateListFromXml(context, resId);
        if (cachedColorStateList != null) {
            addColorStateListToCache(context, resId, cachedColorStateList);
            return cachedColorStateList;
        }
        return ContextCompat.getColorStateList(context, resId);
    }

    @NonNull
    private static TypedValue getTypedValue() {
        // A ThreadLocal starts out null on every thread, so the first call on a thread creates and
        // stores the instance.
        TypedValue typedValue = TYPED_VALUE.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        TYPED_VALUE.set(typedValue);
        return typedValue;
    }

    private static void addColorStateListToCache(@NonNull Context context, @ColorRes int resId, @NonNull ColorStateList colorStateList) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> sparseArray = CACHE.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                CACHE.put(context, sparseArray);
            }
            // SparseArray.append replaces an existing key, so re-adding an id overwrites its
            // entry; the Configuration snapshot comes from the same context's resources.
            sparseArray.append(resId, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        // Drawables go through the shared AppCompatDrawableManager, not through this class's color
        // cache.
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    @Nullable
    private static ColorStateList loadColorStateListFromXml(Context context, int resId) {
        // A literal color value is not an XML file, so return null and let getColorStateList fall
        // back to ContextCompat.
        if (isColorValue(context, resId)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(resId);
        try {
            // Passing the context's theme lets theme attribute references inside the XML resolve.
            return AppCompatColorStateListInflater.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            // Any exception, parse errors included, becomes null so the caller falls back to the
            // framework path.
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            // The parser is closed on every path, both success and failure.
            xml.close();
        }
    }

    @Nullable
    private static ColorStateList getCachedColorStateList(@NonNull Context context, @ColorRes int resId) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> sparseArray = CACHE.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry colorStateListCacheEntry = sparseArray.get(resId);
                if (colorStateListCacheEntry != null) {
                    // Configuration.equals compares all fields, so for example a rotation or
                    // locale change makes the stored entry miss.
                    if (colorStateListCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                        return colorStateListCacheEntry.list;
                    }
                    // Cached for another configuration, drop it
                    sparseArray.remove(resId);
                }
            }
            return null;
        }
    }

    private static boolean isColorValue(@NonNull Context context, @ColorRes int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // resolveRefs is true, so an id that aliases another resource reports the type of the
        // final value.
        resources.getValue(resId, typedValue, true);
        // True for any literal color type in the TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT
        // range, such as #argb or #rrggbb forms.
        return typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
}
