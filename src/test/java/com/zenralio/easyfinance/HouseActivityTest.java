/*
 * Drives the house loan screen from a 3,000,000 price at 5% over 20 years, covering both down
 * payment modes, the table screen and an empty field.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import org.junit.Test;

public class HouseActivityTest extends ScreenTest {

    private static HouseActivity typeLoan() {
        HouseActivity screen = open(R.id.button_house, HouseActivity.class);
        type(screen, R.id.price, "3000000");
        type(screen, R.id.interest, "5");
        type(screen, R.id.period_year, "20");
        return screen;
    }

    @Test
    public void aDownPaymentInBahtGivesTheInstallmentAndItsTable() {
        HouseActivity screen = typeLoan();
        // The screen opens in percent mode, so the baht field starts disabled.
        assertFalse(screen.findViewById(R.id.down_baht).isEnabled());
        click(screen, R.id.select_baht);
        assertFalse(((RadioButton) screen.findViewById(R.id.select_percent)).isChecked());
        assertFalse(screen.findViewById(R.id.down_percent).isEnabled());
        type(screen, R.id.down_baht, "600000");
        // Table recalculates first: 3,000,000 less 600,000 is the 2,400,000 loan, paid over 240
        // months at 5% / 12 a month.
        click(screen, R.id.table);
        assertEquals("2,400,000.00", text(screen, R.id.result_loan));
        assertEquals("15,838.94", text(screen, R.id.result_payment));
        // The interest is 240 times the unrounded payment less the loan, so it differs by cents
        // from 240 × 15,838.94 less the loan.
        assertEquals("1,401,345.06", text(screen, R.id.result_interest));

        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.title_table), table.getTitle().toString());
        // Month 1's interest is 2,400,000 × 5% / 12 = 10,000.00, and the rest of the payment
        // lowers the balance to 2,394,161.06. The last row is month 240.
        assertTrue(page(table).contains("<tr><td>1</td><td>15,838.94</td><td>10,000.00</td><td>5,838.94</td><td>2,394,161.06</td></tr>"));
        assertTrue(page(table).contains("<tr><td>240</td>"));

        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.down_baht));
        assertEquals("", text(screen, R.id.result_payment));
    }

    @Test
    public void aDownPaymentInPercentOrAnEmptyField() {
        HouseActivity screen = typeLoan();
        click(screen, R.id.select_baht);
        // Switching to baht and back must restore percent mode and disable the baht field again.
        click(screen, R.id.select_percent);
        assertFalse(((RadioButton) screen.findViewById(R.id.select_baht)).isChecked());
        assertFalse(screen.findViewById(R.id.down_baht).isEnabled());
        type(screen, R.id.down_percent, "20");
        click(screen, R.id.calculate);
        assertEquals("2,400,000.00", text(screen, R.id.result_loan));
        assertEquals("15,838.94", text(screen, R.id.result_payment));

        // With the rate emptied, the recalculation inside Table fails, so the toast shows and no
        // table starts.
        type(screen, R.id.interest, "");
        click(screen, R.id.table);
        assertEquals(screen.getString(R.string.err_toast), toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
