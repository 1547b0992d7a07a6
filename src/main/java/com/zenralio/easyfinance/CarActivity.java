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
 * Car loan screen: the price less a down payment in percent or baht is the loan, paid back in
 * monthly installments at a flat or an effective yearly rate. LoanFieldToggleListener switches the
 * two modes.
 */
public final class CarActivity extends BaseActivity {

    public boolean usePercent = true;
    public boolean useFlat = true;
    public EditText price;
    public EditText downPercent;
    public EditText downBaht;
    public EditText interestFlatEdit;
    public EditText interestEffEdit;
    public EditText installments;
    public RadioButton selectPercent;
    public RadioButton selectBaht;
    public RadioButton flatRadio;
    public RadioButton effRadio;
    public TextView resultLoan;
    public TextView resultPayment;
    public TextView resultInterest;
    public double loan;
    public double rate;
    public double payment;
    public double totalInterest;
    public int months;
    public boolean calculated;

    public final void onClickCalculate(View view) {
        hideKeyboard(view);
        calculated = false;
        try {
            // Empty or non-numeric text throws and falls through to the error toast.
            double carPrice = Double.parseDouble(price.getText().toString().replace(",", ""));
            if (usePercent) {
                loan = carPrice - carPrice * Double.parseDouble(downPercent.getText().toString()) / 100.0;
            } else {
                loan = carPrice - Double.parseDouble(downBaht.getText().toString().replace(",", ""));
            }
            months = Integer.parseInt(installments.getText().toString().replace(",", ""));
            EditText interest = useFlat ? interestFlatEdit : interestEffEdit;
            rate = Double.parseDouble(interest.getText().toString()) / 100.0;
            if (useFlat) {
                // Flat: the yearly rate is charged on the whole loan for every year of the term.
                // Example: 400,000 at 3% over 48 months is 48,000 interest and 9,333.33 a month.
                totalInterest = loan * rate * months / 12;
                payment = (loan + totalInterest) / months;
            } else {
                // Effective: the annuity payment on the remaining balance at rate / 12 a month.
                // Example: 400,000 at 6% over 48 months is 9,394.01 a month.
                double monthlyRate = rate / 12;
                payment = monthlyRate * loan / (1 - Math.pow(1 + monthlyRate, -months));
                totalInterest = payment * months - loan;
            }
            resultLoan.setText(formatCurrency(loan));
            resultPayment.setText(formatCurrency(payment));
            resultInterest.setText(formatCurrency(totalInterest));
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
        interestFlatEdit.setText("");
        interestEffEdit.setText("");
        installments.setText("");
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
        intent.putExtra("n", months);
        intent.putExtra("loan", loan);
        if (useFlat) {
            intent.putExtra("type", "car_flat");
            intent.putExtra("interest", totalInterest);
        } else {
            intent.putExtra("type", "car_eff");
            intent.putExtra("interest", rate);
            intent.putExtra("pmt", payment);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_car);
        price = (EditText) findViewById(R.id.price);
        watchInput(price);
        downPercent = (EditText) findViewById(R.id.down_percent);
        downBaht = (EditText) findViewById(R.id.down_baht);
        watchInput(downBaht);
        interestFlatEdit = (EditText) findViewById(R.id.interest_flat);
        interestEffEdit = (EditText) findViewById(R.id.interest_eff);
        installments = (EditText) findViewById(R.id.installments);
        resultLoan = (TextView) findViewById(R.id.result_loan);
        resultPayment = (TextView) findViewById(R.id.result_payment);
        resultInterest = (TextView) findViewById(R.id.result_interest);
        // The layout starts in percent and flat mode, with the baht and effective fields disabled.
        selectPercent = (RadioButton) findViewById(R.id.select_percent);
        selectPercent.setOnCheckedChangeListener(new LoanFieldToggleListener(0, this));
        selectBaht = (RadioButton) findViewById(R.id.select_baht);
        selectBaht.setOnCheckedChangeListener(new LoanFieldToggleListener(1, this));
        effRadio = (RadioButton) findViewById(R.id.select_eff);
        effRadio.setOnCheckedChangeListener(new LoanFieldToggleListener(2, this));
        flatRadio = (RadioButton) findViewById(R.id.select_flat);
        flatRadio.setOnCheckedChangeListener(new LoanFieldToggleListener(3, this));
    }
}
