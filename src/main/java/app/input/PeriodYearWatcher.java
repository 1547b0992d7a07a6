package app.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenralio.easyfinance.LoanActivity;

/**
 * Fills the months field from the years field as the years are typed: 1.5 years become 18 months.
 * Text that is not a number leaves the months as they are.
 */
public final class PeriodYearWatcher implements TextWatcher {
    public final LoanActivity activity;

    public PeriodYearWatcher(LoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable e) {
        try {
            double years = Double.parseDouble(LoanActivity.getHousePeriodYear(activity).getText().toString());
            activity.housePeriodMonth.setText(String.valueOf(Math.round(years * 12)));
        } catch (NumberFormatException e1) {
            // Leave the months unchanged
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
