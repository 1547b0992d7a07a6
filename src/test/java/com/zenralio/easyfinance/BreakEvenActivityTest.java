/*
 * Drives the break-even screen: it fills the total cost, the variable cost per unit and the
 * revenue per unit, presses Calculate, and checks the results, the table screen it opens, and the
 * summaries shown when there is no break-even point.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

public class BreakEvenActivityTest extends ScreenTest {

    /**
     * Returns the screen after one Calculate press, so each test can read its results or press
     * more buttons on it.
     */
    private static BreakEvenActivity calculate(String totalCost, String variableCost, String revenue) {
        BreakEvenActivity screen = open(R.id.button_break_even, BreakEvenActivity.class);
        type(screen, R.id.input_total_cost, totalCost);
        type(screen, R.id.input_variable_cost_per_unit, variableCost);
        type(screen, R.id.input_revenue_per_unit, revenue);
        click(screen, R.id.calculate);
        return screen;
    }

    @Test
    public void calculatesTheBreakEvenPointShowsItsTableAndClears() {
        BreakEvenActivity screen = calculate("1000", "10", "15");
        // The typed 1000 reads back as 1,000, because the field regroups its digits as they are
        // typed.
        assertEquals("1,000", text(screen, R.id.input_total_cost));
        // 1,000 / (15 − 10) is 200 units, and 200 × 15 is the 3,000.00 of revenue that covers the
        // cost. The summary line stays hidden while a break-even point exists.
        assertEquals("200.00", text(screen, R.id.result_unit));
        assertEquals("3,000.00", text(screen, R.id.result_price));
        assertEquals(View.GONE, visibility(screen, R.id.result_summary));

        click(screen, R.id.table);
        TableActivity table = table(screen);
        assertEquals(screen.getString(R.string.str_profit_table), table.getTitle().toString());
        assertTrue(page(table).contains("จำนวนหน่วยที่คุ้มทุน 200.00 หน่วย"));
        // At the break-even row the profit column is 0.00.
        assertTrue(page(table).contains("<tr><td>200</td><td>3,000.00</td><td>0.00</td></tr>"));

        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.input_total_cost));
        assertEquals("", text(screen, R.id.result_unit));
        assertEquals("", text(screen, R.id.result_price));
    }

    @Test
    public void summarisesTheCasesWithoutABreakEvenPoint() {
        // When revenue equals variable cost, no margin is left to cover the 1,000, so the summary
        // replaces the result and Table opens nothing.
        BreakEvenActivity equal = calculate("1000", "10", "10");
        assertEquals(equal.getString(R.string.str_no_break_even), text(equal, R.id.result_summary));
        assertEquals(View.GONE, visibility(equal, R.id.result));
        click(equal, R.id.table);
        assertNull(shadowOf(equal).getNextStartedActivity());

        BreakEvenActivity loss = calculate("1000", "15", "10");
        assertEquals(loss.getString(R.string.str_loss), text(loss, R.id.result_summary));
        click(loss, R.id.table);
        assertNull(shadowOf(loss).getNextStartedActivity());

        // A zero total cost gets its own summary, shown in place of the results.
        BreakEvenActivity noCost = calculate("0", "10", "15");
        assertEquals(noCost.getString(R.string.str_no_cost), text(noCost, R.id.result_summary));
        assertEquals(View.VISIBLE, visibility(noCost, R.id.result_summary));
    }

    @Test
    public void anEmptyFieldAsksForInput() {
        // With the variable cost empty, Calculate only shows the error toast and leaves the
        // results blank.
        BreakEvenActivity screen = calculate("1000", "", "15");
        assertEquals(screen.getString(R.string.err_toast), toast());
        assertEquals("", text(screen, R.id.result_unit));
    }
}
