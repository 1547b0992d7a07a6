package com.zenralio.easyfinance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.input.BaseActivity;

/**
 * How many years a fund lasts when a sum is used every month while the rest earns a yearly
 * interest. The answer is TableActivity's year table, whose first row is the amount entered.
 */
public final class LastYearActivity extends BaseActivity {

    public EditText fund;
    public EditText interest;
    public EditText monthlyUse;

    public final void onClickTable(View view) {
        hideKeyboard(view);
        try {
            // Empty or non-numeric text throws and falls through to the error toast.
            Intent intent = new Intent(this, TableActivity.class);
            intent.putExtra("type", "year");
            intent.putExtra("fund", Double.parseDouble(fund.getText().toString().replace(",", "")));
            intent.putExtra("interest", Double.parseDouble(interest.getText().toString()) / 100.0);
            intent.putExtra("monthly_use", Double.parseDouble(monthlyUse.getText().toString().replace(",", "")));
            startActivity(intent);
        } catch (Exception e) {
            showToast(R.string.err_toast);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_last_year);
        fund = (EditText) findViewById(R.id.fund);
        watchInput(fund);
        interest = (EditText) findViewById(R.id.interest);
        monthlyUse = (EditText) findViewById(R.id.monthly_use);
        watchInput(monthlyUse);
    }
}
