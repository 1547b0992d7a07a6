/*
 * Drives the loan screen through calculate, which fills price, interest, years and an optional
 * extra payment and then taps calculate. The tests check the shown results, the amortisation table
 * and clearing. Typing years fills the months field through the screen itself. A failed
 * calculation, even after a good one, must leave the table button showing only the error toast.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

public class LoanActivityTest extends ScreenTest {

    private static LoanActivity calculate(String price, String interest, String years, String extra) {
        LoanActivity screen = open(R.id.button_loan, LoanActivity.class);
        type(screen, R.id.price, price);
        type(screen, R.id.interest, interest);
        type(screen, R.id.house_period_year, years);
        type(screen, R.id.house_additional_payment, extra);
        click(screen, R.id.calculate);
        return screen;
    }

    @Test
    public void yearsFillTheMonthsAndTheLoanIsPaidOffInTheTable() {
        LoanActivity screen = calculate("100000", "12", "1", "");
        // 1 year × 12 = 12 months, filled in as the years field changes.
        assertEquals("12", text(screen, R.id.house_period_month));
        assertEquals("100,000.00", text(screen, R.id.result_loan));
        // At 1% a month on 100,000 over 12 months, the level payment is 100,000 × 0.01 / (1 −
        // 1.01^−12) ≈ 8,884.88.
        assertEquals("8,884.88", text(screen, R.id.result_month));
        // With no extra payment, the extra-payment results stay hidden.
        assertEquals(View.GONE, visibility(screen, R.id.result_addition));

        click(screen, R.id.table);
        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.title_loan_table), table.getTitle().toString());
        // In the first month, interest is 1% of 100,000 = 1,000, so 8,884.88 − 1,000 = 7,884.88
        // repays principal and leaves 92,115.12.
        assertTrue(page(table).contains("<tr><td>1</td><td>8,884.88</td><td>1,000.00</td><td>7,884.88</td><td>92,115.12</td></tr>"));
        // Rows run to month 12 and stop once the balance is paid off.
        assertTrue(page(table).contains("<tr><td>12</td>"));
        assertFalse(page(table).contains("<tr><td>13</td>"));

        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.house_period_month));
        assertEquals("", text(screen, R.id.result_month));
    }

    @Test
    public void yearsThatAreNotANumberLeaveTheMonths() {
        LoanActivity screen = open(R.id.button_loan, LoanActivity.class);
        type(screen, R.id.house_period_year, "1.5");
        assertEquals("18", text(screen, R.id.house_period_month));
        // A lone dot does not parse, so the months keep their last value, 1.5 × 12 = 18.
        type(screen, R.id.house_period_year, ".");
        assertEquals("18", text(screen, R.id.house_period_month));
    }

    @Test
    public void anExtraPaymentShowsWhatItSaves() {
        LoanActivity screen = calculate("100000", "12", "1", "1000");
        assertEquals(View.VISIBLE, visibility(screen, R.id.result_addition));
        assertEquals("1,000.00", text(screen, R.id.result_additional_payment));
        assertEquals("9,884.88", text(screen, R.id.result_new_payment));
        // Paying 9,884.88 a month clears 100,000 at 1% within 11 months, one fewer than 12.
        assertEquals("1", text(screen, R.id.result_months_saved));
    }

    @Test
    public void anEmptyFieldAsksForInput() {
        LoanActivity screen = calculate("", "12", "1", "");
        assertEquals(screen.getString(R.string.err_toast), toast());
        assertEquals("", text(screen, R.id.result_month));
    }

    @Test
    public void aFailedCalculationAfterAGoodOneKeepsTheTableClosed() {
        LoanActivity screen = calculate("100000", "12", "1", "");
        // Emptying the price after a good result must not let the table open with the earlier
        // figures.
        type(screen, R.id.price, "");
        click(screen, R.id.table);
        assertEquals(screen.getString(R.string.err_toast), toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
