/*
 * Upper-cases displayed text as a TransformationMethod, using the locale taken from the Context's
 * configuration when the instance is built.
 */
package android.support.v7.d;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.RestrictTo;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale mLocale;

    public AllCapsTransformationMethod(Context context) {
        // Captured once, so a later locale change does not reach an existing instance.
        this.mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Null passes through as null; the result is a plain String, so any spans are dropped.
        return charSequence != null ? charSequence.toString().toUpperCase(this.mLocale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
