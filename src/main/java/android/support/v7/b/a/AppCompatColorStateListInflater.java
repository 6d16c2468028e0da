/*
 * Turns a color state list XML resource into a ColorStateList by passing the resources, parser and
 * theme unchanged to the framework's createFromXml.
 */
package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Inflates a color state list from XML for AppCompatResources. appcompat's own inflater is
 * package-private in another package, so this hands the parser to the framework's inflater.
 */
final class AppCompatColorStateListInflater {

    /**
     * Only static use; the private constructor stops instances.
     */
    private AppCompatColorStateListInflater() {
    }

    /**
     * Parse and read failures reach the caller as the declared exceptions, and a null theme is
     * passed through as it is.
     */
    @NonNull
    public static ColorStateList createFromXml(@NonNull Resources r, @NonNull XmlPullParser parser,
            @Nullable Resources.Theme theme) throws XmlPullParserException, IOException {
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
