/*
 * Drives the retirement screen through calculate, which fixes retirement at 60, living to 80, a 5%
 * return, 3% inflation and 20,000 a month, so only current age and savings vary. The expected
 * figures grow monthly use by inflation up to retirement and multiply it over the retired years,
 * then subtract savings grown at the return. The result is either a monthly saving for the
 * shortfall or a surplus message.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class RetirementActivityTest extends ScreenTest {

    private static RetirementActivity calculate(String currentAge, String saving) {
        RetirementActivity screen = open(R.id.button_retirement, RetirementActivity.class);
        type(screen, R.id.current_age, currentAge);
        type(screen, R.id.retirement_age, "60");
        type(screen, R.id.saving, saving);
        type(screen, R.id.ror_before, "5");
        type(screen, R.id.inflation_rate, "3");
        type(screen, R.id.expected_age, "80");
        type(screen, R.id.monthly_usage, "20000");
        click(screen, R.id.calculate);
        return screen;
    }

    @Test
    public void showsTheShortfallAndTheMonthlySavingThatCoversItThenClears() {
        RetirementActivity screen = calculate("50", "1000000");
        assertEquals("1,000,000", text(screen, R.id.saving));
        assertEquals("20,000", text(screen, R.id.monthly_usage));
        // 60 − 50 = 10 years left to save and 80 − 60 = 20 years retired.
        assertEquals("10", text(screen, R.id.remaining_age));
        assertEquals("20", text(screen, R.id.after_retirement_age));
        // 20,000 × 1.03^10 ≈ 26,878.33, and the need is that × 12 × 20 ≈ 6,450,798.62.
        assertEquals("26,878.33", text(screen, R.id.future_monthly_usage));
        assertEquals("6,450,798.62", text(screen, R.id.summary_need));
        // 1,000,000 × 1.05^10 ≈ 1,628,894.63, which leaves 6,450,798.62 − 1,628,894.63 =
        // 4,821,903.99 to save.
        assertEquals("1,628,894.63", text(screen, R.id.summary_saving));
        assertEquals("4,821,903.99", text(screen, R.id.summary_real_need));
        // 120 deposits that grow at 5% a year must reach the shortfall.
        double monthly = Double.parseDouble(text(screen, R.id.present_monthly_save).replace(",", ""));
        double total = 0;
        for (int month = 0; month < 120; month++) {
            // Each deposit earns a full month at the monthly rate 1.05^(1/12) in the month it is
            // made, and the tolerance of 1.0 absorbs the two-decimal rounding of the shown
            // deposit.
            total = (total + monthly) * Math.pow(1.05, 1.0 / 12);
        }
        assertEquals(4821903.99, total, 1.0);
        assertEquals(View.GONE, visibility(screen, R.id.congrat));

        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.saving));
        assertEquals("", text(screen, R.id.summary_need));
        assertEquals(View.VISIBLE, visibility(screen, R.id.not_congrat));
    }

    @Test
    public void savingsThatCoverTheNeedShowTheSurplus() {
        RetirementActivity screen = calculate("50", "10000000");
        assertEquals(View.GONE, visibility(screen, R.id.not_congrat));
        assertEquals(View.VISIBLE, visibility(screen, R.id.congrat));
        // 10,000,000 × 1.05^10 ≈ 16,288,946.27, and taking away the 6,450,798.62 need leaves
        // 9,838,147.65.
        assertEquals(screen.getString(R.string.str_congrat) + " 9,838,147.65 " + screen.getString(R.string.str_baht),
                text(screen, R.id.congrat));
    }

    @Test
    public void retiringThisYearSavesTheShortfallInOneDeposit() {
        RetirementActivity screen = calculate("60", "0");
        // Recalculates with no return. With no years left there is no inflation, so the need is
        // 20,000 × 12 × 20 = 4,800,000, saved in one deposit.
        type(screen, R.id.ror_before, "0");
        click(screen, R.id.calculate);
        assertEquals("4,800,000.00", text(screen, R.id.summary_real_need));
        assertEquals("4,800,000.00", text(screen, R.id.present_monthly_save));
    }

    @Test
    public void aRetirementBeforeTodayOrAnEmptyFieldGiveTheirToast() {
        // Age 70 is past the retirement age of 60, so the number toast shows and the results stay
        // empty.
        RetirementActivity late = calculate("70", "1000000");
        assertEquals(late.getString(R.string.err_toast_num), toast());
        assertEquals("", text(late, R.id.summary_need));

        RetirementActivity empty = calculate("", "1000000");
        assertEquals(empty.getString(R.string.err_toast), toast());
    }
}
