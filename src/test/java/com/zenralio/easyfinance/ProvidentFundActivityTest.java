/*
 * Drives the provident fund screen through calculate, which fixes a current fund of 10,000, a 10%
 * raise, 5% from each side and a 10% return, so only salary and years vary per test. Results, the
 * yearly table and clearing are checked against the worked numbers on the first test. An empty
 * field gives the general toast, and a fractional year count gives the number toast.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProvidentFundActivityTest extends ScreenTest {

    private static ProvidentFundActivity calculate(String monthlySalary, String years) {
        ProvidentFundActivity screen = open(R.id.button_provident_fund, ProvidentFundActivity.class);
        type(screen, R.id.currently_fund, "10000");
        type(screen, R.id.monthly_salary, monthlySalary);
        type(screen, R.id.annual_salary_raise, "10");
        type(screen, R.id.contribution, "5");
        type(screen, R.id.employer_match, "5");
        type(screen, R.id.return_rate, "10");
        type(screen, R.id.years_until_retire, years);
        click(screen, R.id.calculate);
        return screen;
    }

    /**
     * Two years on a salary of 120,000 a year raised 10%: 5% each side is 6,000 then 6,600. At a
     * 10% return, twelve monthly deposits of 500 grow to 6,320.27 and of 550 to 6,952.30, so the
     * fund is 10,000 × 1.1 + 2 × 6,320.27 = 23,640.54, then 23,640.54 × 1.1 + 2 × 6,952.30 =
     * 39,909.18, a gain of 39,909.18 − 10,000 − 25,200 = 4,709.18.
     */
    @Test
    public void calculatesTheFundAtRetirementShowsItsTableAndClears() {
        ProvidentFundActivity screen = calculate("10000", "2");
        assertEquals("10,000.00", text(screen, R.id.result_currently_fund));
        // 6,000 + 6,600 over the two years, and the employer's match adds up to the same sum.
        assertEquals("12,600.00", text(screen, R.id.result_contribution));
        assertEquals("12,600.00", text(screen, R.id.result_employer_match));
        assertEquals("4,709.18", text(screen, R.id.result_investment_gain));
        assertEquals("39,909.18", text(screen, R.id.result_amount_at_retirement));

        click(screen, R.id.table);
        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.str_table), table.getTitle().toString());
        // Each row holds the year, that year's salary, the two contributions and the fund balance
        // at year end.
        assertTrue(page(table).contains("<tr><td>1</td><td>120,000.00</td><td>6,000.00</td><td>6,000.00</td><td>23,640.54</td></tr>"));
        assertTrue(page(table).contains("<tr><td>2</td><td>132,000.00</td><td>6,600.00</td><td>6,600.00</td><td>39,909.18</td></tr>"));

        // Clear empties both the inputs and the results.
        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.monthly_salary));
        assertEquals("", text(screen, R.id.result_amount_at_retirement));
    }

    @Test
    public void anEmptyFieldOrYearsThatAreNotWholeGiveTheirToast() {
        ProvidentFundActivity empty = calculate("", "2");
        assertEquals(empty.getString(R.string.err_toast), toast());

        // 2.5 years is refused as not whole, with the number toast, and no result is filled in.
        ProvidentFundActivity partYear = calculate("10000", "2.5");
        assertEquals(partYear.getString(R.string.err_toast_num), toast());
        assertEquals("", text(partYear, R.id.result_amount_at_retirement));
    }
}
