/*
 * Shared base for activities that handle money amounts: it turns the action-bar home button into a
 * back action, keeps the input method service, and offers helpers for amount fields. Text typed
 * into an EditText gets an AmountWatcher from watchInput, is read back by parseAmount, and is
 * shown again with formatCurrency. imm is assigned in onCreate, so hideKeyboard works only after
 * that has run. showToast keeps one Toast in the toast field and reuses it.
 */
package app.input

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import kotlin.math.pow

open class BaseActivity : AppCompatActivity() {

    var toast: Toast? = null

    lateinit var imm: InputMethodManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else  super.onOptionsItemSelected(item)
    }

    fun watchInput(editText:EditText) {
        editText.addTextChangedListener(AmountWatcher(editText))
    }

    fun parseAmount(editText: EditText):Double {
        // Empty text counts as 0.0; commas are removed so grouped text such as "1,234.5" parses as
        // 1234.5.
        return if (editText.text.isEmpty()) 0.0
        else editText.text.toString().replace(",", "").toDouble()
    }

    // Deposits every month for a year, compounding the annual rate monthly
    fun futureValue(munthlyDeposit: Double, annualInterest: Double):Double {

        // Each month grows by (1 + rate)^(1/12), so twelve steps give exactly 1 + rate; rate is a
        // fraction, e.g. 0.12 for 12%.
        val time = 1.0 / 12.0
        val rate = annualInterest
        var futureValue = 0.0

        for (month in 1..12) {
            // The deposit is added before that month's growth, so with rate 0.0 and 100 a month
            // the result is 1200.0.
            futureValue += munthlyDeposit
            futureValue*= (1 + rate).pow(time)
        }

        return futureValue
    }

    fun hideKeyboard(view:View) {
        currentFocus?.clearFocus()
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun formatCurrency(amount:Double):String {
        return String.format("%,.2f", amount)
    }


    fun showToast(message:Int) {
        // Reusing one Toast lets a new message replace the visible one rather than queue behind
        // it.
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        }
        toast?.apply {
            setText(message)
            setDuration(Toast.LENGTH_SHORT)
            show()
        }
    }
}
