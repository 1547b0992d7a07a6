package app.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenralio.easyfinance.CompareActivity;

import java.text.DecimalFormat;

/**
 * Keeps the first item's unit price current while its price or quantity is typed: one instance
 * watches both fields of the item.
 */
public class FirstInputWatcher implements TextWatcher {
    public final CompareActivity activity;

    public FirstInputWatcher(CompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable e) {
        activity.unit_price_1 = unitPrice(activity.input_number_1_price, activity.input_number_1_unit,
                activity.result_number_1_price_unit, activity.unit_price_1);
    }

    /**
     * Shows price / quantity in the result field and returns it. When either field does not read
     * as a number, the result field is emptied, so that Calculate shows the error toast, and the
     * earlier unit price is returned.
     */
    static double unitPrice(EditText price, EditText quantity, EditText result, double earlier) {
        try {
            double unitPrice = Double.parseDouble(price.getText().toString().replace(",", ""))
                    / Double.parseDouble(quantity.getText().toString().replace(",", ""));
            result.setText(new DecimalFormat("#,##0.0000").format(unitPrice));
            return unitPrice;
        } catch (NumberFormatException e) {
            result.setText("");
            return earlier;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
