/*
 * Exposes typed references to eighteen child views of the activity_zakat_calculator layout under a
 * RelativeLayout root. They are nine EditTexts, five TextViews, an AppBarLayout with a
 * MaterialToolbar, a LinearLayout and a RelativeLayout. inflate produces the root and hands it to
 * bind. bind resolves each ID in a fixed order and either returns an instance with every field set
 * or throws a NullPointerException naming the first absent view.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonor.islamiclife.R;

/**
 * Binding for {@link R.layout#activity_zakat_calculator}
 */
@SuppressWarnings("all")
public final class ActivityZakatCalculatorBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of another type
   * throws ClassCastException there.
   */
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView assetTv;

  /**
   * This is one of the nine EditText fields, with cashOnHand, expectedTaxRefund, gold, netIncome,
   * nonDelinquentLoans, refundableDeposit, sharesStocks and businessInventory. This class only
   * holds them and never reads or parses their text.
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText businessCashOnHand;

  @androidx.annotation.NonNull
  public final android.widget.EditText businessInventory;

  /**
   * calculate and reset are declared as TextView, so code using them gets only TextView methods
   * unless it casts.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView calculate;

  @androidx.annotation.NonNull
  public final android.widget.EditText cashOnHand;

  @androidx.annotation.NonNull
  public final android.widget.EditText expectedTaxRefund;

  @androidx.annotation.NonNull
  public final android.widget.EditText gold;

  /**
   * layout and layout1 have different declared types, LinearLayout and RelativeLayout. Each must
   * match the type of the element with that ID in the layout file, or bind throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layout;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout layout1;

  @androidx.annotation.NonNull
  public final android.widget.EditText netIncome;

  @androidx.annotation.NonNull
  public final android.widget.EditText nonDelinquentLoans;

  @androidx.annotation.NonNull
  public final android.widget.EditText refundableDeposit;

  @androidx.annotation.NonNull
  public final android.widget.TextView reset;

  @androidx.annotation.NonNull
  public final android.widget.EditText sharesStocks;

  @androidx.annotation.NonNull
  public final android.widget.TextView zakatAmount;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.MaterialToolbar zakatCalculatorToolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView zakatCalculatorTv;

  /**
   * Private, so every instance comes through bind. bind has already null-checked every child, and
   * a null root fails on its first findViewById call, so no argument here is ever null.
   */
  private ActivityZakatCalculatorBinding(
      @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @androidx.annotation.NonNull android.widget.TextView assetTv,
      @androidx.annotation.NonNull android.widget.EditText businessCashOnHand,
      @androidx.annotation.NonNull android.widget.EditText businessInventory,
      @androidx.annotation.NonNull android.widget.TextView calculate,
      @androidx.annotation.NonNull android.widget.EditText cashOnHand,
      @androidx.annotation.NonNull android.widget.EditText expectedTaxRefund,
      @androidx.annotation.NonNull android.widget.EditText gold,
      @androidx.annotation.NonNull android.widget.LinearLayout layout,
      @androidx.annotation.NonNull android.widget.RelativeLayout layout1,
      @androidx.annotation.NonNull android.widget.EditText netIncome,
      @androidx.annotation.NonNull android.widget.EditText nonDelinquentLoans,
      @androidx.annotation.NonNull android.widget.EditText refundableDeposit,
      @androidx.annotation.NonNull android.widget.TextView reset,
      @androidx.annotation.NonNull android.widget.EditText sharesStocks,
      @androidx.annotation.NonNull android.widget.TextView zakatAmount,
      @androidx.annotation.NonNull com.google.android.material.appbar.MaterialToolbar zakatCalculatorToolbar,
      @androidx.annotation.NonNull android.widget.TextView zakatCalculatorTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assetTv = assetTv;
    this.businessCashOnHand = businessCashOnHand;
    this.businessInventory = businessInventory;
    this.calculate = calculate;
    this.cashOnHand = cashOnHand;
    this.expectedTaxRefund = expectedTaxRefund;
    this.gold = gold;
    this.layout = layout;
    this.layout1 = layout1;
    this.netIncome = netIncome;
    this.nonDelinquentLoans = nonDelinquentLoans;
    this.refundableDeposit = refundableDeposit;
    this.reset = reset;
    this.sharesStocks = sharesStocks;
    this.zakatAmount = zakatAmount;
    this.zakatCalculatorToolbar = zakatCalculatorToolbar;
    this.zakatCalculatorTv = zakatCalculatorTv;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityZakatCalculatorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityZakatCalculatorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only to get matching layout params. The root is attached separately
    // below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zakat_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityZakatCalculatorBinding bind(@androidx.annotation.NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was not found. For
    // example, if everything up to gold is found but layout is missing, id is R.id.layout when the
    // block is left and the message names layout.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first in
      // this sequence is reported. findViewById searches the root itself and all of its
      // descendants.
      id = R.id.appBarLayout;
      com.google.android.material.appbar.AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.asset_tv;
      android.widget.TextView assetTv = rootView.findViewById(id);
      if (assetTv == null) {
        break missingId;
      }

      id = R.id.business_cash_on_hand;
      android.widget.EditText businessCashOnHand = rootView.findViewById(id);
      if (businessCashOnHand == null) {
        break missingId;
      }

      id = R.id.business_inventory;
      android.widget.EditText businessInventory = rootView.findViewById(id);
      if (businessInventory == null) {
        break missingId;
      }

      id = R.id.calculate;
      android.widget.TextView calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.cash_on_hand;
      android.widget.EditText cashOnHand = rootView.findViewById(id);
      if (cashOnHand == null) {
        break missingId;
      }

      id = R.id.expected_tax_refund;
      android.widget.EditText expectedTaxRefund = rootView.findViewById(id);
      if (expectedTaxRefund == null) {
        break missingId;
      }

      id = R.id.gold;
      android.widget.EditText gold = rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.layout;
      // Assigning the generic findViewById result to LinearLayout casts it. An element with this
      // ID of another type throws ClassCastException here instead of taking the missing-ID path.
      android.widget.LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      android.widget.RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.net_income;
      android.widget.EditText netIncome = rootView.findViewById(id);
      if (netIncome == null) {
        break missingId;
      }

      id = R.id.non_delinquent_loans;
      android.widget.EditText nonDelinquentLoans = rootView.findViewById(id);
      if (nonDelinquentLoans == null) {
        break missingId;
      }

      id = R.id.refundable_deposit;
      android.widget.EditText refundableDeposit = rootView.findViewById(id);
      if (refundableDeposit == null) {
        break missingId;
      }

      id = R.id.reset;
      android.widget.TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.shares_stocks;
      android.widget.EditText sharesStocks = rootView.findViewById(id);
      if (sharesStocks == null) {
        break missingId;
      }

      id = R.id.zakat_amount;
      android.widget.TextView zakatAmount = rootView.findViewById(id);
      if (zakatAmount == null) {
        break missingId;
      }

      id = R.id.zakat_calculator_toolbar;
      com.google.android.material.appbar.MaterialToolbar zakatCalculatorToolbar = rootView.findViewById(id);
      if (zakatCalculatorToolbar == null) {
        break missingId;
      }

      id = R.id.zakat_calculator_tv;
      android.widget.TextView zakatCalculatorTv = rootView.findViewById(id);
      if (zakatCalculatorTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views, so the instance never
      // holds a null field.
      return new ActivityZakatCalculatorBinding((android.widget.RelativeLayout) rootView, appBarLayout,
          assetTv, businessCashOnHand, businessInventory, calculate, cashOnHand, expectedTaxRefund,
          gold, layout, layout1, netIncome, nonDelinquentLoans, refundableDeposit, reset,
          sharesStocks, zakatAmount, zakatCalculatorToolbar, zakatCalculatorTv);
    }
    // The numeric id is turned into its resource name so the message names the missing view
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
