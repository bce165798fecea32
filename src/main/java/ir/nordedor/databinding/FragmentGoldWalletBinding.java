/*
 * Gives typed, non-null references to 37 child views of the fragment_gold_wallet layout, whose
 * root is a NestedScrollView. The inflate overloads inflate the layout and hand the result to
 * bind, and code holding an already inflated view can call bind itself. bind looks up every child
 * ID one after another, alphabetically by ID name, and stops at the first one it cannot find,
 * throwing NullPointerException with that ID's resource name. Only when all 37 are found does it
 * cast the root and call the private constructor, so a binding instance never holds a null view.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentGoldWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not one found by ID.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The eight CardView fields are looked up first, then the ConstraintLayout, ImageView,
   * LinearLayout and TextView fields, and the fields are declared in the same order as the checks
   * in bind.
   */
  @NonNull
  public final CardView cardBank;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardBuy;

  @NonNull
  public final CardView cardGet;

  @NonNull
  public final CardView cardGold;

  @NonNull
  public final CardView cardReceives;

  @NonNull
  public final CardView cardSell;

  @NonNull
  public final CardView cardTransactions;

  @NonNull
  public final ConstraintLayout consBank;

  @NonNull
  public final ConstraintLayout consBuy;

  @NonNull
  public final ConstraintLayout consGet;

  @NonNull
  public final ConstraintLayout consItems;

  @NonNull
  public final ConstraintLayout consReceive;

  @NonNull
  public final ConstraintLayout consSell;

  @NonNull
  public final ConstraintLayout consTransactions;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBuy;

  @NonNull
  public final ImageView imgGet;

  @NonNull
  public final ImageView imgLeftBank;

  @NonNull
  public final ImageView imgLeftReceive;

  @NonNull
  public final ImageView imgReceive;

  @NonNull
  public final ImageView imgSell;

  @NonNull
  public final ImageView imgTransactions;

  @NonNull
  public final LinearLayout linearGift;

  @NonNull
  public final LinearLayout linearSupport;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvEqual3;

  @NonNull
  public final TextView tvGiftGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitleWallet;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, and only after every argument has been checked for null, which keeps the
   * NonNull annotations on the fields true.
   */
  private FragmentGoldWalletBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardBank,
      @NonNull CardView cardBanner, @NonNull CardView cardBuy, @NonNull CardView cardGet,
      @NonNull CardView cardGold, @NonNull CardView cardReceives, @NonNull CardView cardSell,
      @NonNull CardView cardTransactions, @NonNull ConstraintLayout consBank,
      @NonNull ConstraintLayout consBuy, @NonNull ConstraintLayout consGet,
      @NonNull ConstraintLayout consItems, @NonNull ConstraintLayout consReceive,
      @NonNull ConstraintLayout consSell, @NonNull ConstraintLayout consTransactions,
      @NonNull ImageView imgBank, @NonNull ImageView imgBanner, @NonNull ImageView imgBuy,
      @NonNull ImageView imgGet, @NonNull ImageView imgLeftBank, @NonNull ImageView imgLeftReceive,
      @NonNull ImageView imgReceive, @NonNull ImageView imgSell, @NonNull ImageView imgTransactions,
      @NonNull LinearLayout linearGift, @NonNull LinearLayout linearSupport,
      @NonNull TextView textView23, @NonNull TextView tvBalance, @NonNull TextView tvBank,
      @NonNull TextView tvCardNumber, @NonNull TextView tvEqual3, @NonNull TextView tvGiftGold,
      @NonNull TextView tvGold, @NonNull TextView tvPrice, @NonNull TextView tvReceive,
      @NonNull TextView tvTitleWallet, @NonNull TextView tvUnit) {
    // Each field is final and assigned once here, so a binding always refers to the views found
    // when it was built, even if the hierarchy changes later.
    this.rootView = rootView;
    this.cardBank = cardBank;
    this.cardBanner = cardBanner;
    this.cardBuy = cardBuy;
    this.cardGet = cardGet;
    this.cardGold = cardGold;
    this.cardReceives = cardReceives;
    this.cardSell = cardSell;
    this.cardTransactions = cardTransactions;
    this.consBank = consBank;
    this.consBuy = consBuy;
    this.consGet = consGet;
    this.consItems = consItems;
    this.consReceive = consReceive;
    this.consSell = consSell;
    this.consTransactions = consTransactions;
    this.imgBank = imgBank;
    this.imgBanner = imgBanner;
    this.imgBuy = imgBuy;
    this.imgGet = imgGet;
    this.imgLeftBank = imgLeftBank;
    this.imgLeftReceive = imgLeftReceive;
    this.imgReceive = imgReceive;
    this.imgSell = imgSell;
    this.imgTransactions = imgTransactions;
    this.linearGift = linearGift;
    this.linearSupport = linearSupport;
    this.textView23 = textView23;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvCardNumber = tvCardNumber;
    this.tvEqual3 = tvEqual3;
    this.tvGiftGold = tvGiftGold;
    this.tvGold = tvGold;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvTitleWallet = tvTitleWallet;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, typed as such through the covariant
    // return.
    return rootView;
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentGoldWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater} into the given {@link
   * ViewGroup}. When {@code attachToParent} is true, the inflated layout will be attached to {@code
   * parent}.
   */
  @NonNull
  public static FragmentGoldWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent while
    // returning the layout's own root, which bind needs. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gold_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the inflated root already added to
    // parent.
    return bind(root);
  }

  /**
   * Binds the given root view, throwing if a required child view is missing.
   */
  @NonNull
  public static FragmentGoldWalletBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails it still holds that lookup's ID for
    // the message after the block.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return inside it and
    // reaching the throw after it.
    missingId: {
      // This is the first lookup: if cardBank is absent, nothing else is searched and the message
      // names cardBank.
      id = R.id.cardBank;
      // The declared type sets the generic result type, so a view with this ID but another class
      // fails here with ClassCastException, not the missing-view error.
      CardView cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.cardBuy;
      CardView cardBuy = ViewBindings.findChildViewById(rootView, id);
      if (cardBuy == null) {
        break missingId;
      }

      id = R.id.cardGet;
      CardView cardGet = ViewBindings.findChildViewById(rootView, id);
      if (cardGet == null) {
        break missingId;
      }

      id = R.id.cardGold;
      // Lookups run in sequence and each one searches the tree under rootView again, so a full
      // bind makes 37 searches.
      CardView cardGold = ViewBindings.findChildViewById(rootView, id);
      if (cardGold == null) {
        break missingId;
      }

      id = R.id.cardReceives;
      CardView cardReceives = ViewBindings.findChildViewById(rootView, id);
      if (cardReceives == null) {
        break missingId;
      }

      id = R.id.cardSell;
      CardView cardSell = ViewBindings.findChildViewById(rootView, id);
      if (cardSell == null) {
        break missingId;
      }

      id = R.id.cardTransactions;
      CardView cardTransactions = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactions == null) {
        break missingId;
      }

      // The ConstraintLayout lookups start only after all eight CardView checks pass, so a missing
      // cardBank is reported even if consBank is also missing.
      id = R.id.consBank;
      ConstraintLayout consBank = ViewBindings.findChildViewById(rootView, id);
      if (consBank == null) {
        break missingId;
      }

      id = R.id.consBuy;
      ConstraintLayout consBuy = ViewBindings.findChildViewById(rootView, id);
      if (consBuy == null) {
        break missingId;
      }

      id = R.id.consGet;
      ConstraintLayout consGet = ViewBindings.findChildViewById(rootView, id);
      if (consGet == null) {
        break missingId;
      }

      id = R.id.consItems;
      ConstraintLayout consItems = ViewBindings.findChildViewById(rootView, id);
      if (consItems == null) {
        break missingId;
      }

      id = R.id.consReceive;
      ConstraintLayout consReceive = ViewBindings.findChildViewById(rootView, id);
      if (consReceive == null) {
        break missingId;
      }

      id = R.id.consSell;
      ConstraintLayout consSell = ViewBindings.findChildViewById(rootView, id);
      if (consSell == null) {
        break missingId;
      }

      id = R.id.consTransactions;
      ConstraintLayout consTransactions = ViewBindings.findChildViewById(rootView, id);
      if (consTransactions == null) {
        break missingId;
      }

      // The nine ImageView IDs are checked from here; reaching this point means 15 lookups have
      // already succeeded.
      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgBuy;
      ImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.imgGet;
      ImageView imgGet = ViewBindings.findChildViewById(rootView, id);
      if (imgGet == null) {
        break missingId;
      }

      id = R.id.imgLeftBank;
      ImageView imgLeftBank = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftBank == null) {
        break missingId;
      }

      id = R.id.imgLeftReceive;
      ImageView imgLeftReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftReceive == null) {
        break missingId;
      }

      id = R.id.imgReceive;
      ImageView imgReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgReceive == null) {
        break missingId;
      }

      id = R.id.imgSell;
      ImageView imgSell = ViewBindings.findChildViewById(rootView, id);
      if (imgSell == null) {
        break missingId;
      }

      id = R.id.imgTransactions;
      ImageView imgTransactions = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactions == null) {
        break missingId;
      }

      // The two LinearLayout IDs follow, and 24 lookups have passed by now.
      id = R.id.linearGift;
      LinearLayout linearGift = ViewBindings.findChildViewById(rootView, id);
      if (linearGift == null) {
        break missingId;
      }

      id = R.id.linearSupport;
      LinearLayout linearSupport = ViewBindings.findChildViewById(rootView, id);
      if (linearSupport == null) {
        break missingId;
      }

      // textView23 sorts before the tv IDs, so it is the first of the 11 TextView checks.
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvEqual3;
      TextView tvEqual3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual3 == null) {
        break missingId;
      }

      id = R.id.tvGiftGold;
      TextView tvGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGold == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTitleWallet;
      TextView tvTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWallet == null) {
        break missingId;
      }

      // This is the last check: if only tvUnit is absent, the 36 earlier lookups all succeed and
      // the error names tvUnit.
      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // NestedScrollView surfaces as ClassCastException and only when no child is missing.
      return new FragmentGoldWalletBinding((NestedScrollView) rootView, cardBank, cardBanner,
          cardBuy, cardGet, cardGold, cardReceives, cardSell, cardTransactions, consBank, consBuy,
          consGet, consItems, consReceive, consSell, consTransactions, imgBank, imgBanner, imgBuy,
          imgGet, imgLeftBank, imgLeftReceive, imgReceive, imgSell, imgTransactions, linearGift,
          linearSupport, textView23, tvBalance, tvBank, tvCardNumber, tvEqual3, tvGiftGold, tvGold,
          tvPrice, tvReceive, tvTitleWallet, tvUnit);
    }
    // getResourceName yields the package:type/entry form, e.g. "ir.nordedor:id/tvUnit" when only
    // tvUnit is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; the message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
