/*
 * Builds an HTML schedule table from Intent extras and shows it in a WebView. The "type" extra
 * picks one of eight branches: flat-rate and effective-rate car loans, house or general loan
 * amortization, years a fund lasts at a range of monthly spending, monthly spending a fund
 * supports over 1 to 100 years, break-even units, compound deposits and provident fund growth.
 * Each branch reads its own extras and appends rows to one growing string that starts from shared
 * head markup. After the branch chain the table and document are closed and loaded, so an
 * unmatched or missing type shows an empty page.
 */
package com.zenralio.easyfinance;

import android.os.Bundle;
import android.webkit.WebView;

import app.input.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;

public final class TableActivity extends BaseActivity {

    /**
     * Assigned only in onCreate, after the layout is inflated.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById at the end, or the WebView lookup finds nothing.
        setContentView(R.layout.activity_table);
        // Get data
        String type = getIntent().getStringExtra("type");

        // Check type
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><style>tr:nth-child(even) { background-color: #e6e6e6; } td { text-align: right; }</style><body>";
        // Intrinsics.areEqual compares null-safely, so a missing "type" extra matches no branch.
        if (Intrinsics.areEqual(type, "car_flat")) {
            setTitle(R.string.title_flat);
            int n = getIntent().getIntExtra("n", 0);
            double loan = getIntent().getDoubleExtra("loan", 0.0);
            double interest = getIntent().getDoubleExtra("interest", 0.0);
            // Flat rate: interest is a total amount added to the loan and split evenly, e.g. loan
            // 100000, interest 20000, n 12 gives pmt 10000 against a starting balance of 120000.
            double pmt = (loan + interest) / n;
            double balance = loan + interest;
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">งวด</th><th style=\"text-align: right;\">ค่างวด</th><th style=\"text-align: right;\">จ่ายไปแล้ว</th><th style=\"text-align: right;\">คงเหลือ</th></tr>";
            // Row 0 shows only the starting balance, with the payment columns left empty.
            head += "<tr><td>0</td><td></td><td></td><td>" + String.format("%,.2f", balance) + "</td></tr>";
            for (int i = 1; i <= n; i++) {
                balance -= pmt;
                // Paid-so-far is i * pmt rather than a running sum; Math.abs keeps a tiny
                // floating-point residue in the last row from printing with a minus sign.
                head += "<tr><td>" + i + "</td><td>" + String.format("%,.2f", pmt) + "</td><td>" + String.format("%,.2f", (i * pmt)) + "</td><td>" + String.format("%,.2f", Math.abs(balance)) + "</td></tr>";
            }
        } else if (Intrinsics.areEqual(type, "car_eff")) {
            setTitle(R.string.title_eff);
            int n = getIntent().getIntExtra("n", 0);
            double loan = getIntent().getDoubleExtra("loan", 0.0);
            double interest = getIntent().getDoubleExtra("interest", 0.0);
            // The installment comes precomputed from the caller; interest is an annual fraction,
            // split per month below.
            double pmt = getIntent().getDoubleExtra("pmt", 0.0);
            double balance = loan;
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">งวด</th><th style=\"text-align: right;\">ค่างวด</th><th style=\"text-align: right;\">ดอกเบี้ย</th><th style=\"text-align: right;\">เงินต้น</th><th style=\"text-align: right;\">คงเหลือ</th></tr>";
            head += "<tr><td>0</td><td></td><td></td><td></td><td>" + String.format("%,.2f", balance) + "</td></tr>";
            // Always prints exactly n rows, whether or not the balance reaches zero.
            for (int i = 1; i <= n; i++) {
                // E.g. balance 100000 at 0.06 gives 500 interest; with pmt 2000, 1500 goes to
                // principal and the balance drops to 98500.
                double interestMonth = (balance * interest) / 12;
                double paidBalance = pmt - interestMonth;
                balance -= paidBalance;
                head += "<tr><td>" + i + "</td><td>" + String.format("%,.2f", pmt) + "</td><td>" + String.format("%,.2f", interestMonth) + "</td><td>" + String.format("%,.2f", paidBalance) + "</td><td>" + String.format("%,.2f", Math.abs(balance)) + "</td></tr>";
            }
        } else if (Intrinsics.areEqual(type, "house") || Intrinsics.areEqual(type, "loan")) {
            if (Intrinsics.areEqual(type, "house")) {
                setTitle(R.string.title_table);
            } else {
                setTitle(R.string.title_loan_table);
            }
            double pmt = getIntent().getDoubleExtra("pmt", 0.0);
            double loan = getIntent().getDoubleExtra("loan", 0.0);
            double interest = getIntent().getDoubleExtra("interest", 0.0);
            double balance = loan;
            int i = 1;
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">งวด</th><th style=\"text-align: right;\">ค่างวด</th><th style=\"text-align: right;\">ดอกเบี้ย</th><th style=\"text-align: right;\">เงินต้น</th><th style=\"text-align: right;\">คงเหลือ</th></tr>";
            head += "<tr><td>0</td><td></td><td></td><td></td><td>" + String.format("%,.2f", balance) + "</td></tr>";
            // No installment count is given, so rows continue until the balance is paid off at the
            // break below.
            while (true) {
                double interestMonth = (balance * interest) / 12;
                double paidMonth = pmt - interestMonth;
                double paidBalance = balance - paidMonth;
                if (paidBalance < 0) {
                    // last installment only pays off what is left
                    pmt = balance + interestMonth;
                    paidMonth = balance;
                    paidBalance = 0.0;
                }
                head += "<tr><td>" + i + "</td><td>" + formatCurrency(pmt) + "</td><td>" + formatCurrency(interestMonth) + "</td><td>" + formatCurrency(paidMonth) + "</td><td>" + formatCurrency(Math.abs(paidBalance)) + "</td></tr>";
                // Stops once under a cent remains, so a sub-cent residue does not produce an extra
                // row.
                if (paidBalance <= 0.0099) break;
                i++;
                // The balance advances only after the exit check, so the final row's values are
                // what was printed.
                balance = paidBalance;
            }
        } else if (Intrinsics.areEqual(type, "year")) {
            setTitle(R.string.title_year);
            double fund = getIntent().getDoubleExtra("fund", 0.0);
            double interest = getIntent().getDoubleExtra("interest", 0.0);
            double monthlyUse = getIntent().getDoubleExtra("monthly_use", 0.0);

            // calculate the step from the number of integer digits of the monthly use
            double diff = ((String) StringsKt.split(String.valueOf(monthlyUse), new String[]{"."}, false, 0).get(0)).length() - 2;
            double step = Math.pow(10, diff);

            head += "เงินที่มี " + String.format("%,.2f", fund) + " บาท<br><br>";
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">ใช้เดือนละ(บาท)</th><th style=\"text-align: right;\">ใช้ได้(ปี)</th></tr>";
            // May drop to 101 after the first row, see below.
            int n = 102;
            int countLoop = 1;
            while (countLoop <= n) {
                // Row k is monthlyUse plus (countLoop - 1) steps; monthlyUse itself may be lowered
                // after row 1.
                double k = monthlyUse + ((countLoop - 1) * step);
                double k12 = k * 12;
                double nper = 0;
                if (interest <= 0) {
                    nper = fund / k12;
                } else {
                    // Years until the fund is exhausted by yearly withdrawals k12 at annual rate
                    // interest. When the fund's return covers k12 the log argument is negative,
                    // e.g. fund 1000000, interest 0.05, k12 40000 gives 1000000 / (800000 -
                    // 1000000) + 1 = -4, so nper is NaN.
                    nper = Math.log((fund / ((k12 / interest) - fund)) + 1) / Math.log(1 + interest);
                }
                boolean isCheckFinite = (!Double.isInfinite(nper) && !Double.isNaN(nper));
                // A NaN or infinite result prints the fixed text instead of a number of years.
                if (isCheckFinite) {
                    head += "<tr><td>" + String.format("%,.2f", k12 / 12) + "</td><td>" + String.format("%,.2f", nper) + "</td></tr>";
                } else {
                    head += "<tr><td>" + String.format("%,.2f", k12 / 12) + "</td><td>ตลอดไป</td></tr>";
                }
                // After row 1, a remainder of at least half a step lowers monthlyUse to a step
                // multiple so later rows fall on round values, e.g. 12600 with step 1000 becomes
                // 12000 and row 2 shows 13000 across 102 rows; 12300 keeps its remainder and
                // prints 101 rows from 12300 to 112300.
                if (countLoop == 1) {
                    double mod = (monthlyUse % step);
                    double out = (mod / step);
                    if (out >= 0.5) {
                        monthlyUse = monthlyUse - mod;
                    } else {
                        n = 101;
                    }
                }
                countLoop++;
            }
        } else if (Intrinsics.areEqual(type, "month")) {
            setTitle(R.string.title_month);
            double fund = getIntent().getDoubleExtra("fund", 0.0);
            double interest = getIntent().getDoubleExtra("interest", 0.0);
            double year = getIntent().getDoubleExtra("years", 0.0);
            head += "เงินที่มี " + String.format("%,.2f", fund) + " บาท<br><br>";
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">ต้องการใช้(ปี)</th><th style=\"text-align: right;\">ใช้ได้เดือนละ(บาท)</th></tr>";
            for (int countLoop = 1; countLoop <= 100; countLoop++) {
                double payment = 0;
                if (interest <= 0) {
                    payment = (fund / countLoop);
                } else {
                    // Level annual payout that drains the fund over countLoop years at the annual
                    // rate; the zero-rate case is a plain split. Both are divided by 12 for the
                    // monthly column.
                    payment = (fund * interest) / (1 - Math.pow((1 + interest), -countLoop));
                }
                // The int is compared with a double, so the highlight appears only when "years" is
                // a whole number from 1 to 100.
                if (countLoop == year) {
                    head += "<tr><td style=\"background-color: #DCEDC8;\">" + String.format("%d", countLoop) + "</td><td style=\"background-color: #DCEDC8;\">" + String.format("%,.2f", payment / 12) + "</td></tr>";
                } else {
                    head += "<tr><td>" + String.format("%d", countLoop) + "</td><td>" + String.format("%,.2f", payment / 12) + "</td></tr>";
                }
            }
        } else if (Intrinsics.areEqual(type, "break_even")) {
            setTitle(R.string.str_profit_table);
            double totalCost = getIntent().getDoubleExtra("total_cost", 0.0);
            double varCost = getIntent().getDoubleExtra("variable_cost_per_unit", 0.0);
            double revenue = getIntent().getDoubleExtra("revenue_per_unit", 0.0);
            double margin = revenue - varCost;
            // E.g. total cost 10000, revenue 50, variable cost 30 gives margin 20 and 500 units. A
            // negative margin makes unit negative and selects the loss text; a zero total cost
            // with a positive margin gives 0 units.
            double unit = totalCost / margin;
            if (unit > 0.0) {
                head += "จำนวนหน่วยที่คุ้มทุน " + String.format("%,.2f", unit) + " หน่วย";
            } else if (margin < 0) {
                head += getString(R.string.str_loss);
            } else {
                head += "กำไรตั้งแต่หน่วยแรก";
            }
            head += "<br><br>";
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">ขาย(หน่วย)</th><th style=\"text-align: right;\">ยอดขาย(บาท)</th><th style=\"text-align: right;\">กำไร(บาท)</th></tr>";
            double step = 1;
            // Same digit rule as the "year" branch, e.g. 500 units gives step 10; below 10 units
            // the step stays 1.
            if (unit >= 10) {
                double diff = ((String) StringsKt.split(String.valueOf(unit), new String[]{"."}, false, 0).get(0)).length() - 2;
                step = Math.pow(10, diff);
            }
            // True when the break-even point is fractional.
            boolean multi = ((unit % 1) > 0) ? true : false;
            int case_ = 101;
            boolean willRound = false;
            int countLoop = 1;
            while (countLoop <= case_) {
                double rev = (unit * revenue);
                double profit = ((unit * margin) - totalCost);
                // Rows with non-positive unit are skipped, but unit still advances by step.
                if (unit > 0) {
                    DecimalFormat df = new DecimalFormat("#,##0.##");
                    head += "<tr><td>" + df.format(unit) + "</td><td>" + String.format("%,.2f", rev) + "</td><td>" + String.format("%,.2f", profit) + "</td></tr>";
                }
                // For a fractional point, row 1 shows the exact value and row 2 its ceiling, with
                // one extra row allowed, e.g. 333.33 then 334.
                if (multi && !willRound) {
                    willRound = true;
                    unit = Math.ceil(unit);
                    case_ = 102;
                } else {
                    // Each later row adds a step and snaps down to a step multiple, e.g. 334 + 10
                    // = 344 becomes 340; a snap raises the row limit to 103. A whole 500 with step
                    // 10 never snaps and prints 101 rows.
                    unit += step;
                    double mod = (unit % step);
                    if (mod > 0) {
                        unit = unit - mod;
                        case_ = 103;
                    }
                }
                countLoop++;
            }
        } else if (Intrinsics.areEqual(type, "compound")) {
            setTitle(R.string.str_compound_table);
            double pv = getIntent().getDoubleExtra("pv", 0.0);
            double pmt = getIntent().getDoubleExtra("pmt", 0.0);
            double interest = getIntent().getDoubleExtra("interest", 0.0);
            int n = getIntent().getIntExtra("n", 0);
            int cy = getIntent().getIntExtra("cy", 0);
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">เดือน</th><th style=\"text-align: right;\">ดอกเบี้ย<br>รายเดือน</th><th style=\"text-align: right;\">ดอกเบี้ย<br>สะสม</th><th style=\"text-align: right;\">เงินฝาก<br>รวมดอกเบี้ย</th></tr>";
            // With no months, a single row shows the principal and zero interest.
            if (n < 1) {
                head += "<tr><td>0</td><td>" + String.format("%,.2f", 0.0) + "</td><td>" + String.format("%,.2f", 0.0) + "</td><td>" + String.format("%,.2f", pv) + "</td></tr>";
            } else {
                double sum = pv;
                double end_sum = 0;
                double key;
                for (int month = 1; month <= n; month++) {
                    // Each month's deposit is added, then grown by the monthly equivalent of a
                    // rate compounded cy times a year, e.g. 0.12 with cy 12 multiplies by 1.01.
                    sum = (sum + pmt) * Math.pow(1 + (interest / cy), cy / 12.0);
                    // Accumulated interest is the balance less the principal and every deposit
                    // made so far.
                    key = sum - pv - (month * pmt);
                    // Monthly interest is the change in accumulated interest, with end_sum holding
                    // the previous month's value.
                    head += "<tr><td>" + String.format("%,d", month) + "</td><td>" + String.format("%,.2f", key - end_sum) + "</td><td>" + String.format("%,.2f", key) + "</td><td>" + String.format("%,.2f", sum) + "</td></tr>";
                    end_sum = key;
                }
            }
        } else if (Intrinsics.areEqual(type, "provident_fund")) {
            setTitle(R.string.str_table);
            double cf = getIntent().getDoubleExtra("currently_fund", 0.0);
            double ms = getIntent().getDoubleExtra("monthly_salary", 0.0);
            double rate = getIntent().getDoubleExtra("annual_salary_raise", 0.0);
            double contribution = getIntent().getDoubleExtra("contribution", 0.0);
            double matching = getIntent().getDoubleExtra("employer_match", 0.0);
            double interest = getIntent().getDoubleExtra("return_rate", 0.0);
            int n = getIntent().getIntExtra("years_until_retire", 0);
            head += "<p>เงินในกองทุนล่าสุด " + formatCurrency(cf) + " บาท</p>";
            head += "<table style=\"width:100%\"><tr><th style=\"text-align: right;\">ปี</th><th style=\"text-align: right;\">เงินเดือนทั้งปี</th><th style=\"text-align: right;\">เงินสะสม</th><th style=\"text-align: right;\">เงินสมทบ</th><th style=\"text-align: right;\">เงินรวม</th></tr>";
            // Annual salary; it is raised only after each row, so year 1 uses the current salary.
            double salary = ms * 12;
            double total = cf;
            for (int year = 1; year <= n; year++) {
                // Contribution and matching are fractions of the annual salary.
                double contribution2 = salary * contribution;
                double matching2 = salary * matching;
                // Each year's existing total grows by a full year of return, and the monthly
                // contributions and matching are added through futureValue.
                total = (total * (1 + interest)) + futureValue(contribution2 / 12, interest) + futureValue(matching2 / 12, interest);
                head += "<tr><td>" + String.format("%,d", year) + "</td><td>" + String.format("%,.2f", salary) + "</td><td>" + String.format("%,.2f", contribution2) + "</td><td>" + String.format("%,.2f", matching2) + "</td><td>" + String.format("%,.2f", total) + "</td></tr>";
                salary = salary * (1 + rate);
            }
        }
        head += "</table></body></html>";
        webView = (WebView) findViewById(R.id.webView);
        // The page is passed as a string with a null base URL and UTF-8 encoding so the Thai
        // headings display correctly.
        webView.loadDataWithBaseURL(null, head, "text/html", "utf-8", null);
    }

}
