/*
 * Projects a provident fund balance at retirement from the current fund, monthly salary, yearly
 * raise, employee and employer contribution rates, return rate and years left. onCreate binds the
 * input and result views. onClickCalculate validates and parses the inputs into the public fields,
 * then runs a year-by-year loop and writes the totals into the result views. onClickClear empties
 * everything. onClickTable reuses onClickCalculate and, only when it succeeds, sends the parsed
 * fields to TableActivity.
 */
package com.zenralio.easyfinance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.input.BaseActivity;

public final class ProvidentFundActivity extends BaseActivity
{
    /**
     * True only after the last onClickCalculate reached the end of its loop; onClickTable reads it
     * to decide whether to open the table.
     */
    public boolean calculated;

    public double currentlyFund;
    /**
     * Percentage inputs are stored here as fractions, so an entry of 3 becomes 0.03.
     */
    public double monthlySalary,annualSalaryRaise;
    public double contributionRate,employerMatchRate;
    public double returnRate;
    public int yearsUntilRetire;

    public EditText inputCurrentlyFund;
    public EditText inputMonthlySalary,inputAnnualSalaryRaise;
    public EditText inputContribution,inputEmployerMatch;
    public EditText inputReturnRate;
    public EditText inputYearsUntilRetire;

    public TextView resultCurrentlyFund;
    public TextView resultContribution,resultEmployerMatch;
    public TextView resultInvestmentGain;
    public TextView resultAmountAtRetirement;

    /**
     * Shows a toast and leaves calculated false when any required field is empty or unparseable;
     * otherwise fills all five result views.
     */
    public final void onClickCalculate(View view) {
        hideKeyboard(view);
        // Cleared first so every early exit below leaves the flag false.
        this.calculated = false;

        // Six fields must be non-empty before parsing starts; the current fund field is not part
        // of these checks.
        CharSequence text = this.inputMonthlySalary.getText();
        if (text != null && text.length() != 0) {
            text = this.inputAnnualSalaryRaise.getText();
            if (text != null && text.length() != 0) {
                text = this.inputContribution.getText();
                if (text != null && text.length() != 0) {
                    text = this.inputEmployerMatch.getText();
                    if (text != null && text.length() != 0) {
                        text = this.inputReturnRate.getText();
                        if (text != null && text.length() != 0) {
                            text = this.inputYearsUntilRetire.getText();
                            if (text != null && text.length() != 0) {
                                try {
                                    // A parse failure in any step of this block jumps to the
                                    // catch, which shows the number error toast instead of the
                                    // empty-field toast.
                                    this.currentlyFund = parseAmount(this.inputCurrentlyFund);
                                    this.monthlySalary = parseAmount(this.inputMonthlySalary);
                                    // Dividing by 100 turns percent entries into fractions.
                                    this.annualSalaryRaise = parseAmount(this.inputAnnualSalaryRaise) / 100;
                                    this.contributionRate = parseAmount(this.inputContribution) / 100;
                                    this.employerMatchRate = parseAmount(this.inputEmployerMatch) / 100;
                                    this.returnRate = parseAmount(this.inputReturnRate) / 100;
                                    // Integer.parseInt accepts only whole numbers, so an entry
                                    // such as 5.5 throws and ends in the catch.
                                    this.yearsUntilRetire = Integer.parseInt(this.inputYearsUntilRetire.getText().toString());
                                    this.resultCurrentlyFund.setText(formatCurrency(this.currentlyFund));

                                    // A monthly salary of 1000 gives a first-year salary of 12000.
                                    double yearlySalary = this.monthlySalary * 12;
                                    double amount = this.currentlyFund;
                                    double totalContribution = 0.0;
                                    double totalEmployerMatch = 0.0;
                                    // Each year the fund earns the return rate, receives the monthly deposits,
                                    // and then the salary is raised for the next year.
                                    for (int year = 1; year <= this.yearsUntilRetire; year++) {
                                        // With a 5% rate and a 12000 salary, the year's own
                                        // deposit is 600, split below into 50 per month.
                                        double contribution = this.contributionRate * yearlySalary;
                                        double employerMatch = this.employerMatchRate * yearlySalary;
                                        totalContribution += contribution;
                                        totalEmployerMatch += employerMatch;
                                        // futureValue gets one month's deposit and the annual rate
                                        // and returns the value those monthly deposits add to the
                                        // balance by year end.
                                        double contributionValue = futureValue(contribution / 12, this.returnRate);
                                        double employerMatchValue = futureValue(employerMatch / 12, this.returnRate);
                                        // The opening balance grows by one full year of return,
                                        // for example 10000 at 4% becomes 10400, before the two
                                        // deposit values are added.
                                        amount = (this.returnRate + 1) * amount + contributionValue + employerMatchValue;
                                        // The raise applies from the next year, so with 3% the
                                        // second year uses 12360.
                                        yearlySalary *= 1 + this.annualSalaryRaise;
                                    }

                                    this.resultContribution.setText(formatCurrency(totalContribution));
                                    this.resultEmployerMatch.setText(formatCurrency(totalEmployerMatch));
                                    // Gain is whatever the final balance holds beyond the starting
                                    // fund and the plain sum of all deposits.
                                    this.resultInvestmentGain.setText(formatCurrency(amount - this.currentlyFund - totalContribution - totalEmployerMatch));
                                    this.resultAmountAtRetirement.setText(formatCurrency(amount));
                                    this.calculated = true;
                                    return;
                                } catch (Exception e) {
                                    showToast(R.string.err_toast_num);
                                    this.calculated = false;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required field is empty; the duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, R.string.err_toast, 0).show();
        this.calculated = false;
        return;
    }

    /**
     * Resets the flag so a later onClickTable cannot use stale values without recalculating.
     */
    public final void onClickClear(View view) {
        hideKeyboard(view);
        this.calculated = false;
        this.inputCurrentlyFund.setText("");
        this.inputMonthlySalary.setText("");
        this.inputAnnualSalaryRaise.setText("");
        this.inputContribution.setText("");
        this.inputEmployerMatch.setText("");
        this.inputReturnRate.setText("");
        this.inputYearsUntilRetire.setText("");

        this.resultCurrentlyFund.setText("");
        this.resultContribution.setText("");
        this.resultEmployerMatch.setText("");
        this.resultInvestmentGain.setText("");
        this.resultAmountAtRetirement.setText("");
        return;
    }

    /**
     * Calling onClickCalculate first both validates the inputs and refreshes the fields copied
     * into the intent.
     */
    public final void onClickTable(View view) {
        onClickCalculate(view);
        if(this.calculated) {
            Intent intent = new Intent(this,TableActivity.class);
            // The rates passed here are already fractions, not the percentages the user typed.
            intent.putExtra("type","provident_fund");
            intent.putExtra("currently_fund",this.currentlyFund);
            intent.putExtra("monthly_salary",this.monthlySalary);
            intent.putExtra("annual_salary_raise",this.annualSalaryRaise);
            intent.putExtra("contribution",this.contributionRate);
            intent.putExtra("employer_match",this.employerMatchRate);
            intent.putExtra("return_rate",this.returnRate);
            intent.putExtra("years_until_retire",this.yearsUntilRetire);
            startActivity(intent); return;
        }
        else return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can locate the views bound below.
        setContentView(R.layout.activity_provident_fund);
        setTitle(R.string.str_provident_fund);
        View view = findViewById(R.id.currently_fund);
        this.inputCurrentlyFund = (EditText) view;
        watchInput(this.inputCurrentlyFund);
        view = findViewById(R.id.monthly_salary);
        this.inputMonthlySalary = (EditText) view;
        watchInput(this.inputMonthlySalary);
        view = findViewById(R.id.annual_salary_raise);
        this.inputAnnualSalaryRaise = (EditText) view;
        watchInput(this.inputAnnualSalaryRaise);
        view = findViewById(R.id.contribution);
        this.inputContribution = (EditText) view;
        watchInput(this.inputContribution);
        view = findViewById(R.id.employer_match);
        this.inputEmployerMatch = (EditText) view;
        watchInput(this.inputEmployerMatch);
        view = findViewById(R.id.return_rate);
        this.inputReturnRate = (EditText) view;
        watchInput(this.inputReturnRate);
        // watchInput is attached to the six fields above; the years field and the result views are
        // only looked up.
        view = findViewById(R.id.years_until_retire);
        this.inputYearsUntilRetire = (EditText) view;
        view = findViewById(R.id.result_currently_fund);
        this.resultCurrentlyFund = (TextView) view;
        view = findViewById(R.id.result_contribution);
        this.resultContribution = (TextView) view;
        view = findViewById(R.id.result_employer_match);
        this.resultEmployerMatch = (TextView) view;
        view = findViewById(R.id.result_investment_gain);
        this.resultInvestmentGain = (TextView) view;
        view = findViewById(R.id.result_amount_at_retirement);
        this.resultAmountAtRetirement = (TextView) view;
        return;
    }
}
