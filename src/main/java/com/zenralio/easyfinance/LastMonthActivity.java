package com.zenralio.easyfinance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.input.BaseActivity;

/**
 * How much a fund gives every month for a number of years while the rest earns a yearly
 * interest. The answer is TableActivity's month table, with the row for those years marked.
 */
public final class LastMonthActivity extends BaseActivity {

    public EditText fund;
    public EditText interest;
    public EditText years;

    public final void onClickTable(View view) {
        hideKeyboard(view);
        try {
            // Empty or non-numeric text throws and falls through to the error toast. The years go
            // as a double, which TableActivity compares with each row's whole number of years.
            Intent intent = new Intent(this, TableActivity.class);
            intent.putExtra("type", "month");
            intent.putExtra("fund", Double.parseDouble(fund.getText().toString().replace(",", "")));
            intent.putExtra("interest", Double.parseDouble(interest.getText().toString()) / 100.0);
            intent.putExtra("years", Double.parseDouble(years.getText().toString()));
            startActivity(intent);
        } catch (Exception e) {
            showToast(R.string.err_toast);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_last_month);
        fund = (EditText) findViewById(R.id.fund);
        watchInput(fund);
        interest = (EditText) findViewById(R.id.interest);
        years = (EditText) findViewById(R.id.years);
    }
}
