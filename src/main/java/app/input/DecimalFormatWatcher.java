package app.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenralio.easyfinance.RetirementActivity;

/**
 * Rewrites the savings field in place after each edit, reformatting it with TextFormatter and
 * keeping the caret at the end.
 */
public final class DecimalFormatWatcher implements TextWatcher {
    public final RetirementActivity activity;

    public DecimalFormatWatcher(RetirementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable e) {
        try {
            final String formattedString = TextFormatter.INSTANCE.groupDigits(e.toString());
            // Detaching before setText stops the rewrite from firing this watcher again, which
            // would loop forever; it is re-attached only after the caret has moved.
            RetirementActivity.getSaving(activity).removeTextChangedListener(this);
            RetirementActivity.getSaving(activity).setText(formattedString);
            RetirementActivity.getSaving(activity).setSelection(formattedString.length());
            RetirementActivity.getSaving(activity).addTextChangedListener(this);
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
