/*
 * Computes a break-even point from total cost, variable cost per unit and revenue per unit.
 * onClickCalculate parses the three fields, shows either a summary message or the result panel,
 * and stores the parsed values and the calculated flag in fields. onClickTable reruns that
 * calculation and, only when the flag is set, passes the stored values to TableActivity.
 * onClickClear empties the inputs and the results.
 */
package com.zenralio.easyfinance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.input.BaseActivity;

public final class BreakEvenActivity extends BaseActivity {

    public EditText totalCostInput;
    public EditText variableCostInput;
    public EditText revenueInput;
    public TextView resultSummary;
    public View resultPanel;
    public TextView resultUnit;
    public TextView resultPrice;
    /**
     * Last parsed inputs, read by onClickTable right after a calculation.
     */
    public double totalCost, variableCostPerUnit, revenuePerUnit;
    /**
     * True only when the last calculation left values the table can use.
     */
    public boolean calculated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_break_even);
        {
            totalCostInput = findViewById(R.id.input_total_cost);
            watchInput(totalCostInput);
            variableCostInput = findViewById(R.id.input_variable_cost_per_unit);
            watchInput(variableCostInput);
            revenueInput = findViewById(R.id.input_revenue_per_unit);
            watchInput(revenueInput);

            resultSummary = findViewById(R.id.result_summary);
            resultPanel = findViewById(R.id.result);
            resultUnit = findViewById(R.id.result_unit);
            resultPrice = findViewById(R.id.result_price);
        }

    }

    public void onClickCalculate(View view) {
        hideKeyboard(view);
        // An empty field ends the calculation with a toast before any parsing.
        if (totalCostInput.getText() == null || totalCostInput.getText().length() == 0 || variableCostInput.getText() == null || variableCostInput.getText().length() == 0 || revenueInput.getText() == null || revenueInput.getText().length() == 0) {
            Toast.makeText(this, R.string.err_toast, Toast.LENGTH_SHORT).show();
            calculated = false;
        } else {
            // The panel is the default; the branches below swap it for the summary when no unit
            // count applies.
            resultSummary.setVisibility(View.GONE);
            resultPanel.setVisibility(View.VISIBLE);
            calculated = true;
            try {
                totalCost = parseAmount(totalCostInput);
                variableCostPerUnit = parseAmount(variableCostInput);
                revenuePerUnit = parseAmount(revenueInput);

                // Equal values give a zero margin per unit, so the division below would have no
                // finite answer.
                if (variableCostPerUnit == revenuePerUnit) {
                    resultSummary.setText(R.string.str_no_break_even);
                    resultSummary.setVisibility(View.VISIBLE);
                    resultPanel.setVisibility(View.GONE);
                    calculated = false;
                } else {
                    // A negative margin means each unit loses money, so no break-even exists.
                    if (variableCostPerUnit > revenuePerUnit) {
                        resultSummary.setText(R.string.str_loss);
                        resultSummary.setVisibility(View.VISIBLE);
                        resultPanel.setVisibility(View.GONE);
                        calculated = false;
                    } else if (totalCost == 0) {
                        resultSummary.setText(R.string.str_no_cost);
                        resultSummary.setVisibility(View.VISIBLE);
                        resultPanel.setVisibility(View.GONE);
                    } else {
                        // Units = total cost / margin per unit; for example 1000 / (10 - 6) = 250
                        // units, and 10 × 250 = 2500 in revenue.
                        double unit = totalCost / (revenuePerUnit - variableCostPerUnit), price = revenuePerUnit * unit;
                        resultUnit.setText(formatCurrency(unit));
                        resultPrice.setText(formatCurrency(price));
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing or formatting clears the flag and hides the panel, so
                // the table is not opened.
                calculated = false;
                resultPanel.setVisibility(View.GONE);
                Toast.makeText(this, R.string.err_toast_num, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    public void onClickClear(View view) {
        hideKeyboard(view);
        totalCostInput.setText("");
        variableCostInput.setText("");
        revenueInput.setText("");
        resultSummary.setVisibility(View.GONE);
        // Restores the panel visibility that onClickCalculate may have hidden.
        resultPanel.setVisibility(View.VISIBLE);
        resultUnit.setText("");
        resultPrice.setText("");
    }

    public void onClickTable(View view) {
        // Recalculates from the current fields so the extras match what is on screen.
        onClickCalculate(view);
        if (calculated) {
            final Intent intent = new Intent(this, TableActivity.class);
            intent.putExtra("type", "break_even");
            intent.putExtra("total_cost", totalCost);
            intent.putExtra("variable_cost_per_unit", variableCostPerUnit);
            intent.putExtra("revenue_per_unit", revenuePerUnit);
            startActivity(intent);
        }
    }

}
