/*
 * Compares the unit prices of two items and says which is cheaper, by how much per unit, by what
 * percentage and how much is saved in total. onCreate binds every view, puts each of the four
 * inputs through watchInput and attaches one FirstInputWatcher to both first-item inputs and one
 * SecondInputWatcher to both second-item inputs. onClickCalculate reads the unit_price_1 and
 * unit_price_2 fields and the two per-unit result fields, then fills the result texts or hides the
 * result rows. onClickClear empties every input and result and restores the default texts and row
 * visibility.
 */
package com.zenralio.easyfinance;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.input.BaseActivity;
import app.input.FirstInputWatcher;
import app.input.SecondInputWatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.Arrays;

public final class CompareActivity extends BaseActivity {
    /**
     * Price and unit inputs for the first item, plus its per-unit result field; onClickCalculate
     * treats a blank result field as missing input and shows a toast.
     */
    public EditText input_number_1_price, input_number_1_unit, result_number_1_price_unit;
    public EditText input_number_2_price, input_number_2_unit, result_number_2_price_unit;
    /**
     * result_number names the cheaper item, or says the prices are equal; result_price,
     * result_percent and result_cheaper hold the per-unit difference, the percentage and the total
     * saving, and result_cheaper_header labels the saving with the cheaper item's unit text.
     */
    public TextView result_number, result_price, result_percent, result_cheaper_header, result_cheaper;
    /**
     * Rows that onClickCalculate sets to GONE when the unit prices are equal, and that both
     * handlers set back to VISIBLE.
     */
    public View result_line_1, result_line_2, result_line_3;
    /**
     * Compared in onClickCalculate; this class never assigns them, so they stay 0.0 unless
     * something holding the activity sets them.
     */
    public double unit_price_1, unit_price_2;

    /**
     * Chooses between three outcomes by comparing unit_price_1 with unit_price_2, but only once
     * both per-unit result fields hold non-blank text. Every view field it touches is checked for
     * null first, and a null field throws an uninitialized-property exception that names it.
     */
    public final void onClickCalculate(View view) {
        TextView textView;
        Object[] objArr;
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The keyboard is hidden before any result is shown, whichever branch follows, including
        // the toast path.
        hideKeyboard(view);
        View obj = this.result_line_1;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_line_1");
            throw null;
        }
        // The rows are made visible before the input check, so they stay visible even when the
        // toast path is taken. This also undoes an earlier equal-price result that set them to
        // GONE.
        obj.setVisibility(View.VISIBLE);
        View obj2 = this.result_line_2;
        if (obj2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_line_2");
            throw null;
        }
        obj2.setVisibility(View.VISIBLE);
        View obj3 = this.result_line_3;
        if (obj3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_line_3");
            throw null;
        }
        obj3.setVisibility(View.VISIBLE);
        EditText obj4 = this.result_number_1_price_unit;
        if (obj4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_number_1_price_unit");
            throw null;
        }
        // A field holding only whitespace counts as blank here, the same as an empty one.
        if (!StringsKt.isBlank(obj4.getText().toString())) {
            EditText obj7 = this.result_number_2_price_unit;
            if (obj7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("result_number_2_price_unit");
                throw null;
            }
            if (!StringsKt.isBlank(obj7.getText().toString())) {
                // The strict comparisons send any pair that is neither greater nor smaller to the
                // equal branch. That includes equal prices and any comparison that involves NaN.
                if (unit_price_1 > unit_price_2) {
                    textView = this.result_number;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result_number");
                        throw null;
                    }
                    // The first unit price is higher, so the second item is reported as cheaper.
                    textView.setText(R.string.str_number_2);

                    textView = this.result_price;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result_price");
                        throw null;
                    }
                    // The pattern groups thousands and keeps exactly four decimals. For example,
                    // 1234.5 is shown as "1,234.5000".
                    textView.setText(new DecimalFormat("#,##0.0000").format(unit_price_1 - unit_price_2));

                    textView = this.result_percent;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result_percent");
                        throw null;
                    }
                    textView.setText(new DecimalFormat("#,##0.0000").format((1 - (unit_price_2 / unit_price_1)) * 100));

                    textView = this.result_cheaper_header;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result_cheaper_header");
                        throw null;
                    }
                    // The string resource is used as a format with one argument, the cheaper
                    // item's unit text taken straight from its input.
                    String string = getString(R.string.str_cheaper);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_cheaper)");
                    EditText obj15 = this.input_number_2_unit;
                    if (obj15 != null) {
                        objArr = new Object[]{obj15.getText().toString()};
                        String string2 = String.format(string, Arrays.copyOf(objArr, 1));
                        Intrinsics.checkNotNullExpressionValue(string2, "java.lang.String.format(format, *args)");
                        textView.setText(string2);

                        textView = this.result_cheaper;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_cheaper");
                            throw null;
                        }
                        // The total saving is shown with two decimals, unlike the four used for
                        // the per-unit values.
                        DecimalFormat decimalFormat2 = new DecimalFormat("#,##0.00");
                        EditText obj12 = this.input_number_2_unit;
                        // Commas are stripped before parsing, so "1,000" reads as 1000; with a 0.5
                        // difference per unit that shows "500.00". Text that is still not a number
                        // makes parseDouble throw NumberFormatException, which this method does
                        // not catch.
                        if (obj12 != null) {
                            // Amount saved when buying the second item's quantity at the lower unit price
                            textView.setText(decimalFormat2.format(((unit_price_1 - unit_price_2) * Double.parseDouble(obj12.getText().toString().replace(",", "")))));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("input_number_2_unit");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("input_number_2_unit");
                        throw null;
                    }

                } else {
                    // This branch mirrors the one above with the roles swapped, so the first item
                    // is reported as cheaper.
                    if (unit_price_1 < unit_price_2) {
                        textView = this.result_number;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_number");
                            throw null;
                        }
                        textView.setText(R.string.str_number_1);

                        textView = this.result_price;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_price");
                            throw null;
                        }
                        textView.setText(new DecimalFormat("#,##0.0000").format(unit_price_2 - unit_price_1));

                        textView = this.result_percent;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_percent");
                            throw null;
                        }
                        // Here the percentage is relative to unit_price_2, the dearer price in
                        // this branch. For example, p1 = 3 and p2 = 4 gives 25.0000.
                        textView.setText(new DecimalFormat("#,##0.0000").format((1 - (unit_price_1 / unit_price_2)) * 100));

                        textView = this.result_cheaper_header;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_cheaper_header");
                            throw null;
                        }
                        String string = getString(R.string.str_cheaper);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_cheaper)");
                        EditText obj15 = this.input_number_1_unit;
                        if (obj15 != null) {
                            objArr = new Object[]{obj15.getText().toString()};
                            String string2 = String.format(string, Arrays.copyOf(objArr, 1));
                            Intrinsics.checkNotNullExpressionValue(string2, "java.lang.String.format(format, *args)");
                            textView.setText(string2);

                            textView = this.result_cheaper;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("result_cheaper");
                                throw null;
                            }
                            DecimalFormat decimalFormat3 = new DecimalFormat("#,##0.00");
                            EditText obj17 = this.input_number_1_unit;
                            // The quantity comes from the first item's unit input, again with
                            // commas removed before parsing.
                            if (obj17 != null) {
                                // Amount saved when buying the first item's quantity at the lower unit price
                                textView.setText(decimalFormat3.format(((unit_price_2 - unit_price_1) * Double.parseDouble(obj17.getText().toString().replace(",", "")))));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("input_number_1_unit");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("input_number_1_unit");
                            throw null;
                        }
                    } else {
                        // In the equal case only result_number changes; the other result texts
                        // keep whatever an earlier calculation put there, but the rows holding
                        // them are hidden.
                        textView = this.result_number;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_number");
                            throw null;
                        }
                        textView.setText(R.string.str_unit_price_equal);
                        obj = this.result_line_1;
                        if (obj == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_line_1");
                            throw null;
                        }
                        obj.setVisibility(View.GONE);
                        obj2 = this.result_line_2;
                        if (obj2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_line_2");
                            throw null;
                        }
                        obj2.setVisibility(View.GONE);
                        obj3 = this.result_line_3;
                        if (obj3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("result_line_3");
                            throw null;
                        }
                        obj3.setVisibility(View.GONE);
                    }
                }
                // Returning here skips the toast below, which is reached only when either result
                // field is blank.
                return;
            }
        }
        showToast(R.string.err_toast);
    }

    /**
     * Puts the screen back to its starting state: all six item fields are emptied, result_number
     * and result_cheaper_header get their default string resources, and the other results are
     * emptied.
     */
    public final void onClickClear(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        hideKeyboard(view);
        EditText obj1 = this.input_number_1_price;
        if (obj1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input_number_1_price");
            throw null;
        }
        obj1.setText("");
        obj1 = this.input_number_1_unit;
        if (obj1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input_number_1_unit");
            throw null;
        }
        obj1.setText("");
        obj1 = this.result_number_1_price_unit;
        if (obj1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_number_1_price_unit");
            throw null;
        }
        obj1.setText("");
        obj1 = this.input_number_2_price;
        if (obj1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input_number_2_price");
            throw null;
        }
        obj1.setText("");
        obj1 = this.input_number_2_unit;
        if (obj1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input_number_2_unit");
            throw null;
        }
        obj1.setText("");
        obj1 = this.result_number_2_price_unit;
        if (obj1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_number_2_price_unit");
            throw null;
        }
        obj1.setText("");
        TextView obj17 = this.result_number;
        if (obj17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_number");
            throw null;
        }
        // result_number gets a neutral resource string rather than being emptied, as the other
        // results are.
        obj17.setText(R.string.str_number);
        obj17 = this.result_price;
        if (obj17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_price");
            throw null;
        }
        obj17.setText("");
        obj17 = this.result_percent;
        if (obj17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_percent");
            throw null;
        }
        obj17.setText("");
        obj17 = this.result_cheaper;
        if (obj17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_cheaper");
            throw null;
        }
        obj17.setText("");
        obj17 = this.result_cheaper_header;
        if (obj17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_cheaper_header");
            throw null;
        }
        obj17.setText(R.string.str_cheaper_hint);
        View obj21 = this.result_line_1;
        if (obj21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_line_1");
            throw null;
        }
        // The rows are made visible again so that a screen cleared after an equal-price result
        // shows its rows.
        obj21.setVisibility(View.VISIBLE);
        obj21 = this.result_line_2;
        if (obj21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_line_2");
            throw null;
        }
        obj21.setVisibility(View.VISIBLE);
        obj21 = this.result_line_3;
        if (obj21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result_line_3");
            throw null;
        }
        obj21.setVisibility(View.VISIBLE);
    }

    /**
     * Binds every view in layout order and then wires the inputs. Each view is checked after
     * binding and throws, naming its id, if it is null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_compare);
        View findViewById = findViewById(R.id.input_number_1_price);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.input_number_1_price)");
        this.input_number_1_price = (EditText) findViewById;
        findViewById = findViewById(R.id.input_number_1_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.input_number_1_unit)");
        this.input_number_1_unit = (EditText) findViewById;
        findViewById = findViewById(R.id.result_number_1_price_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_number_1_price_unit)");
        this.result_number_1_price_unit = (EditText) findViewById;
        findViewById = findViewById(R.id.input_number_2_price);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.input_number_2_price)");
        this.input_number_2_price = (EditText) findViewById;
        findViewById = findViewById(R.id.input_number_2_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.input_number_2_unit)");
        this.input_number_2_unit = (EditText) findViewById;
        findViewById = findViewById(R.id.result_number_2_price_unit);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_number_2_price_unit)");
        this.result_number_2_price_unit = (EditText) findViewById;
        findViewById = findViewById(R.id.result_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_number)");
        this.result_number = (TextView) findViewById;
        findViewById = findViewById(R.id.result_line_1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_line_1)");
        this.result_line_1 = findViewById;
        findViewById = findViewById(R.id.result_price);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_price)");
        this.result_price = (TextView) findViewById;
        findViewById = findViewById(R.id.result_line_2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_line_2)");
        this.result_line_2 = findViewById;
        findViewById = findViewById(R.id.result_percent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_percent)");
        this.result_percent = (TextView) findViewById;
        findViewById = findViewById(R.id.result_line_3);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_line_3)");
        this.result_line_3 = findViewById;
        findViewById = findViewById(R.id.result_cheaper_header);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_cheaper_header)");
        this.result_cheaper_header = (TextView) findViewById;
        findViewById = findViewById(R.id.result_cheaper);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.result_cheaper)");
        this.result_cheaper = (TextView) findViewById;
        // Each input is checked for null again before use; a null field throws an
        // uninitialized-property exception that names it.
        EditText obj = this.input_number_1_price;
        if (obj != null) {
            // All four user inputs go through watchInput; the two per-unit result fields do not.
            watchInput(obj);
            obj = this.input_number_1_unit;
            if (obj != null) {
                watchInput(obj);
                obj = this.input_number_2_price;
                if (obj != null) {
                    watchInput(obj);
                    obj = this.input_number_2_unit;
                    if (obj != null) {
                        watchInput(obj);
                        // A single watcher instance, given this activity, is shared by both
                        // first-item inputs, so an edit to either one reaches the same object.
                        FirstInputWatcher obj2 = new FirstInputWatcher(this);
                        obj = this.input_number_1_price;
                        if (obj != null) {
                            obj.addTextChangedListener(obj2);
                            obj = this.input_number_1_unit;
                            if (obj != null) {
                                obj.addTextChangedListener(obj2);
                                // A second watcher instance is shared in the same way by the two
                                // second-item inputs.
                                SecondInputWatcher obj3 = new SecondInputWatcher(this);
                                obj = this.input_number_2_price;
                                if (obj != null) {
                                    obj.addTextChangedListener(obj3);
                                    obj = this.input_number_2_unit;
                                    if (obj != null) {
                                        obj.addTextChangedListener(obj3);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("input_number_2_unit");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("input_number_2_price");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("input_number_1_unit");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("input_number_1_price");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("input_number_2_unit");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("input_number_2_price");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("input_number_1_unit");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("input_number_1_price");
        throw null;
    }
}
