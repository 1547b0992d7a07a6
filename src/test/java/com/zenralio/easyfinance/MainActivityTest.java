/*
 * Checks the home screen's wiring: each of the ten buttons starts its calculator, each calculator
 * shows the up arrow that home lacks, and the up item finishes a calculator. The rate item is
 * tested against a package manager that handle teaches which view intents it can resolve, so
 * either the web page alone or the store link as well can be made to work.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;

import app.input.BaseActivity;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

    @Test
    public void eachButtonOpensItsScreen() {
        int[] buttons = {R.id.button_break_even, R.id.button_car, R.id.button_compare, R.id.button_compound,
                R.id.button_house, R.id.button_last_month, R.id.button_last_year, R.id.button_loan,
                R.id.button_provident_fund, R.id.button_retirement};
        Class<?>[] screens = {BreakEvenActivity.class, CarActivity.class, CompareActivity.class,
                CompoundActivity.class, HouseActivity.class, LastMonthActivity.class, LastYearActivity.class,
                LoanActivity.class, ProvidentFundActivity.class, RetirementActivity.class};
        assertEquals(0, home().getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // buttons and screens are parallel arrays, so entry i of one goes with entry i of the
        // other.
        for (int i = 0; i < buttons.length; i++) {
            BaseActivity screen = open(buttons[i], screens[i].asSubclass(BaseActivity.class));
            assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
    }

    @Test
    public void rateItemOpensTheStoreAppOrElseTheStoreWebPage() {
        MainActivity home = home();
        // With activity checks on, starting an intent that nothing resolves throws, and that
        // failure is what sends the rate item to its web fallback.
        shadowOf(home.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.zenralio.easyfinance");
        Uri store = Uri.parse("market://details?id=com.zenralio.easyfinance");
        handle(home, web);
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        // Only the web page resolves here, so the store intent fails and the web URL is opened.
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());

        handle(home, store);
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(store, started.getData());
        // Once the store link resolves it is used, and it carries the multiple-task flag.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) != 0);
    }

    @Test
    public void upButtonClosesACalculator() {
        LoanActivity loan = open(R.id.button_loan, LoanActivity.class);
        shadowOf(loan).clickMenuItem(android.R.id.home);
        assertTrue(loan.isFinishing());
    }

    /**
     * Registers a made-up viewer, named after the URI's scheme, for ACTION_VIEW on exactly that
     * URI so that Robolectric's package manager resolves it.
     */
    private static void handle(MainActivity home, Uri uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = uri.getScheme();
        info.activityInfo.name = uri.getScheme() + ".Viewer";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
    }
}
