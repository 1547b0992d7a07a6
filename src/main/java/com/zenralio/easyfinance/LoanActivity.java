/*
 * Loan calculator screen: it reads a loan amount, a yearly percent rate, a term in months and an
 * optional extra monthly payment. It works out the fixed annuity payment, then walks the balance
 * month by month to total the interest, and shows the totals. When an extra payment is entered, it
 * also estimates the shorter term and the interest saved. The fields loan, months, rate and
 * calculated carry the last good result from onClickCalculate to onClickTable. onClickClear resets
 * them. onCreate must bind the views before any handler runs, or the view fields are still null.
 */
package com.zenralio.easyfinance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.input.BaseActivity;
import app.input.PeriodYearWatcher;

public final class LoanActivity extends BaseActivity {

    public EditText price;
    public EditText interest;
    public EditText houseAdditionalPayment;
    public EditText housePeriodYear;
    public EditText housePeriodMonth;
    public TextView resultLoan;
    public TextView resultInterestSaved;
    public TextView resultMonthsSaved;
    public View resultAddition;
    public TextView resultHouseTotalInterest;
    public TextView resultHousePayment;
    public TextView resultMonth;
    public TextView resultAdditionalPayment;
    public TextView resultNewPayment;
    public TextView resultNewHouseInterest;
    /**
     * Yearly rate as a fraction (for example 0.12 for 12%), set only after a successful
     * calculation.
     */
    public double rate;
    public double loan;
    public int months;
    /**
     * True only after onClickCalculate finished without an exception; onClickTable checks it
     * before opening the table.
     */
    public boolean calculated;

    public final void onClickCalculate(View view) {
        hideKeyboard(view);
        resultAddition.setVisibility(View.GONE);
        try {
            // Commas are stripped so grouped input such as "100,000" parses. An empty or
            // non-numeric field throws here and lands in the catch block.
            loan = Double.parseDouble(price.getText().toString().replace(",", ""));
            months = Integer.parseInt(housePeriodMonth.getText().toString().replace(",", ""));
            resultLoan.setText(formatCurrency(loan));
            double yearlyRate = Double.parseDouble(interest.getText().toString()) / 100.0;
            double monthlyRate = yearlyRate / 12;
            // Standard annuity payment. For example, 100000 at 12% over 12 months gives
            // monthlyRate 0.01 and payment ≈ 1000 / 0.11255 ≈ 8884.88.
            double payment = monthlyRate * loan / (1 - Math.pow(1 + monthlyRate, -months));

            // Amortize month by month to sum up the interest paid
            double balance = loan;
            double totalInterest = 0.0;
            for (int remaining = months; remaining > 0; remaining--) {
                double monthInterest = balance * yearlyRate / 12;
                balance -= payment - monthInterest;
                totalInterest += monthInterest;
            }

            resultHouseTotalInterest.setText(String.format("%,.2f", totalInterest));
            resultHousePayment.setText(String.format("%,.2f", loan + totalInterest));
            // Average monthly outlay over the original term; for the example this is (100000 +
            // 6618.55) / 12 ≈ 8884.88, matching the annuity payment.
            resultMonth.setText(String.format("%,.2f", (loan + totalInterest) / months));
            double additionalPayment = parseAmount(houseAdditionalPayment);
            // With no extra payment, the savings section stays hidden and the monthly figure is
            // highlighted in the accent color.
            if (additionalPayment == 0.0) {
                resultAddition.setVisibility(View.GONE);
                resultMonth.setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                resultAddition.setVisibility(View.VISIBLE);
                resultMonth.setTextColor(getResources().getColor(R.color.colorBlack));
                double monthlyPayment = (loan + totalInterest) / months;
                double newPayment = additionalPayment + monthlyPayment;
                // Number of months needed to pay off the loan with the higher payment
                double newMonths = -Math.log(1 - loan * yearlyRate / newPayment / 12) / Math.log(1 + monthlyRate);
                // Interest under the original plan minus interest under the faster plan; the
                // example gives about 6618.55 - 5965.9 ≈ 652.6.
                double interestSaved = monthlyPayment * months - loan - (newPayment * newMonths - loan);
                // A negative extra amount keeps the section visible but leaves these result fields
                // as they were.
                if (additionalPayment > 0) {
                    resultAdditionalPayment.setText(String.format("%,.2f", additionalPayment));
                    resultNewPayment.setText(String.format("%,.2f", newPayment));
                    resultNewHouseInterest.setText(String.format("%,.2f", totalInterest - interestSaved));
                    resultInterestSaved.setText(String.format("%,.2f", interestSaved));
                    // Rounds down, so 12 - 10.72 is shown as 1 month saved.
                    resultMonthsSaved.setText(String.format("%,d", (int) Math.floor(months - newMonths)));
                }
            }
            rate = yearlyRate;
            calculated = true;
        } catch (Exception e) {
            // Any parse or arithmetic exception lands here. Result texts from an earlier run
            // remain on screen, but calculated blocks onClickTable.
            calculated = false;
            showToast(R.string.err_toast);
            e.printStackTrace();
        }
    }

    public final void onClickClear(View view) {
        hideKeyboard(view);
        price.setText("");
        interest.setText("");
        housePeriodYear.setText("");
        housePeriodMonth.setText("");
        houseAdditionalPayment.setText("");
        resultLoan.setText("");
        resultHouseTotalInterest.setText("");
        resultHousePayment.setText("");
        resultMonth.setText("");
        // Restores the default color, since the calculation may have switched it to the accent
        // color.
        resultMonth.setTextColor(getResources().getColor(R.color.colorBlack));
        resultAddition.setVisibility(View.GONE);
        resultAdditionalPayment.setText("");
        resultInterestSaved.setText("");
        resultMonthsSaved.setText("");
        months = 0;
        loan = 0.0;
        rate = 0.0;
        calculated = false;
    }

    /**
     * Recalculates first, so the table always reflects the current inputs and opens only if they
     * parse.
     */
    public final void onClickTable(View view) {
        onClickCalculate(view);
        if (!calculated) {
            return;
        }
        double additionalPayment = parseAmount(houseAdditionalPayment);
        Intent intent = new Intent(this, TableActivity.class);
        intent.putExtra("type", "loan");
        // "n" is the term in months and "interest" is the yearly rate as a fraction, not a
        // percent.
        intent.putExtra("n", months);
        intent.putExtra("loan", loan);
        intent.putExtra("interest", rate);
        double monthlyRate = rate / 12;
        // The same annuity payment as in onClickCalculate, plus the extra monthly amount, so the
        // table is built for the faster repayment.
        intent.putExtra("pmt", monthlyRate * loan / (1 - Math.pow(monthlyRate + 1, -months)) + additionalPayment);
        startActivity(intent);
    }

    /**
     * Static accessor returning the years field of the given activity.
     */
    public static final EditText getHousePeriodYear(LoanActivity activity) {
        return activity.housePeriodYear;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_loan);
        price = (EditText) findViewById(R.id.price);
        watchInput(price);
        interest = (EditText) findViewById(R.id.interest);
        housePeriodYear = (EditText) findViewById(R.id.house_period_year);
        // The years field gets its own watcher, built with this activity.
        housePeriodYear.addTextChangedListener(new PeriodYearWatcher(this));
        housePeriodMonth = (EditText) findViewById(R.id.house_period_month);
        houseAdditionalPayment = (EditText) findViewById(R.id.house_additional_payment);
        watchInput(houseAdditionalPayment);
        resultLoan = (TextView) findViewById(R.id.result_loan);
        resultHouseTotalInterest = (TextView) findViewById(R.id.result_house_total_interest);
        resultHousePayment = (TextView) findViewById(R.id.result_house_payment);
        resultMonth = (TextView) findViewById(R.id.result_month);
        resultAddition = findViewById(R.id.result_addition);
        // The extra-payment section starts hidden until a calculation with a non-zero extra
        // payment shows it.
        resultAddition.setVisibility(View.GONE);
        resultAdditionalPayment = (TextView) findViewById(R.id.result_additional_payment);
        resultNewPayment = (TextView) findViewById(R.id.result_new_payment);
        resultNewHouseInterest = (TextView) findViewById(R.id.result_new_house_interest);
        resultInterestSaved = (TextView) findViewById(R.id.result_interest_saved);
        resultMonthsSaved = (TextView) findViewById(R.id.result_months_saved);
    }
}
