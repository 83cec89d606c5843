/*
 * Sums the amounts typed into nine asset fields and shows the total. When the total is above a
 * fixed threshold, it also shows 2.5 percent of it as zakat. The calculate listener accumulates
 * into the totalAsset field and sets it back to 0.0 before returning, on success and on failure,
 * so every press starts from zero. The reset listener only clears the fields and the two result
 * views, which is enough because totalAsset is already 0.0 between presses.
 */
package com.dranonor.islamiclife.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.islamiclife.R;

import java.text.DecimalFormat;
import java.util.Objects;

public class ZakatCalculatorActivity extends AppCompatActivity {
    EditText cash_on_hand, refundable_deposit, non_delinquent_loans, expected_tax_refund, gold,
        business_cash_on_hand, shares_stocks, business_inventory, net_income;
    TextView asset_tv, zakat_amount, reset, calculate;
    double zakatAmount, totalAsset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_calculator);

        MaterialToolbar toolbar = findViewById(R.id.zakat_calculator_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        TextView textView = findViewById(R.id.zakat_calculator_tv);
        textView.setText("Zakat Calculator");

        // "#.###" prints at most three decimals and drops trailing zeros, so 12500.0 shows as
        // "12500" and 1234.5678 as "1234.568".
        DecimalFormat decimalFormat = new DecimalFormat("#.###");

        cash_on_hand = findViewById(R.id.cash_on_hand);
        refundable_deposit = findViewById(R.id.refundable_deposit);
        non_delinquent_loans = findViewById(R.id.non_delinquent_loans);
        expected_tax_refund = findViewById(R.id.expected_tax_refund);
        gold = findViewById(R.id.gold);
        business_cash_on_hand = findViewById(R.id.business_cash_on_hand);
        shares_stocks = findViewById(R.id.shares_stocks);
        business_inventory = findViewById(R.id.business_inventory);
        net_income = findViewById(R.id.net_income);

        asset_tv = findViewById(R.id.asset_tv);
        zakat_amount = findViewById(R.id.zakat_amount);
        reset = findViewById(R.id.reset);
        calculate = findViewById(R.id.calculate);

        reset.setOnClickListener(view -> {
            cash_on_hand.setText("");
            refundable_deposit.setText("");
            non_delinquent_loans.setText("");
            expected_tax_refund.setText("");
            gold.setText("");
            business_cash_on_hand.setText("");
            shares_stocks.setText("");
            business_inventory.setText("");
            net_income.setText("");
            // Uses the same "0.0" text the calculation shows for a total at or below the
            // threshold.
            asset_tv.setText("0.0");
            zakat_amount.setText("0.0");
        });

        calculate.setOnClickListener(view -> {
            // Empty fields count as zero and are skipped. If a field fails to parse, the fields
            // before it have already been added, which is why the catch zeroes totalAsset.
            try {
                if(!cash_on_hand.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(cash_on_hand.getText().toString());
                }
                if(!refundable_deposit.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(refundable_deposit.getText().toString());
                }
                if(!non_delinquent_loans.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(non_delinquent_loans.getText().toString());
                }
                if(!expected_tax_refund.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(expected_tax_refund.getText().toString());
                }
                if(!gold.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(gold.getText().toString());
                }
                if(!business_cash_on_hand.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(business_cash_on_hand.getText().toString());
                }
                if(!shares_stocks.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(shares_stocks.getText().toString());
                }
                if(!business_inventory.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(business_inventory.getText().toString());
                }
                if(!net_income.getText().toString().isEmpty()){
                    totalAsset += Double.parseDouble(net_income.getText().toString());
                }
            } catch (NumberFormatException e) {
                // A field holding only "." is no amount: nothing is calculated until it is corrected.
                totalAsset = 0.0;
                Toast.makeText(this, "Please enter valid amounts", Toast.LENGTH_SHORT).show();
                return;
            }

            asset_tv.setText(decimalFormat.format(totalAsset));

            double nisab = 446013.0;

            // The comparison is strict, so a total of exactly 446013.0 gives "0.0". For 500000.0,
            // zakat is 500000.0 / 100 * 2.5 = 12500.0.
            if(totalAsset> nisab){
                zakatAmount = (totalAsset/100)*2.5;
                zakat_amount.setText(decimalFormat.format(zakatAmount));
            }else{
                zakat_amount.setText("0.0");
            }

            // Clears the sum for the next press. Without this, each press would add the same
            // fields again, doubling the total on the second press.
            totalAsset = 0.0;
        });
    }
}
