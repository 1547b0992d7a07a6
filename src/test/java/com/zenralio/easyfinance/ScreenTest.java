/*
 * Gives each screen test shared helpers: home builds the home screen, open clicks one of its
 * buttons and starts the requested screen from the captured intent, type and click act on views,
 * and text, visibility, toast and page read results back. getNextStartedActivity removes the
 * intent it returns, so table can read a screen's started table only once for each start.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Opens screens from the home screen as a user does, and reads them. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    static MainActivity home() {
        // setup runs the activity through create, start and resume, so its views and menu are
        // ready to use.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the home screen's button and starts the screen that it asks for. */
    static <T extends Activity> T open(int button, Class<T> screen) {
        MainActivity home = home();
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the captured intent, so any extras the home screen put on it
        // arrive.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * setText fires the field's text watchers as typing would, which is how dependent fields
     * update.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void click(Activity screen, int view) {
        screen.findViewById(view).performClick();
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    static int visibility(Activity screen, int view) {
        return screen.findViewById(view).getVisibility();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    /** Starts the table that the screen asked for and returns its page. */
    static TableActivity table(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(TableActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TableActivity.class, intent).setup().get();
    }

    static String page(TableActivity table) {
        // The table's page is the HTML last given to loadDataWithBaseURL on its webView.
        return shadowOf(table.webView).getLastLoadDataWithBaseURL().data;
    }
}
