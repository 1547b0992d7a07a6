package app.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Regroups an amount field with TextFormatter.groupDigits after each edit, keeping the caret at
 * the end of the new text.
 */
public final class AmountWatcher implements TextWatcher {
    public final EditText editText;

    public AmountWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable e) {
        final String formattedString = TextFormatter.INSTANCE.groupDigits(e.toString());
        // Detached around setText, which would otherwise call this watcher again without end.
        editText.removeTextChangedListener(this);
        editText.setText(formattedString);
        editText.setSelection(formattedString.length());
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
