/*
 * Drives the compound interest screen with a fund, a monthly investment, a number of periods, a
 * yearly rate and the compounding spinner. The tests check the totals, the table screen, the
 * spinner's default and the two error toasts.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.AppCompatSpinner;

import org.junit.Test;

public class CompoundActivityTest extends ScreenTest {

    /**
     * compounding is a spinner position, selected before Calculate so that the sum uses it.
     */
    private static CompoundActivity calculate(String fund, String monthly, String periods, String interest, int compounding) {
        CompoundActivity screen = open(R.id.button_compound, CompoundActivity.class);
        type(screen, R.id.input_fund, fund);
        type(screen, R.id.input_monthly_invest, monthly);
        type(screen, R.id.input_compound_period, periods);
        type(screen, R.id.input_interest, interest);
        spinner(screen).setSelection(compounding);
        click(screen, R.id.calculate);
        return screen;
    }

    private static AppCompatSpinner spinner(CompoundActivity screen) {
        return screen.findViewById(R.id.input_compound_per_year);
    }

    @Test
    public void calculatesCompoundInterestShowsItsTableAndClears() {
        CompoundActivity screen = open(R.id.button_compound, CompoundActivity.class);
        // The spinner starts at position 3, and Clear returns it there.
        assertEquals(3, spinner(screen).getSelectedItemPosition());
        screen = calculate("1000", "100", "2", "12", 0);
        assertEquals("รายเดือน", spinner(screen).getSelectedItem());
        // 1,000 plus 2 × 100 is the 1,200 invested, and at 1% a period the table rows build up the
        // 23.11 of interest.
        assertEquals("1,200.00", text(screen, R.id.result_total_invest));
        assertEquals("23.11", text(screen, R.id.result_total_interest));
        assertEquals("1,223.11", text(screen, R.id.result_maturity));

        click(screen, R.id.table);
        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.str_compound_table), table.getTitle().toString());
        // Each row adds the 100 and then earns 1%: 1,100 earns 11.00, then 1,211 earns 12.11,
        // which gives 1,223.11.
        assertTrue(page(table).contains("<tr><td>1</td><td>11.00</td><td>11.00</td><td>1,111.00</td></tr>"));
        assertTrue(page(table).contains("<tr><td>2</td><td>12.11</td><td>23.11</td><td>1,223.11</td></tr>"));

        click(screen, R.id.clear);
        assertEquals(3, spinner(screen).getSelectedItemPosition());
        assertEquals("", text(screen, R.id.input_fund));
        assertEquals("", text(screen, R.id.result_maturity));
    }

    @Test
    public void eachSpinnerEntryCompoundsAsOften() {
        // 12% on 1,000 over 12 periods gives 1.01^12, 1.03^4, 1.06^2 and 1.12 times the fund, so
        // positions 0 to 3 compound monthly, quarterly, half-yearly and yearly.
        String[] maturities = {"1,126.83", "1,125.51", "1,123.60", "1,120.00"};
        for (int position = 0; position < maturities.length; position++) {
            CompoundActivity screen = calculate("1000", "0", "12", "12", position);
            assertEquals(maturities[position], text(screen, R.id.result_maturity));
        }
    }

    @Test
    public void anEmptyFieldOrTextThatIsNotANumberGivesItsToast() {
        CompoundActivity empty = calculate("1000", "100", "", "12", 0);
        assertEquals(empty.getString(R.string.err_toast), toast());
        assertEquals("", text(empty, R.id.result_maturity));

        // Text that is not a number gets its own toast, different from the empty-field toast, and
        // Table then starts nothing.
        CompoundActivity notANumber = calculate("1000", "100", "2", ".", 0);
        assertEquals(notANumber.getString(R.string.err_toast_num), toast());
        click(notANumber, R.id.table);
        assertNull(shadowOf(notANumber).getNextStartedActivity());
    }
}
