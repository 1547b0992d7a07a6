package app.input;

import android.text.Editable;

import com.zenralio.easyfinance.CompareActivity;

/**
 * Keeps the second item's unit price current while its price or quantity is typed, as
 * FirstInputWatcher does for the first item.
 */
public final class SecondInputWatcher extends FirstInputWatcher {

    public SecondInputWatcher(CompareActivity activity) {
        super(activity);
    }

    @Override
    public void afterTextChanged(Editable e) {
        activity.unit_price_2 = unitPrice(activity.input_number_2_price, activity.input_number_2_unit,
                activity.result_number_2_price_unit, activity.unit_price_2);
    }
}
