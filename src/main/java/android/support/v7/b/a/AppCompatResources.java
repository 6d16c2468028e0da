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

    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>>
            CACHE = new WeakHashMap<>(0);
    private static final Object CACHE_LOCK = new Object();

    private static class ColorStateListCacheEntry {
        final ColorStateList list;
        final Configuration configuration;

        ColorStateListCacheEntry(@NonNull ColorStateList colorStateList, @NonNull Configuration configuration) {
            list = colorStateList;
            this.configuration = configuration;
        }
    }

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        cachedColorStateList = loadColorStateListFromXml(context, i);
        if (cachedColorStateList != null) {
            addColorStateListToCache(context, i, cachedColorStateList);
            return cachedColorStateList;
        }
        return ContextCompat.getColorStateList(context, i);
    }

    @NonNull
    private static TypedValue getTypedValue() {
        TypedValue typedValue = TYPED_VALUE.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        TYPED_VALUE.set(typedValue);
        return typedValue;
    }

    private static void addColorStateListToCache(@NonNull Context context, @ColorRes int i, @NonNull ColorStateList colorStateList) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> sparseArray = CACHE.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                CACHE.put(context, sparseArray);
            }
            sparseArray.append(i, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int i) {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }

    @Nullable
    private static ColorStateList loadColorStateListFromXml(Context context, int i) {
        if (isColorValue(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return AppCompatColorStateListInflater.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            xml.close();
        }
    }

    @Nullable
    private static ColorStateList getCachedColorStateList(@NonNull Context context, @ColorRes int i) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> sparseArray = CACHE.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry colorStateListCacheEntry = sparseArray.get(i);
                if (colorStateListCacheEntry != null) {
                    if (colorStateListCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                        return colorStateListCacheEntry.list;
                    }
                    // Cached for another configuration, drop it
                    sparseArray.remove(i);
                }
            }
            return null;
        }
    }

    private static boolean isColorValue(@NonNull Context context, @ColorRes int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        resources.getValue(i, typedValue, true);
        // Types 28..31 are the plain color integer types
        return typedValue.type >= 28 && typedValue.type <= 31;
    }
}
