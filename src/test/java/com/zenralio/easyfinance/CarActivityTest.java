/*
 * Drives the car loan screen from a shared start of a 500,000 price, 20% down and 48 installments.
 * The tests cover flat and effective interest, the radio buttons that enable one field of each
 * pair, the table screen and the error path.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import org.junit.Test;

public class CarActivityTest extends ScreenTest {

    /**
     * Leaves the interest empty, so each test picks the mode and fills the matching rate field.
     */
    private static CarActivity typeLoan() {
        CarActivity screen = open(R.id.button_car, CarActivity.class);
        type(screen, R.id.price, "500000");
        type(screen, R.id.down_percent, "20");
        type(screen, R.id.installments, "48");
        return screen;
    }

    @Test
    public void flatInterestGivesEvenInstallmentsAndItsTable() {
        CarActivity screen = typeLoan();
        // The screen opens in percent and flat mode, so the baht and effective fields start
        // disabled.
        assertFalse(screen.findViewById(R.id.down_baht).isEnabled());
        assertFalse(screen.findViewById(R.id.interest_eff).isEnabled());
        type(screen, R.id.interest_flat, "3");
        // Table alone fills the results because it recalculates before opening: 400,000 × 3% × 48
        // / 12 is 48,000 of interest, and 448,000 / 48 is 9,333.33 a month.
        click(screen, R.id.table);
        assertEquals("400,000.00", text(screen, R.id.result_loan));
        assertEquals("9,333.33", text(screen, R.id.result_payment));
        assertEquals("48,000.00", text(screen, R.id.result_interest));

        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.title_flat), table.getTitle().toString());
        // Row 0 holds only the whole debt of 448,000.00, and by row 48 all of it is paid.
        assertTrue(page(table).contains("<tr><td>0</td><td></td><td></td><td>448,000.00</td></tr>"));
        assertTrue(page(table).contains("<tr><td>48</td><td>9,333.33</td><td>448,000.00</td><td>0.00</td></tr>"));

        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.price));
        assertEquals("", text(screen, R.id.result_payment));
    }

    @Test
    public void effectiveInterestGivesAnnuityInstallmentsAndItsTable() {
        CarActivity screen = typeLoan();
        click(screen, R.id.select_eff);
        assertFalse(((RadioButton) screen.findViewById(R.id.select_flat)).isChecked());
        assertFalse(screen.findViewById(R.id.interest_flat).isEnabled());
        type(screen, R.id.interest_eff, "6");
        click(screen, R.id.table);
        assertEquals("400,000.00", text(screen, R.id.result_loan));
        // At 0.5% a month the annuity payment is 9,394.01, and 48 payments less the 400,000 loan
        // leave 50,912.56 of interest.
        assertEquals("9,394.01", text(screen, R.id.result_payment));
        assertEquals("50,912.56", text(screen, R.id.result_interest));

        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.title_eff), table.getTitle().toString());
        // The first month's interest is 0.5% of 400,000, or 2,000.00, so 7,394.01 of the payment
        // repays principal and leaves 392,605.99.
        assertTrue(page(table).contains("<tr><td>1</td><td>9,394.01</td><td>2,000.00</td><td>7,394.01</td><td>392,605.99</td></tr>"));

        click(screen, R.id.select_flat);
        assertFalse(((RadioButton) screen.findViewById(R.id.select_eff)).isChecked());
        assertTrue(screen.findViewById(R.id.interest_flat).isEnabled());
    }

    @Test
    public void aDownPaymentInBahtOrAnEmptyField() {
        CarActivity screen = typeLoan();
        click(screen, R.id.select_baht);
        assertFalse(((RadioButton) screen.findViewById(R.id.select_percent)).isChecked());
        assertFalse(screen.findViewById(R.id.down_percent).isEnabled());
        // 500,000 less 150,000 in baht is the 350,000 loan.
        type(screen, R.id.down_baht, "150000");
        type(screen, R.id.interest_flat, "3");
        click(screen, R.id.calculate);
        assertEquals("350,000.00", text(screen, R.id.result_loan));

        // With the installments emptied, the recalculation inside Table fails, so only the toast
        // appears and no table starts.
        type(screen, R.id.installments, "");
        click(screen, R.id.table);
        assertEquals(screen.getString(R.string.err_toast), toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
