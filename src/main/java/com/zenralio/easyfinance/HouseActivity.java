package com.zenralio.easyfinance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.input.BaseActivity;
import unnamed.LoanFieldToggleListener;

/**
 * House loan screen: the price less a down payment in percent or baht is the loan, paid back
 * monthly over a number of years at a yearly rate. LoanFieldToggleListener switches the down
 * payment mode.
 */
public final class HouseActivity extends BaseActivity {

    public boolean usePercentDown = true;
    public EditText price;
    public EditText downPercent;
    public EditText downBaht;
    public EditText interest;
    public EditText periodYear;
    public RadioButton selectPercent;
    public RadioButton selectBaht;
    public TextView resultLoan;
    public TextView resultPayment;
    public TextView resultInterest;
    public double loan;
    public double rate;
    public double payment;
    public boolean calculated;

    public final void onClickCalculate(View view) {
        hideKeyboard(view);
        calculated = false;
        try {
            // Empty or non-numeric text throws and falls through to the error toast.
            double housePrice = Double.parseDouble(price.getText().toString().replace(",", ""));
            if (usePercentDown) {
                loan = housePrice - housePrice * Double.parseDouble(downPercent.getText().toString()) / 100.0;
            } else {
                loan = housePrice - Double.parseDouble(downBaht.getText().toString().replace(",", ""));
            }
            rate = Double.parseDouble(interest.getText().toString()) / 100.0;
            int months = (int) Math.round(Double.parseDouble(periodYear.getText().toString()) * 12);
            // Annuity payment at rate / 12 a month. Example: 2,400,000 at 5% over 20 years is
            // 15,838.94 a month.
            double monthlyRate = rate / 12;
            payment = monthlyRate * loan / (1 - Math.pow(1 + monthlyRate, -months));
            resultLoan.setText(formatCurrency(loan));
            resultPayment.setText(formatCurrency(payment));
            resultInterest.setText(formatCurrency(payment * months - loan));
            calculated = true;
        } catch (Exception e) {
            showToast(R.string.err_toast);
        }
    }

    public final void onClickClear(View view) {
        hideKeyboard(view);
        price.setText("");
        downPercent.setText("");
        downBaht.setText("");
        interest.setText("");
        periodYear.setText("");
        resultLoan.setText("");
        resultPayment.setText("");
        resultInterest.setText("");
        calculated = false;
    }

    public final void onClickTable(View view) {
        // Recalculates first so the table always uses the current inputs.
        onClickCalculate(view);
        if (!calculated) {
            return;
        }
        Intent intent = new Intent(this, TableActivity.class);
        intent.putExtra("type", "house");
        intent.putExtra("pmt", payment);
        intent.putExtra("loan", loan);
        intent.putExtra("interest", rate);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_house);
        price = (EditText) findViewById(R.id.price);
        watchInput(price);
        downPercent = (EditText) findViewById(R.id.down_percent);
        downBaht = (EditText) findViewById(R.id.down_baht);
        watchInput(downBaht);
        interest = (EditText) findViewById(R.id.interest);
        periodYear = (EditText) findViewById(R.id.period_year);
        resultLoan = (TextView) findViewById(R.id.result_loan);
        resultPayment = (TextView) findViewById(R.id.result_payment);
        resultInterest = (TextView) findViewById(R.id.result_interest);
        // The layout starts in percent mode, with the baht field disabled.
        selectPercent = (RadioButton) findViewById(R.id.select_percent);
        selectPercent.setOnCheckedChangeListener(new LoanFieldToggleListener(5, this));
        selectBaht = (RadioButton) findViewById(R.id.select_baht);
        selectBaht.setOnCheckedChangeListener(new LoanFieldToggleListener(4, this));
    }
}
