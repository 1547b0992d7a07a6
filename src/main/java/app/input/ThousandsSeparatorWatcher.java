/*
 * Reformats the expected-age field of RetirementActivity after every edit. It strips commas,
 * parses the digits as an int and writes them back with grouping separators, so "12345" becomes
 * "12,345".
 */
package app.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenralio.easyfinance.RetirementActivity;

public final class ThousandsSeparatorWatcher implements TextWatcher {
    public final RetirementActivity activity;

    public ThousandsSeparatorWatcher(RetirementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable e) {
        try {
            // Empty input or a value beyond int range makes parseInt throw, and the catch then
            // leaves the field as typed.
            final String formattedString = String.format("%,d",
                            Integer.parseInt(e.toString().replace(",", "")));
            // Detaching first stops setText from re-entering afterTextChanged; the caret is moved
            // to the end before the watcher is reattached.
            RetirementActivity.getExpectedAge(activity).removeTextChangedListener(this);
            RetirementActivity.getExpectedAge(activity).setText(formattedString);
            RetirementActivity.getExpectedAge(activity).setSelection(formattedString.length());
            RetirementActivity.getExpectedAge(activity).addTextChangedListener(this);
        } catch (Exception e1) {
            // Leave the text unchanged if it is not a valid integer
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
