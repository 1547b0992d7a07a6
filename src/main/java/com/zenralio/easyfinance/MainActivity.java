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

/**
 * Home screen: a menu with a store-rating link and buttons that open each calculator screen.
 */
public final class MainActivity extends MenuActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z = true;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_rate) {
            Uri parse = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // Flags 0x40000000, 0x08000000 and, from API 21, 0x00080000 keep the store page out of
            // this app's back stack and open it as a separate document.
            intent.addFlags(1073741824);
            intent.addFlags(134217728);
            if (Build.VERSION.SDK_INT >= 21) {
                intent.addFlags(524288);
            }
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (itemId != android.R.id.home) {
            z = super.onOptionsItemSelected(menuItem);
        } else {
            HomeNavigation.onHomeSelected();
        }
        return z;
    }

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
