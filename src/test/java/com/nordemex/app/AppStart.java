/*
 * Launches the app from its launcher intent under Robolectric and prints a text outline of each
 * screen it reaches, at most two. It builds the first activity, lets one second of main-looper
 * time pass so a delayed start can happen, then builds whatever activity was started next and
 * prints that too.
 */
package com.nordemex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android does, from the launcher intent, and prints each screen it reaches.
 * Run by the README's start command; the plain test run leaves it out.
 */
@RunWith(AppTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(InitActivity.class, launch).setup().get();
        print(screen);
        // One second of simulated time runs the delayed tasks the first screen posted; if nothing
        // has been started by then, only one screen is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            return;
        }
        screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        print(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The started intent names its class explicitly; a class that cannot be found becomes
            // an IllegalStateException that fails the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity screen) {
        StringBuilder shown = new StringBuilder();
        describe(screen.getWindow().getDecorView(), shown);
        // Output is one line per screen: SCREEN, the class name, then the described views in tree
        // order.
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ":" + shown);
    }

    private static void describe(View view, StringBuilder shown) {
        // Invisible and gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(view.getClass().getSimpleName()).append(" \"")
                    .append(((TextView) view).getText()).append("\"]");
        } else if (view instanceof android.support.v4.view.ViewPager) {
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) view;
            // Pages are printed 1-based: current item 0 of a 3-page adapter prints "page 1 of 3",
            // and a pager with no adapter counts 0 pages.
            shown.append(" [ViewPager page ").append(pager.getCurrentItem() + 1).append(" of ")
                    .append(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount()).append("]");
        } else if (view instanceof android.webkit.WebView) {
            shown.append(" [WebView ").append(shadowOf((android.webkit.WebView) view).getLastLoadedUrl()).append("]");
        }
        // A WebView's children are not walked; the loaded URL printed above is all that is shown
        // for it.
        if (view instanceof ViewGroup && !(view instanceof android.webkit.WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), shown);
            }
        }
    }
}
