/*
 * Turns seven form inputs into a retirement plan: the years left to work and the years in
 * retirement, the inflated monthly expense, the total need, the grown savings, and then either a
 * shortfall with the monthly saving that covers it or a surplus. onCreate must run first, because
 * it binds every view field and attaches the formatting watchers. The click handlers read those
 * fields and throw Kotlin's uninitialized-property exception if any is still null.
 * onClickCalculate validates the inputs, writes each derived figure into its output view and
 * switches between the shortfall panel and the congratulation text. onClickClear empties every
 * field and restores the shortfall-panel layout, while the static getters hand three input fields
 * to the watcher objects, each built with the activity itself.
 */
package com.zenralio.easyfinance;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.input.BaseActivity;
import app.input.CurrencyFormatWatcher;
import app.input.DecimalFormatWatcher;
import app.input.ThousandsSeparatorWatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Relies on BaseActivity for hideKeyboard, which both click handlers call first, and for
 * showToast, which reports every rejected calculation.
 */
public final class RetirementActivity extends BaseActivity {
    /**
     * Input fields, all null until onCreate binds them. Ages are parsed as whole numbers and the
     * two rates as percentages (5 means 5%). monthlyUsage is parsed with its commas stripped, and
     * saving is read through parseAmount.
     */
    public EditText currentAge;
    public EditText retirementAge;
    public EditText saving;
    public EditText rorBefore;
    public EditText inflationRate;
    public EditText expectedAge;
    public EditText monthlyUsage;
    /**
     * Output views filled by onClickCalculate and emptied by onClickClear; the monetary ones show
     * grouped amounts with two decimals.
     */
    public TextView remainingAge;
    public TextView afterRetirementAge;
    public TextView presentMonthlyUsage;
    public TextView futureMonthlyUsage;
    public TextView summaryNeed;
    public TextView summarySaving;
    public TextView summaryRealNeed;
    public TextView presentMonthlySave;
    /**
     * The shortfall panel and the congratulation text; calculate and clear always set these two to
     * opposite visibilities.
     */
    public LinearLayout notCongrat;
    public TextView congrat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, or every lookup finds nothing and the
        // checks below fail.
        setContentView(R.layout.activity_retirement);
        View currentAgeView = findViewById(R.id.current_age);
        // Fails at once, naming the id, if the layout lacks the view, rather than leaving a null
        // field for a click handler to hit later.
        Intrinsics.checkNotNullExpressionValue(currentAgeView, "findViewById(R.id.current_age)");
        this.currentAge = (EditText) currentAgeView;
        View retirementAgeView = findViewById(R.id.retirement_age);
        Intrinsics.checkNotNullExpressionValue(retirementAgeView, "findViewById(R.id.retirement_age)");
        this.retirementAge = (EditText) retirementAgeView;
        View savingView = findViewById(R.id.saving);
        Intrinsics.checkNotNullExpressionValue(savingView, "findViewById(R.id.saving)");
        this.saving = (EditText) savingView;
        // Reads the just-bound field back through a local before attaching a watcher; the null
        // branch throws Kotlin's uninitialized-property error and never returns.
        EditText savingInput = this.saving;
        if (savingInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saving");
            throw null;
        } else {
            // Calculate reads this field back through parseAmount, not through a direct parse.
            savingInput.addTextChangedListener(new DecimalFormatWatcher(this));
            View rorBeforeView = findViewById(R.id.ror_before);
            Intrinsics.checkNotNullExpressionValue(rorBeforeView, "findViewById(R.id.ror_before)");
            this.rorBefore = (EditText) rorBeforeView;
            View inflationRateView = findViewById(R.id.inflation_rate);
            Intrinsics.checkNotNullExpressionValue(inflationRateView, "findViewById(R.id.inflation_rate)");
            this.inflationRate = (EditText) inflationRateView;
            View expectedAgeView = findViewById(R.id.expected_age);
            Intrinsics.checkNotNullExpressionValue(expectedAgeView, "findViewById(R.id.expected_age)");
            this.expectedAge = (EditText) expectedAgeView;
            EditText expectedAgeInput = this.expectedAge;
            if (expectedAgeInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expected_age");
                throw null;
            } else {
                // Calculate parses this field with Integer.parseInt on its raw text, so any text
                // that is not a plain integer ends in the numeric-error toast.
                expectedAgeInput.addTextChangedListener(new ThousandsSeparatorWatcher(this));
                View monthlyUsageView = findViewById(R.id.monthly_usage);
                Intrinsics.checkNotNullExpressionValue(monthlyUsageView, "findViewById(R.id.monthly_usage)");
                this.monthlyUsage = (EditText) monthlyUsageView;
                EditText monthlyUsageInput = this.monthlyUsage;
                if (monthlyUsageInput != null) {
                    // Calculate strips commas from this field before parsing, so a displayed
                    // "15,000" is read as 15000.
                    monthlyUsageInput.addTextChangedListener(new CurrencyFormatWatcher(this));
                    View remainingAgeView = findViewById(R.id.remaining_age);
                    Intrinsics.checkNotNullExpressionValue(remainingAgeView, "findViewById(R.id.remaining_age)");
                    this.remainingAge = (TextView) remainingAgeView;
                    View afterRetirementAgeView = findViewById(R.id.after_retirement_age);
                    Intrinsics.checkNotNullExpressionValue(afterRetirementAgeView, "findViewById(R.id.after_retirement_age)");
                    this.afterRetirementAge = (TextView) afterRetirementAgeView;
                    View presentMonthlyUsageView = findViewById(R.id.present_monthly_usage);
                    Intrinsics.checkNotNullExpressionValue(presentMonthlyUsageView, "findViewById(R.id.present_monthly_usage)");
                    this.presentMonthlyUsage = (TextView) presentMonthlyUsageView;
                    View futureMonthlyUsageView = findViewById(R.id.future_monthly_usage);
                    Intrinsics.checkNotNullExpressionValue(futureMonthlyUsageView, "findViewById(R.id.future_monthly_usage)");
                    this.futureMonthlyUsage = (TextView) futureMonthlyUsageView;
                    View summaryNeedView = findViewById(R.id.summary_need);
                    Intrinsics.checkNotNullExpressionValue(summaryNeedView, "findViewById(R.id.summary_need)");
                    this.summaryNeed = (TextView) summaryNeedView;
                    View summarySavingView = findViewById(R.id.summary_saving);
                    Intrinsics.checkNotNullExpressionValue(summarySavingView, "findViewById(R.id.summary_saving)");
                    this.summarySaving = (TextView) summarySavingView;
                    View summaryRealNeedView = findViewById(R.id.summary_real_need);
                    Intrinsics.checkNotNullExpressionValue(summaryRealNeedView, "findViewById(R.id.summary_real_need)");
                    this.summaryRealNeed = (TextView) summaryRealNeedView;
                    View presentMonthlySaveView = findViewById(R.id.present_monthly_save);
                    Intrinsics.checkNotNullExpressionValue(presentMonthlySaveView, "findViewById(R.id.present_monthly_save)");
                    this.presentMonthlySave = (TextView) presentMonthlySaveView;
                    View notCongratView = findViewById(R.id.not_congrat);
                    Intrinsics.checkNotNullExpressionValue(notCongratView, "findViewById(R.id.not_congrat)");
                    this.notCongrat = (LinearLayout) notCongratView;
                    View congratView = findViewById(R.id.congrat);
                    Intrinsics.checkNotNullExpressionValue(congratView, "findViewById(R.id.congrat)");
                    this.congrat = (TextView) congratView;
                    // All seventeen fields are bound once this return is reached.
                    return;
                }
                // Reached only when monthlyUsage is still null right after binding.
                Intrinsics.throwUninitializedPropertyAccessException("monthly_usage");
                throw null;
            }
        }
    }

    /**
     * Handles a calculate click: it hides the keyboard, requires six inputs to be non-empty, then
     * computes and displays the plan. Three cases end without a full result. An empty required
     * field shows err_toast, while a negative year span or any exception during parsing or
     * computing shows err_toast_num. Saving is not part of the emptiness checks and goes straight
     * to parseAmount.
     */
    public final void onClickCalculate(View view) {
        // A null view throws through checkNotNullParameter before any field is read.
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The keyboard is hidden first, so it is gone whichever toast or result follows.
        hideKeyboard(view);
        EditText currentAgeInput = this.currentAge;
        if (currentAgeInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("current_age");
            throw null;
        }
        // The checks run in this order: current age, retirement age, return rate, inflation,
        // expected age, monthly usage. Each passes only when its field has text, and the first
        // empty field skips everything to the generic error toast at the end.
        if (currentAgeInput.getText().length() != 0) {
            EditText retirementAgeInput = this.retirementAge;
            if (retirementAgeInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retirement_age");
                throw null;
            }
            if (retirementAgeInput.getText().length() != 0) {
                EditText rorBeforeInput = this.rorBefore;
                if (rorBeforeInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ror_before");
                    throw null;
                }
                if (rorBeforeInput.getText().length() != 0) {
                    EditText inflationRateInput = this.inflationRate;
                    if (inflationRateInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inflation_rate");
                        throw null;
                    }
                    if (inflationRateInput.getText().length() != 0) {
                        EditText expectedAgeInput = this.expectedAge;
                        if (expectedAgeInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("expected_age");
                            throw null;
                        }
                        if (expectedAgeInput.getText().length() != 0) {
                            EditText monthlyUsageInput = this.monthlyUsage;
                            if (monthlyUsageInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("monthly_usage");
                                throw null;
                            }
                            if (monthlyUsageInput.getText().length() != 0) {
                                // Everything from parsing to display sits in this try. A
                                // NumberFormatException from any parse, or any other exception,
                                // shows the numeric-error toast, and views updated before the
                                // failure keep their new text.
                                try {
                                    EditText retirementAgeField = this.retirementAge;
                                    if (retirementAgeField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("retirement_age");
                                        throw null;
                                    }
                                    // Ages must be whole numbers; text such as 60.5 throws here
                                    // and is caught below.
                                    int retirementAgeValue = Integer.parseInt(retirementAgeField.getText().toString());
                                    EditText currentAgeField = this.currentAge;
                                    if (currentAgeField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("current_age");
                                        throw null;
                                    }
                                    // Years still to work, found as retirement age minus current
                                    // age, e.g. 60 − 30 = 30.
                                    int yearsToRetirement = retirementAgeValue - Integer.parseInt(currentAgeField.getText().toString());
                                    EditText expectedAgeField = this.expectedAge;
                                    if (expectedAgeField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("expected_age");
                                        throw null;
                                    }
                                    // Years spent in retirement, found as expected age minus
                                    // retirement age, e.g. 80 − 60 = 20.
                                    int yearsAfterRetirement = Integer.parseInt(expectedAgeField.getText().toString()) - retirementAgeValue;
                                    // A negative span, such as a current age above the retirement
                                    // age, stops the calculation before any output is written; a
                                    // span of zero passes.
                                    if (yearsToRetirement < 0 || yearsAfterRetirement < 0) {
                                        showToast(R.string.err_toast_num);
                                        return;
                                    }
                                    TextView afterRetirementAgeView = this.afterRetirementAge;
                                    if (afterRetirementAgeView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("after_retirement_age");
                                        throw null;
                                    }
                                    // Both spans are displayed as plain integers, before the rates
                                    // are parsed, so a bad rate leaves these two filled in.
                                    afterRetirementAgeView.setText(String.valueOf(yearsAfterRetirement));
                                    TextView remainingAgeView = this.remainingAge;
                                    if (remainingAgeView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("remaining_age");
                                        throw null;
                                    }
                                    remainingAgeView.setText(String.valueOf(yearsToRetirement));
                                    EditText rorBeforeField = this.rorBefore;
                                    if (rorBeforeField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ror_before");
                                        throw null;
                                    }
                                    // Rates are entered as percentages and parsed without any
                                    // comma stripping.
                                    double rateOfReturn = Double.parseDouble(rorBeforeField.getText().toString());
                                    EditText inflationRateField = this.inflationRate;
                                    if (inflationRateField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("inflation_rate");
                                        throw null;
                                    }
                                    double inflation = Double.parseDouble(inflationRateField.getText().toString());
                                    EditText monthlyUsageField = this.monthlyUsage;
                                    if (monthlyUsageField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("monthly_usage");
                                        throw null;
                                    }
                                    // Grouping commas added while typing are removed first,
                                    // because Double.parseDouble rejects them.
                                    double monthlyExpense = Double.parseDouble(monthlyUsageField.getText().toString().replace(",", ""));
                                    TextView presentMonthlyUsageView = this.presentMonthlyUsage;
                                    if (presentMonthlyUsageView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("present_monthly_usage");
                                        throw null;
                                    }
                                    // "%,.2f" formats with grouping and two decimals in the
                                    // default locale, so 15000 shows as 15,000.00 where the comma
                                    // is the group separator.
                                    presentMonthlyUsageView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(monthlyExpense)}, 1)));

                                    // Converts the percentage into a yearly growth factor, e.g. 3
                                    // becomes 1.03.
                                    double inflationFactor = inflation / ((double) 100) + 1;
                                    double years = (double) yearsToRetirement;
                                    // Monthly expense at retirement, with inflation compounded
                                    // once per year: 15,000 × 1.03^30 ≈ 15,000 × 2.4273 ≈ 36,409.
                                    double futureMonthlyExpense = Math.pow(inflationFactor, years * 1.0) * monthlyExpense;
                                    TextView futureMonthlyUsageView = this.futureMonthlyUsage;
                                    if (futureMonthlyUsageView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("future_monthly_usage");
                                        throw null;
                                    }
                                    futureMonthlyUsageView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(futureMonthlyExpense)}, 1)));

                                    // The inflated monthly expense for twelve months times the
                                    // years in retirement, with no further inflation or return
                                    // after retirement: 36,409 × 12 × 20 ≈ 8,738,136. Math.abs
                                    // keeps the result non-negative whatever the signs of the
                                    // inputs.
                                    double totalNeed = Math.abs(monthlyExpense * 12 * Math.pow(inflationFactor, years) * (double) yearsAfterRetirement);
                                    TextView summaryNeedView = this.summaryNeed;
                                    if (summaryNeedView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("summary_need");
                                        throw null;
                                    }
                                    summaryNeedView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(totalNeed)}, 1)));
                                    EditText savingField = this.saving;
                                    if (savingField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("saving");
                                        throw null;
                                    }
                                    // Saving is read through parseAmount rather than a direct
                                    // parse.
                                    double currentSaving = parseAmount(savingField);

                                    // Savings grown once per year at the return rate: 500,000 ×
                                    // 1.05^30 ≈ 500,000 × 4.3219 ≈ 2,160,971.
                                    double savingAtRetirement = currentSaving * Math.pow(rateOfReturn / 100.0 + 1, years);
                                    TextView summarySavingView = this.summarySaving;
                                    if (summarySavingView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("summary_saving");
                                        throw null;
                                    }
                                    summarySavingView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(savingAtRetirement)}, 1)));
                                    // A positive value means the grown savings fall short of the
                                    // need, e.g. 8,738,136 − 2,160,971 = 6,577,165. Zero or less
                                    // goes to the congratulation branch.
                                    double shortfall = totalNeed - savingAtRetirement;
                                    if (shortfall > 0) {
                                        LinearLayout notCongratView = this.notCongrat;
                                        if (notCongratView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("not_congrat");
                                            throw null;
                                        }
                                        // Exactly one of the shortfall panel and the
                                        // congratulation text is shown at a time.
                                        notCongratView.setVisibility(View.VISIBLE);
                                        TextView congratView = this.congrat;
                                        if (congratView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("congrat");
                                            throw null;
                                        }
                                        congratView.setVisibility(View.GONE);
                                        TextView summaryRealNeedView = this.summaryRealNeed;
                                        if (summaryRealNeedView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("summary_real_need");
                                            throw null;
                                        }
                                        // The shortfall is shown as the amount still to be saved
                                        // by retirement.
                                        summaryRealNeedView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(shortfall)}, 1)));

                                        // A shortfall remains, so the monthly saving is solved
                                        // for. Both the annuity guess and the loop below work in
                                        // whole months, so 10 years gives 120 deposits. Retiring
                                        // this year leaves one deposit, made at once.
                                        int months = Math.max(yearsToRetirement * 12, 1);
                                        // Converts the percentage into a fraction, e.g. 5 becomes
                                        // 0.05.
                                        double annualReturn = rateOfReturn / 100;
                                        // Initial guess for the monthly saving, from the annuity factor
                                        double annuityFactor;
                                        // With a positive return the factor is (1 − (1+m)^n)/m,
                                        // which is negative because (1+m)^n exceeds 1. With m =
                                        // 0.05/12 and n = 360, (1+m)^360 ≈ 4.4677, giving about
                                        // −832.3. A zero or negative return falls back to n
                                        // itself, the sum of n deposits that earn nothing.
                                        if (annualReturn > 0) {
                                            double monthlyReturn = annualReturn / 12;
                                            annuityFactor = (1 - Math.pow(1 + monthlyReturn, months)) / monthlyReturn;
                                        } else {
                                            annuityFactor = (double) months;
                                        }
                                        // The guess takes the factor's sign, so a positive return
                                        // gives a negative guess: 6,577,165 / −832.3 ≈ −7,903. The
                                        // search below and the final Math.abs work around that
                                        // sign.
                                        double monthlySave = shortfall / annuityFactor;
                                        // The tolerance starts at half the shortfall and the step
                                        // at a quarter, and both shrink only by halving. With a
                                        // shortfall of 6,577,165 it takes 32 halvings before the
                                        // tolerance reaches 0.001 or below and the loop ends.
                                        double tolerance = shortfall / 2;
                                        double step = tolerance / 2;
                                        double lastError = 0.0;
                                        // Adjusts the monthly saving until its compounded total comes close to the shortfall
                                        while (tolerance > 0.001) {
                                            // Each pass rebuilds the balance from zero: a deposit
                                            // at the start of every month, then one month of
                                            // growth at (1+annualReturn)^(1/12), which compounds
                                            // to exactly the annual rate over twelve months. The
                                            // guess used annualReturn/12 instead, so it is only a
                                            // starting point.
                                            double total = 0.0;
                                            for (int month = 1; month <= months; month++) {
                                                total = (total + monthlySave) * Math.pow(1 + annualReturn, 1.0 / 12);
                                            }
                                            // The balance's magnitude is compared with the
                                            // shortfall, so a negative deposit and its negative
                                            // balance are measured the same way as positive ones.
                                            double difference = Math.abs(total) - shortfall;
                                            double error = Math.abs(difference);
                                            // An error within tolerance leaves monthlySave
                                            // unchanged and only halves the tolerance and the
                                            // step, which tightens the target.
                                            if (!(error < tolerance)) {
                                                // A balance that is too large moves monthlySave up
                                                // one step, and one that is too small moves it down.
                                                // For a negative monthlySave, moving up shrinks its
                                                // magnitude and therefore the balance's.
                                                if (difference > 0) {
                                                    monthlySave += step;
                                                } else {
                                                    monthlySave -= step;
                                                }
                                                // An error no larger than the kept one is stored,
                                                // and the pass repeats with the same tolerance and
                                                // step. A larger error falls through to the halving
                                                // below.
                                                if (!(lastError < error)) {
                                                    lastError = error;
                                                    continue;
                                                }
                                            }
                                            // Halving both together keeps the step at half the
                                            // tolerance for the whole search.
                                            tolerance /= 2;
                                            step /= 2;
                                        }
                                        TextView presentMonthlySaveView = this.presentMonthlySave;
                                        if (presentMonthlySaveView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("present_monthly_save");
                                            throw null;
                                        }
                                        // Only the magnitude of the found deposit is displayed, so
                                        // the sign carried through the search never reaches the
                                        // screen.
                                        presentMonthlySaveView.setText(String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(monthlySave))}, 1)));
                                        return;
                                    } else {
                                        // The grown savings meet or exceed the need, so the
                                        // shortfall panel hides and the congratulation line
                                        // appears instead.
                                        LinearLayout notCongratView = this.notCongrat;
                                        if (notCongratView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("not_congrat");
                                            throw null;
                                        }
                                        notCongratView.setVisibility(View.GONE);
                                        TextView congratView = this.congrat;
                                        if (congratView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("congrat");
                                            throw null;
                                        }
                                        congratView.setVisibility(View.VISIBLE);
                                        TextView congratText = this.congrat;
                                        if (congratText == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("congrat");
                                            throw null;
                                        }
                                        // Shows the surplus as a positive amount between two
                                        // string resources. A need of 1,000,000 against grown
                                        // savings of 1,200,000 gives a shortfall of −200,000,
                                        // which is displayed as 200,000.00.
                                        congratText.setText(getString(R.string.str_congrat) + " "
                                                + String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(shortfall))}, 1))
                                                + " " + getString(R.string.str_baht));
                                        return;
                                    }
                                } catch (Exception e) {
                                    // The same toast as for negative year spans, so both input
                                    // errors look alike to the user.
                                    showToast(R.string.err_toast_num);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six required fields is empty.
        showToast(R.string.err_toast);
    }

    /**
     * Resets the form: it hides the keyboard, empties all seven inputs and all eight result views,
     * and restores the shortfall panel with the congratulation text hidden. A null view, or any
     * field not yet bound, throws instead, and the fields cleared before the unbound one stay
     * cleared.
     */
    public final void onClickClear(View view) {
        if (view != null) {
            hideKeyboard(view);
            EditText currentAge = this.currentAge;
            if (currentAge != null) {
                // setText notifies any TextWatcher attached to the field, so the three formatting
                // watchers also see the empty string.
                currentAge.setText("");
                EditText retirementAge = this.retirementAge;
                if (retirementAge != null) {
                    retirementAge.setText("");
                    EditText saving = this.saving;
                    if (saving != null) {
                        saving.setText("");
                        EditText rorBefore = this.rorBefore;
                        if (rorBefore != null) {
                            rorBefore.setText("");
                            EditText inflationRate = this.inflationRate;
                            if (inflationRate != null) {
                                inflationRate.setText("");
                                EditText expectedAge = this.expectedAge;
                                if (expectedAge != null) {
                                    expectedAge.setText("");
                                    EditText monthlyUsage = this.monthlyUsage;
                                    if (monthlyUsage != null) {
                                        monthlyUsage.setText("");
                                        TextView remainingAge = this.remainingAge;
                                        if (remainingAge != null) {
                                            remainingAge.setText("");
                                            TextView afterRetirementAge = this.afterRetirementAge;
                                            if (afterRetirementAge != null) {
                                                afterRetirementAge.setText("");
                                                TextView presentMonthlyUsage = this.presentMonthlyUsage;
                                                if (presentMonthlyUsage != null) {
                                                    presentMonthlyUsage.setText("");
                                                    TextView futureMonthlyUsage = this.futureMonthlyUsage;
                                                    if (futureMonthlyUsage != null) {
                                                        futureMonthlyUsage.setText("");
                                                        TextView summaryNeed = this.summaryNeed;
                                                        if (summaryNeed != null) {
                                                            summaryNeed.setText("");
                                                            TextView summarySaving = this.summarySaving;
                                                            if (summarySaving != null) {
                                                                summarySaving.setText("");
                                                                TextView summaryRealNeed = this.summaryRealNeed;
                                                                if (summaryRealNeed != null) {
                                                                    summaryRealNeed.setText("");
                                                                    TextView presentMonthlySave = this.presentMonthlySave;
                                                                    if (presentMonthlySave != null) {
                                                                        presentMonthlySave.setText("");
                                                                        LinearLayout notCongrat = this.notCongrat;
                                                                        if (notCongrat != null) {
                                                                            // The same visibility pair that the shortfall branch
                                                                            // of the calculation sets.
                                                                            notCongrat.setVisibility(View.VISIBLE);
                                                                            TextView congrat = this.congrat;
                                                                            if (congrat != null) {
                                                                                congrat.setVisibility(View.GONE);
                                                                                return;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("congrat");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("not_congrat");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("present_monthly_save");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("summary_real_need");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("summary_saving");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("summary_need");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("future_monthly_usage");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("present_monthly_usage");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("after_retirement_age");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("remaining_age");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("monthly_usage");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("expected_age");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("inflation_rate");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("ror_before");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("saving");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("retirement_age");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("current_age");
            throw null;
        }
        // Reached only for a null view, before any field is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        throw null;
    }

    /**
     * Static accessors that give the input watchers the fields they reformat, as
     * LoanActivity.getHousePeriodYear does for PeriodYearWatcher.
     */
    public static final EditText getMonthlyUsage(RetirementActivity activity) {
        // Returns the field as it stands, so it is null before onCreate binds it; this field
        // carries the CurrencyFormatWatcher.
        return activity.monthlyUsage;
    }

    public static final EditText getSaving(RetirementActivity activity) {
        // Returns the field holding the DecimalFormatWatcher, or null before onCreate binds it.
        return activity.saving;
    }

    public static final EditText getExpectedAge(RetirementActivity activity) {
        // Returns the field holding the ThousandsSeparatorWatcher, or null before onCreate binds
        // it.
        return activity.expectedAge;
    }
}
