/*
 * Drives the last-month screen: openTable fills fund, interest and years and taps the table
 * button, and each test then opens the started table and reads its HTML. A missing field must show
 * the error toast and start nothing.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class LastMonthActivityTest extends ScreenTest {

    /**
     * Opening cell tag of the highlighted row, which is the row for the years typed.
     */
    private static final String MARK = "<td style=\"background-color: #DCEDC8;\">";

    private static LastMonthActivity openTable(String fund, String interest, String years) {
        LastMonthActivity screen = open(R.id.button_last_month, LastMonthActivity.class);
        type(screen, R.id.fund, fund);
        type(screen, R.id.interest, interest);
        type(screen, R.id.years, years);
        click(screen, R.id.table);
        return screen;
    }

    @Test
    public void theTableMarksTheMonthlyAmountForTheYearsAsked() {
        LastMonthActivity screen = openTable("1200000", "0", "10");
        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.title_month), table.getTitle().toString());
        // At 0%, 1,200,000 over 10 years is 1,200,000 / 120 = 10,000 a month, and the one-year row
        // is 1,200,000 / 12 = 100,000.
        assertTrue(page(table).contains("<tr>" + MARK + "10</td>" + MARK + "10,000.00</td></tr>"));
        assertTrue(page(table).contains("<tr><td>1</td><td>100,000.00</td></tr>"));
    }

    @Test
    public void interestRaisesTheAmountAndAnEmptyFieldAsksForInput() {
        TableActivity table = table(openTable("1200000", "5", "10"));
        // At 5% the figure matches a yearly annuity, 60,000 / (1 − 1.05^−10) ≈ 155,405.6, split
        // over twelve months.
        assertTrue(page(table).contains("<tr>" + MARK + "10</td>" + MARK + "12,950.46</td></tr>"));

        LastMonthActivity empty = openTable("", "5", "10");
        assertEquals(empty.getString(R.string.err_toast), toast());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }
}
