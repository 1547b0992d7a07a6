/*
 * Drives the unit price comparison screen. Each item's unit price appears as its fields change,
 * and Calculate names the cheaper item and gives the saving per unit, its percent, and the saving
 * over the cheaper item's quantity.
 */
package com.zenralio.easyfinance;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class CompareActivityTest extends ScreenTest {

    private static CompareActivity compare(String price1, String unit1, String price2, String unit2) {
        CompareActivity screen = open(R.id.button_compare, CompareActivity.class);
        type(screen, R.id.input_number_1_price, price1);
        type(screen, R.id.input_number_1_unit, unit1);
        type(screen, R.id.input_number_2_price, price2);
        type(screen, R.id.input_number_2_unit, unit2);
        click(screen, R.id.calculate);
        return screen;
    }

    @Test
    public void typingShowsUnitPricesAndCalculateNamesTheCheaperItem() {
        // 25 / 10 is 2.5 and 20 / 10 is 2.0, so item 2 is cheaper by 0.5 a unit. That is 20% of
        // 2.5, and 5.00 over its 10 units.
        CompareActivity screen = compare("25", "10", "20", "10");
        assertEquals("2.5000", text(screen, R.id.result_number_1_price_unit));
        assertEquals("2.0000", text(screen, R.id.result_number_2_price_unit));
        assertEquals(screen.getString(R.string.str_number_2), text(screen, R.id.result_number));
        assertEquals("0.5000", text(screen, R.id.result_price));
        assertEquals("20.0000", text(screen, R.id.result_percent));
        assertEquals(screen.getString(R.string.str_cheaper, "10"), text(screen, R.id.result_cheaper_header));
        assertEquals("5.00", text(screen, R.id.result_cheaper));

        click(screen, R.id.clear);
        // Clear puts the starting texts back in the labels and empties the unit price and result
        // fields.
        assertEquals(screen.getString(R.string.str_number), text(screen, R.id.result_number));
        assertEquals(screen.getString(R.string.str_cheaper_hint), text(screen, R.id.result_cheaper_header));
        assertEquals("", text(screen, R.id.result_number_1_price_unit));
        assertEquals("", text(screen, R.id.result_price));
    }

    @Test
    public void namesTheFirstItemOrEqualPrices() {
        // The comma in 1,000 is dropped before parsing. 1,000 / 500 is 2.0 against 2.5, so item 1
        // wins, and its saving is 0.5 × 500 = 250.00.
        CompareActivity first = compare("1,000", "500", "25", "10");
        assertEquals("2.0000", text(first, R.id.result_number_1_price_unit));
        assertEquals(first.getString(R.string.str_number_1), text(first, R.id.result_number));
        assertEquals("0.5000", text(first, R.id.result_price));
        assertEquals(first.getString(R.string.str_cheaper, "500"), text(first, R.id.result_cheaper_header));
        assertEquals("250.00", text(first, R.id.result_cheaper));

        // Both items cost 2.0 a unit, so the equal text shows and the difference lines are hidden.
        CompareActivity equal = compare("20", "10", "40", "20");
        assertEquals(equal.getString(R.string.str_unit_price_equal), text(equal, R.id.result_number));
        assertEquals(View.GONE, visibility(equal, R.id.result_line_1));
        assertEquals(View.GONE, visibility(equal, R.id.result_line_3));
    }

    @Test
    public void aMissingFieldEmptiesItsUnitPriceAndAsksForInput() {
        CompareActivity screen = compare("25", "10", "20", "10");
        // Emptying a quantity makes the parse fail, so the watcher empties that unit price at
        // once, before Calculate is pressed.
        type(screen, R.id.input_number_2_unit, "");
        assertEquals("", text(screen, R.id.result_number_2_price_unit));
        click(screen, R.id.calculate);
        assertEquals(screen.getString(R.string.err_toast), toast());
    }
}
