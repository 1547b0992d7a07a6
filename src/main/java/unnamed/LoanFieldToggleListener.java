/*
 * Reacts to a radio button being checked on a car or house loan screen. It flips that screen's
 * mode flag, enables the matching input field and disables the other one, moves focus, and
 * unchecks the partner radio button. One class serves six buttons, and the branch number picks
 * both the host type the stored object is cast to and the pair of fields that is swapped. Branches
 * 0 to 3 work on a CarActivity, where 0 and 1 pair down payment percent and baht and 2 and 3 pair
 * effective and flat interest, while 4 and 5 pair the down payment fields of a HouseActivity.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zenralio.easyfinance.CarActivity;
import com.zenralio.easyfinance.HouseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches a loan screen between two input modes (down payment as percent or baht,
 * interest as flat or effective rate) when one of the paired radio buttons is checked.
 */
public final class LoanFieldToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Screen whose flags and fields are changed; it is cast on every call, so it must be a
     * CarActivity for branches 0 to 3 and a HouseActivity for 4 and 5, or the cast throws
     * ClassCastException.
     */
    public final Object host;
    /**
     * Selects the case in onCheckedChanged; only values 0 to 5 are handled.
     */
    public final int branch;
    public LoanFieldToggleListener(int branch, Object host) {
        this.branch = branch;
        this.host = host;
    }
    /**
     * For example, checking the car baht button runs branch 1: usePercent becomes false, the
     * percent field is disabled, the baht field is enabled and focused, and the percent button is
     * unchecked, so its own listener runs branch 0 with isChecked false and returns at once.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.branch) {
            case 0:
                // Only acts on the checked side. The partner's setChecked(false) fires that
                // partner's listener with isChecked false, and this guard returns without doing
                // anything, so the two buttons never bounce back and forth.
                if (isChecked) {
                    ((CarActivity) this.host).usePercent = true;
                    EditText downPercent = ((CarActivity) this.host).downPercent;
                    // Throws UninitializedPropertyAccessException while the lateinit view is still
                    // unassigned, so the listener must only fire after the activity has bound its
                    // views.
                    if (downPercent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("down_percent");
                    }
                    downPercent.setEnabled(true);
                    ((CarActivity) this.host).downPercent.requestFocus();
                    ((CarActivity) this.host).downBaht.setEnabled(false);
                    RadioButton selectBaht = ((CarActivity) this.host).selectBaht;
                    if (selectBaht == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("select_baht");
                    }
                    selectBaht.setChecked(false);
                    return;
                }
                return;
            case 1:
                if (isChecked) {
                    ((CarActivity) this.host).usePercent = false;
                    EditText downPercent = ((CarActivity) this.host).downPercent;
                    if (downPercent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("down_percent");
                    }
                    downPercent.setEnabled(false);
                    ((CarActivity) this.host).downBaht.setEnabled(true);
                    ((CarActivity) this.host).downBaht.requestFocus();
                    RadioButton selectPercent = ((CarActivity) this.host).selectPercent;
                    if (selectPercent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("select_percent");
                    }
                    selectPercent.setChecked(false);
                    return;
                }
                return;
            case 2:
                if (isChecked) {
                    ((CarActivity) this.host).useFlat = false;
                    EditText interestFlatEdit = ((CarActivity) this.host).interestFlatEdit;
                    if (interestFlatEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interest_flat");
                    }
                    interestFlatEdit.setEnabled(false);
                    ((CarActivity) this.host).interestEffEdit.setEnabled(true);
                    ((CarActivity) this.host).interestEffEdit.requestFocus();
                    RadioButton flatRadio = ((CarActivity) this.host).flatRadio;
                    if (flatRadio == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("select_flat");
                    }
                    flatRadio.setChecked(false);
                    return;
                }
                return;
            case 3:
                if (isChecked) {
                    ((CarActivity) this.host).useFlat = true;
                    EditText interestFlatEdit = ((CarActivity) this.host).interestFlatEdit;
                    if (interestFlatEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interest_flat");
                    }
                    interestFlatEdit.setEnabled(true);
                    ((CarActivity) this.host).interestFlatEdit.requestFocus();
                    ((CarActivity) this.host).interestEffEdit.setEnabled(false);
                    RadioButton effRadio = ((CarActivity) this.host).effRadio;
                    if (effRadio == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("select_eff");
                    }
                    effRadio.setChecked(false);
                    return;
                }
                return;
            case 4:
                if (isChecked) {
                    HouseActivity activity = (HouseActivity) this.host;
                    // Unlike the car branches, the house branches wrap the swap in a try block, so
                    // an exception thrown inside it, including the
                    // UninitializedPropertyAccessException below, does not leave this method; the
                    // cast above sits outside the block and still throws on a wrong host type.
                    try {
                        activity.usePercentDown = false;
                        EditText downPercent = activity.downPercent;
                        if (downPercent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("down_percent");
                        }
                        downPercent.setEnabled(false);
                        activity.downBaht.setEnabled(true);
                        activity.downBaht.requestFocus();
                        // Moves the cursor to the end of the existing text, so typing appends to
                        // the current value instead of inserting at the start.
                        activity.downBaht.setSelection(activity.downBaht.getText().length());
                        RadioButton selectPercent = activity.selectPercent;
                        if (selectPercent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("select_percent");
                        }
                        selectPercent.setChecked(false);
                    } catch (Exception ignored) {
                        // a failed toggle leaves the fields as they are
                    }
                    return;
                }
                return;
            case 5:
                if (isChecked) {
                    HouseActivity activity = (HouseActivity) this.host;
                    try {
                        // Branch 5 mirrors branch 4: the percent field becomes editable and the
                        // baht button is unchecked.
                        activity.usePercentDown = true;
                        EditText downPercent = activity.downPercent;
                        if (downPercent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("down_percent");
                        }
                        downPercent.setEnabled(true);
                        activity.downPercent.requestFocus();
                        activity.downPercent.setSelection(activity.downPercent.getText().length());
                        activity.downBaht.setEnabled(false);
                        RadioButton selectBaht = activity.selectBaht;
                        if (selectBaht == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("select_baht");
                        }
                        selectBaht.setChecked(false);
                    } catch (Exception ignored) {
                        // a failed toggle leaves the fields as they are
                    }
                    return;
                }
                return;
            default:
                // Any other branch value throws a NullPointerException, because throwing a null
                // reference does so.
                throw null;
        }
    }
}
