/*
 * Drives the last-year screen: openTable fills fund, interest and monthly use and taps the table
 * button. The tests then read the started table's HTML, whose first data row pairs the monthly use
 * with how many years the fund lasts, and check that a missing field shows the error toast and
 * starts nothing.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class LastYearActivityTest extends ScreenTest {

    private static LastYearActivity openTable(String fund, String interest, String monthlyUse) {
        LastYearActivity screen = open(R.id.button_last_year, LastYearActivity.class);
        type(screen, R.id.fund, fund);
        type(screen, R.id.interest, interest);
        type(screen, R.id.monthly_use, monthlyUse);
        click(screen, R.id.table);
        return screen;
    }

    @Test
    public void theTablesFirstRowIsHowLongTheFundLasts() {
        LastYearActivity screen = openTable("1200000", "0", "10000");
        // The fund field regroups its digits as they are typed, so the raw 1200000 reads back with
        // commas.
        assertEquals("1,200,000", text(screen, R.id.fund));
        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.title_year), table.getTitle().toString());
        assertTrue(page(table).contains("เงินที่มี 1,200,000.00 บาท"));
        // At 0% the fund lasts 1,200,000 / 10,000 = 120 months, shown as 10.00 years.
        assertTrue(page(table).contains("</th></tr><tr><td>10,000.00</td><td>10.00</td></tr>"));
    }

    @Test
    public void interestThatCoversTheUseLastsForeverAndAnEmptyFieldAsksForInput() {
        // 12% of 1,200,000 is 144,000 a year, or 12,000 a month, which is more than the 10,000
        // used, so the row shows the never-ending text.
        TableActivity table = table(openTable("1200000", "12", "10000"));
        assertTrue(page(table).contains("</th></tr><tr><td>10,000.00</td><td>ตลอดไป</td></tr>"));

        LastYearActivity empty = openTable("1200000", "", "10000");
        assertEquals(empty.getString(R.string.err_toast), toast());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }
}
