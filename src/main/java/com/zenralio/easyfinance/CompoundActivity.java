/*
 * Simulates monthly saving with compound interest: it shows the total paid in, the interest earned
 * and the final balance, and can open a table screen with the same inputs. onClickCalculate parses
 * the four inputs and the spinner into fields, runs a month-by-month balance loop and sets
 * resultReady only after all three results are written. onClickTable relies on that order: it
 * calls onClickCalculate first and starts TableActivity only when resultReady is true. onCreate
 * binds the views and sets the spinner's default to position 3, which onClickClear restores.
 */
package com.zenralio.easyfinance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import app.input.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CompoundActivity extends BaseActivity {
    public AppCompatSpinner compoundSpinner;
    /**
     * This is true only after a calculation has written all three results. It is reset to false at
     * the start of every calculation and on every failure path.
     */
    public boolean resultReady;
    public double fund;
    public double monthlyInvest;
    /**
     * The number of compounding periods per year (12, 4, 2 or 1), taken from the spinner position.
     */
    public int compoundsPerYear;
    public int periods; // Store 'n'
    public double interestRate; // Store interest (decimal)
    public EditText fundInput;
    public EditText monthlyInput;
    public EditText periodInput;
    public EditText interestInput;
    public TextView totalInvestView;
    public TextView totalInterestView;
    public TextView maturityView;

    /**
     * Only the period and interest inputs are checked for emptiness before parsing begins. An
     * empty one shows err_toast and leaves resultReady false.
     */
    public final void onClickCalculate(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        hideKeyboard(view);
        resultReady = false;
        EditText requiredInput = this.periodInput;
        if (requiredInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input_compound_period");
            throw null;
        }

        // The fund and monthly inputs are not checked here; they go straight to parseAmount inside
        // the try block.
        CharSequence editCharSequence = requiredInput.getText();
        if (editCharSequence != null && editCharSequence.length() != 0) {
            requiredInput = this.interestInput;
            if (requiredInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("input_interest");
                throw null;
            }

            editCharSequence = requiredInput.getText();
            if (editCharSequence != null && editCharSequence.length() != 0) {
                // Any exception thrown while parsing or calculating, including the
                // uninitialized-property exceptions below, is turned into the err_toast_num toast.
                try {
                    EditText editInput = this.fundInput;
                    if (editInput != null) {
                        fund = parseAmount(editInput);

                        editInput = this.monthlyInput;
                        if (editInput != null) {
                            monthlyInvest = parseAmount(editInput);

                            editInput = this.periodInput;
                            if (editInput != null) {
                                // The cast to int drops any fraction, so a parsed 12.9 becomes 12
                                // months.
                                periods = (int) parseAmount(editInput);

                                editInput = this.interestInput;
                                if (editInput != null) {
                                    interestRate = parseAmount(editInput);
                                    // The rate is entered as a percentage and stored as a
                                    // fraction. For example, 6 becomes 0.06, which is also the
                                    // value that onClickTable passes on.
                                    interestRate /= 100.0; // Store as decimal

                                    AppCompatSpinner spinnerInput = this.compoundSpinner;


                                    if (spinnerInput != null) {
                                        int pos = spinnerInput.getSelectedItemPosition();
                                        // Any position outside 0 to 2, including 3, falls through
                                        // to compounding once a year.
                                        switch (pos) {
                                            case 0: // รายเดือน
                                                compoundsPerYear = 12;
                                                break;
                                            case 1: // รายไตรมาส
                                                compoundsPerYear = 4;
                                                break;
                                            case 2: // รายหกเดือน
                                                compoundsPerYear = 2;
                                                break;
                                            case 3: // รายปี
                                            default:
                                                compoundsPerYear = 1;
                                                break;
                                        }

                                        // The capital paid in is the fund plus one contribution
                                        // for every month. With fund 1000, 100 a month and 2
                                        // months, that is 1200.
                                        double investedCapital = fund + (monthlyInvest * periods);
                                        TextView textView = totalInvestView;
                                        if (textView != null) {
                                            textView.setText(formatCurrency(investedCapital));


                                            // Each month adds the contribution, then grows by one month's share of the compounding
                                            double currentBalance = fund;
                                            // The exponent compoundsPerYear / 12 spreads each
                                            // year's compounding evenly over its months. With 12%
                                            // compounded monthly the factor is 1.01, so 1000 plus
                                            // 100 a month grows to (1100 * 1.01 = 1111) and then
                                            // (1211 * 1.01 = 1223.11). A period count of zero or
                                            // less skips the loop, so the balance stays at the
                                            // fund.
                                            for (int i = 1; i <= periods; ++i) {
                                                currentBalance = (currentBalance + monthlyInvest) * Math.pow(1 + interestRate / compoundsPerYear, (double) compoundsPerYear / 12.0);
                                            }

                                            if ((textView = totalInterestView) != null) {

                                                // The interest is the balance minus the capital paid
                                                // in; in the example it is 1223.11 - 1200 = 23.11.
                                                textView.setText(formatCurrency(currentBalance - investedCapital));

                                                textView = maturityView;
                                                if (textView != null) {
                                                    textView.setText(formatCurrency(currentBalance));
                                                    // The flag is raised only after the last result view
                                                    // is written, so a failure part-way through leaves
                                                    // it false.
                                                    resultReady = true;
                                                    return;
                                                }

                                                Intrinsics.throwUninitializedPropertyAccessException("result_maturity");
                                                throw null;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("result_total_interest");
                                                throw null;
                                            }


                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("result_total_invest");
                                            throw null;
                                        }

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("input_compound_per_year");
                                        throw null;
                                    }

                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("input_interest");
                                    throw null;
                                }

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("input_compound_period");
                                throw null;
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("input_monthly_invest");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("input_fund");
                        throw null;
                    }
                } catch (Exception e) {
                    // The flag is lowered again so that onClickTable will not open the table after
                    // a failed calculation.
                    showToast(R.string.err_toast_num);
                    resultReady = false;
                }
                return;
            }
        }
        // The empty-input path uses Toast directly, while the parse-failure path uses showToast.
        Toast.makeText(this, R.string.err_toast, Toast.LENGTH_SHORT).show();
        resultReady = false;
    }

    /**
     * Empties the four inputs and the three results, and returns the spinner to position 3. The
     * parsed fields and resultReady keep their last values, which matters little because
     * onClickTable always recalculates first.
     */
    public final void onClickClear(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        hideKeyboard(view);

        EditText input = this.fundInput;

        if (input != null) {
            input.setText("");

            input = this.monthlyInput;
            if (input != null) {
                input.setText("");

                input = this.periodInput;

                if (input != null) {
                    input.setText("");

                    input = this.interestInput;
                    if (input != null) {
                        input.setText("");
                        AppCompatSpinner spinnerInput = this.compoundSpinner;

                        if (spinnerInput != null) {
                            // Position 3 is the same default that onCreate selects, and it maps to
                            // one compounding per year.
                            spinnerInput.setSelection(3);
                            TextView textView = this.totalInvestView;
                            if (textView != null) {
                                textView.setText("");
                                textView = this.totalInterestView;

                                if (textView != null) {
                                    textView.setText("");
                                    textView = this.maturityView;
                                    if (textView != null) {
                                        textView.setText("");
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("result_maturity");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("result_total_interest");
                                throw null;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("result_total_invest");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("input_compound_per_year");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("input_interest");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("input_compound_period");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("input_monthly_invest");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("input_fund");
        throw null;
    }

    /**
     * Recalculating first refreshes every stored field from the current inputs, so the extras
     * passed to the table always match what is on screen.
     */
    public final void onClickTable(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        onClickCalculate(view);
        // When the calculation fails, the toast has already been shown and no activity is started.
        if (resultReady) {
            Intent intent = new Intent(this, TableActivity.class);
            intent.putExtra("type", "compound");
            // The extras carry the month count, the rate as a fraction, the starting fund and the
            // compounding frequency under short keys.
            intent.putExtra("n", periods);
            intent.putExtra("interest", interestRate);
            intent.putExtra("pv", fund);

            EditText input = this.monthlyInput;
            if (input != null) {
                // The contribution is parsed again from its input rather than taken from
                // monthlyInvest, though both come from the same text.
                intent.putExtra("pmt", parseAmount(input));
                intent.putExtra("cy", compoundsPerYear);
                startActivity(intent);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("input_monthly_invest");

            throw null;

        }

    }

    /**
     * Binds each input and passes it to watchInput before binding the next. It then fills the
     * spinner from a string array and binds the three result views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound);

        View view = findViewById(R.id.input_fund);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.input_fund)");
        this.fundInput = (EditText) view;
        EditText input = this.fundInput;
        if (input != null) {
            watchInput(input);
            view = findViewById(R.id.input_monthly_invest);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.input_monthly_invest)");
            this.monthlyInput = (EditText) view;

            input = this.monthlyInput;

            if (input != null) {
                watchInput(input);
                view = findViewById(R.id.input_compound_period);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.input_compound_period)");
                this.periodInput = (EditText) view;

                input = this.periodInput;

                if (input != null) {
                    watchInput(input);
                    view = findViewById(R.id.input_interest);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.input_interest)");
                    this.interestInput = (EditText) view;

                    input = this.interestInput;
                    if (input != null) {
                        watchInput(input);
                        view = findViewById(R.id.input_compound_per_year);
                        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.input_compound_per_year)");
                        this.compoundSpinner = (AppCompatSpinner) view;

                        AppCompatSpinner spinner = this.compoundSpinner;
                        if (spinner != null) {
                            // The spinner entries come from the arr_compound_per_year array. Their
                            // positions must match the switch in onClickCalculate, which maps
                            // positions 0 to 3 onto 12, 4, 2 and 1 compoundings per year.
                            spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_selectable_list_item, getResources().getStringArray(R.array.arr_compound_per_year)));

                            spinner = this.compoundSpinner;

                            if (spinner != null) {
                                // Selecting position 3 makes yearly compounding the starting
                                // choice.
                                spinner.setSelection(3);

                                view = findViewById(R.id.result_total_invest);
                                Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.result_total_invest)");
                                this.totalInvestView = (TextView) view;
                                view = findViewById(R.id.result_total_interest);
                                Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.result_total_interest)");
                                this.totalInterestView = (TextView) view;
                                view = findViewById(R.id.result_maturity);
                                Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.result_maturity)");
                                this.maturityView = (TextView) view;
                                return;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("input_compound_per_year");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("input_compound_per_year");

                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("input_interest");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("input_compound_period");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("input_monthly_invest");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("input_fund");
        throw null;
    }
}
