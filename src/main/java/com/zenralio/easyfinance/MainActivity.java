/*
 * Home menu screen: each onClick handler opens one calculator activity with an explicit intent and
 * no extras. The options menu adds a rate item that opens the app's store listing through a
 * market: URI. If no app can handle that URI, it falls back to the web listing. The Up/home item
 * goes to HomeNavigation, and any other item is passed to the parent menu handling.
 */
package com.zenralio.easyfinance;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.base.activity.MenuActivity;

public final class MainActivity extends MenuActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // The app's menu is inflated first, so the parent can add to or adjust it afterwards.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Starts as true; only items this method does not handle take their result from the
        // parent.
        boolean handled = true;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_rate) {
            // The market: scheme is resolved by an installed store app.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // No history, an own task and, from API 21, a new document keep the store page out of
            // this app's back stack and open it as a separate document.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (itemId != android.R.id.home) {
            handled = super.onOptionsItemSelected(menuItem);
        } else {
            // Home selection is delegated and always reported as handled.
            HomeNavigation.onHomeSelected();
        }
        return handled;
    }

    /**
     * Each screen handler takes the clicked View as an onClick callback does, ignores it, and
     * starts its activity on top of this one.
     */
    public final void onClickBreakEven(View view) {
        startActivity(new Intent(this, BreakEvenActivity.class));
    }

    public final void onClickCar(View view) {
        startActivity(new Intent(this, CarActivity.class));
    }

    public final void onClickCompare(View view) {
        startActivity(new Intent(this, CompareActivity.class));
    }

    public final void onClickCompound(View view) {
        startActivity(new Intent(this, CompoundActivity.class));
    }

    public final void onClickHouse(View view) {
        startActivity(new Intent(this, HouseActivity.class));
    }

    public final void onClickLastMonth(View view) {
        startActivity(new Intent(this, LastMonthActivity.class));
    }

    public final void onClickLastYear(View view) {
        startActivity(new Intent(this, LastYearActivity.class));
    }

    public final void onClickLoan(View view) {
        startActivity(new Intent(this, LoanActivity.class));
    }

    public final void onClickProvidentFund(View view) {
        startActivity(new Intent(this, ProvidentFundActivity.class));
    }

    public final void onClickRetirement(View view) {
        startActivity(new Intent(this, RetirementActivity.class));
    }
}
