/*
 * Robolectric driver that launches the launcher activity, taps the texts named in the taps system
 * property in order, and prints what each screen shows. Both launch and tap end in settle, which
 * runs the main looper and builds each activity the app has asked to start, so open tracks the
 * stack with finished activities dropped. screen takes the latest dialog when it is showing over
 * the top activity, and that activity's window otherwise. shown flattens the visible texts, marks
 * checked ones with an asterisk and appends the last toast.
 */
package com.elderix.schedule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.elderix.schedule.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start: launches the app, taps the texts that -Dtaps lists (a,b,…), prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Activities built here, in start order; the last one counts as the top. top fails on an empty
     * list, so launch must run before tap or screen.
     */
    final List<Activity> open = new ArrayList<>();

    @Test
    public void start() throws Exception {
        launch();
        System.out.println("start: " + shown());
        // With -Dtaps=同意 this yields one tap; an unset property splits into a single empty string,
        // which the check below skips.
        for (String text : System.getProperty("taps", "").split(",")) {
            if (!text.isEmpty()) {
                tap(text);
                System.out.println("tap " + text + ": " + shown());
            }
        }
    }

    void launch() throws Exception {
        open.add(Robolectric.buildActivity(LauncherActivity.class, Intent.makeMainActivity(null)).setup().get());
        settle();
    }

    void tap(String text) throws Exception {
        ArrayList<View> views = new ArrayList<>();
        screen().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches substrings, so the exact comparison is needed: tapping 同意 must
        // not hit 不同意. get throws when no view has exactly this text.
        views.stream().filter(view -> text.contentEquals(((TextView) view).getText())).findFirst().get().performClick();
        settle();
    }

    /** Lets the app's work run, starting each activity it asks for. */
    private void settle() throws Exception {
        // Twenty rounds of 50 ms looper time, each followed by a 25 ms real sleep, let work on
        // background threads post results back. Each round also builds every activity started so
        // far, which covers chains such as launcher to main.
        for (int i = 0; i < 20; i++, Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                open.add(Robolectric.buildActivity(type, next).setup().get());
            }
        }
        // Dropping finishing activities lets a call that finishes every activity leave open empty.
        open.removeIf(Activity::isFinishing);
    }

    Activity top() {
        return open.get(open.size() - 1);
    }

    private View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An AlertDialog's context wraps the activity in a theme wrapper, so the base context
        // shows which activity owns the dialog. A dialog left over from an earlier launch is
        // ignored.
        boolean up = dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == top();
        return (up ? dialog.getWindow() : top().getWindow()).getDecorView();
    }

    String shown() {
        return (open.isEmpty() ? "no activity open" : top().getClass().getSimpleName() + " |" + texts(screen()))
                + " | last toast: " + ShadowToast.getTextOfLatestToast();
    }

    private static String texts(View view) {
        // Each shown TextView adds a space, an asterisk if it is checked, and its text, e.g. "
        // *首页". Children are visited depth first in layout order.
        String texts = view instanceof TextView && view.isShown()
                ? " " + (view instanceof Checkable && ((Checkable) view).isChecked() ? "*" : "") + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
