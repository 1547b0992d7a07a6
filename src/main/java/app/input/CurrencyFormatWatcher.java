package app.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenralio.easyfinance.RetirementActivity;

/**
 * Keeps the monthly usage field formatted by TextFormatter on every change, moving the caret to
 * the end of the new text.
 */
public final class CurrencyFormatWatcher implements TextWatcher {
    public final RetirementActivity activity;

    public CurrencyFormatWatcher(RetirementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable e) {
        try {
            final String formattedString = TextFormatter.INSTANCE.groupDigits(e.toString());
            // The watcher is removed while it writes and added back afterwards, because setText
            // would otherwise call afterTextChanged again without end.
            RetirementActivity.getMonthlyUsage(activity).removeTextChangedListener(this);
            RetirementActivity.getMonthlyUsage(activity).setText(formattedString);
            RetirementActivity.getMonthlyUsage(activity).setSelection(formattedString.length());
            RetirementActivity.getMonthlyUsage(activity).addTextChangedListener(this);
        } catch (Exception e1) {
            // Leave the text unchanged if it cannot be formatted
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
