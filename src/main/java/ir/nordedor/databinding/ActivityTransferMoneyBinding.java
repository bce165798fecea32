/*
 * Holds typed references to the views of the activity_transfer_money layout, so callers can reach
 * each widget without their own findViewById lookups. Callers get an instance through inflate,
 * which inflates the layout and hands the resulting root to bind, or through bind directly on a
 * view already inflated elsewhere. bind looks up every required ID under the root in a fixed order
 * and throws, rather than returning a partial binding, as soon as one is absent; otherwise it
 * passes all views to the private constructor. The fields are final once constructed, and getRoot
 * exposes the top-level ConstraintLayout for setContentView or for adding to a parent.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Implements ViewBinding so generic code can call getRoot; because the constructor is private,
 * every instance comes from bind.
 */
public final class ActivityTransferMoneyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so this is always the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned; bind constructs an
   * instance only after finding every one of these views, which is what lets each field carry
   * NonNull.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnAccept2;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView cardMobile;

  @NonNull
  public final CardView cardNotice;

  @NonNull
  public final CardView cardPrice;

  /**
   * Declared as ConstraintLayout, unlike the neighbouring card fields typed CardView; bind assigns
   * the card_price2 lookup to this type, so changing that widget's class in the layout requires
   * changing this type too.
   */
  @NonNull
  public final ConstraintLayout cardPrice2;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardWageReciver;

  @NonNull
  public final CardView cardWageSender;

  @NonNull
  public final CardView cardWallet;

  @NonNull
  public final ConstraintLayout consTranfer1;

  @NonNull
  public final ConstraintLayout consTranfer2;

  @NonNull
  public final TextView desk2;

  @NonNull
  public final TextView desk3;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editfield2;

  /**
   * A Guideline only positions other children of a ConstraintLayout and draws nothing; it is bound
   * here like any other view with an ID.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageButton imageButton7;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageViewZarin;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageButton imgContact;

  /**
   * Typed as CircularImageView from the imported circular image library, so the layout must use
   * that widget class under the profile ID or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView profile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textViewInven;

  @NonNull
  public final TextView textViewZarin;

  /**
   * Typed as CardView despite its name, so code expecting a Toolbar API cannot use this field
   * directly.
   */
  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvWageReciver;

  @NonNull
  public final TextView tvWageSender;

  @NonNull
  public final TextView tvprice;

  @NonNull
  public final TextView tvpriceValue;

  @NonNull
  public final TextView tvtitrNotice;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null; it only stores each reference in its matching field and does no lookup or
   * validation of its own.
   */
  private ActivityTransferMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnAccept2, @NonNull CardView card2, @NonNull CardView cardMobile,
      @NonNull CardView cardNotice, @NonNull CardView cardPrice,
      @NonNull ConstraintLayout cardPrice2, @NonNull CardView cardView13,
      @NonNull CardView cardWageReciver, @NonNull CardView cardWageSender,
      @NonNull CardView cardWallet, @NonNull ConstraintLayout consTranfer1,
      @NonNull ConstraintLayout consTranfer2, @NonNull TextView desk2, @NonNull TextView desk3,
      @NonNull EditText editPass, @NonNull EditText editfield2, @NonNull Guideline guideline10,
      @NonNull ImageButton imageButton7, @NonNull ImageView imageView12,
      @NonNull ImageView imageViewZarin, @NonNull ImageButton imgBack,
      @NonNull ImageButton imgContact, @NonNull CircularImageView profile,
      @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textViewInven, @NonNull TextView textViewZarin,
      @NonNull CardView toolbar, @NonNull TextView tvPass, @NonNull TextView tvWageReciver,
      @NonNull TextView tvWageSender, @NonNull TextView tvprice, @NonNull TextView tvpriceValue,
      @NonNull TextView tvtitrNotice) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAccept2 = btnAccept2;
    this.card2 = card2;
    this.cardMobile = cardMobile;
    this.cardNotice = cardNotice;
    this.cardPrice = cardPrice;
    this.cardPrice2 = cardPrice2;
    this.cardView13 = cardView13;
    this.cardWageReciver = cardWageReciver;
    this.cardWageSender = cardWageSender;
    this.cardWallet = cardWallet;
    this.consTranfer1 = consTranfer1;
    this.consTranfer2 = consTranfer2;
    this.desk2 = desk2;
    this.desk3 = desk3;
    this.editPass = editPass;
    this.editfield2 = editfield2;
    this.guideline10 = guideline10;
    this.imageButton7 = imageButton7;
    this.imageView12 = imageView12;
    this.imageViewZarin = imageViewZarin;
    this.imgBack = imgBack;
    this.imgContact = imgContact;
    this.profile = profile;
    this.progressBar = progressBar;
    this.textView = textView;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textViewInven = textViewInven;
    this.textViewZarin = textViewZarin;
    this.toolbar = toolbar;
    this.tvPass = tvPass;
    this.tvWageReciver = tvWageReciver;
    this.tvWageSender = tvWageSender;
    this.tvprice = tvprice;
    this.tvpriceValue = tvpriceValue;
    this.tvtitrNotice = tvtitrNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set returns the
    // parent instead of the layout's root, and bind needs the root itself to cast it to
    // ConstraintLayout. A supplied parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_transfer_money, parent, false);
    // Adding the view by hand afterwards reaches the same end state as attaching during inflation,
    // while root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferMoneyBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Labeled block: any lookup returning null breaks out to the throw below, and reaching the end
    // means every view was found, so the method returns from inside the block. Lookups run in a
    // fixed order, so when several IDs are missing only the first in this sequence appears in the
    // error; with both btn_accept and btn_accept2 absent, the message names btn_accept.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view whose
      // lookup just failed.
      id = R.id.btn_accept;
      // ViewBindings.findChildViewById searches the views beneath rootView rather than rootView
      // itself. Its generic result is cast to the local's type on assignment, so a view with this
      // ID but another class fails here with ClassCastException instead of the missing-view error.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_accept2;
      Button btnAccept2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept2 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_mobile;
      CardView cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.card_notice;
      CardView cardNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardNotice == null) {
        break missingId;
      }

      id = R.id.card_price;
      CardView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.card_price2;
      ConstraintLayout cardPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice2 == null) {
        break missingId;
      }

      id = R.id.cardView13;
      CardView cardView13 = ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.cardWageReciver;
      CardView cardWageReciver = ViewBindings.findChildViewById(rootView, id);
      if (cardWageReciver == null) {
        break missingId;
      }

      id = R.id.cardWageSender;
      CardView cardWageSender = ViewBindings.findChildViewById(rootView, id);
      if (cardWageSender == null) {
        break missingId;
      }

      id = R.id.card_wallet;
      CardView cardWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardWallet == null) {
        break missingId;
      }

      id = R.id.cons_tranfer_1;
      ConstraintLayout consTranfer1 = ViewBindings.findChildViewById(rootView, id);
      if (consTranfer1 == null) {
        break missingId;
      }

      id = R.id.cons_tranfer_2;
      ConstraintLayout consTranfer2 = ViewBindings.findChildViewById(rootView, id);
      if (consTranfer2 == null) {
        break missingId;
      }

      id = R.id.desk2;
      TextView desk2 = ViewBindings.findChildViewById(rootView, id);
      if (desk2 == null) {
        break missingId;
      }

      id = R.id.desk3;
      TextView desk3 = ViewBindings.findChildViewById(rootView, id);
      if (desk3 == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      EditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.editfield2;
      EditText editfield2 = ViewBindings.findChildViewById(rootView, id);
      if (editfield2 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.imageButton7;
      ImageButton imageButton7 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton7 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageViewZarin;
      ImageView imageViewZarin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZarin == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageButton imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.profile;
      CircularImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textViewInven;
      TextView textViewInven = ViewBindings.findChildViewById(rootView, id);
      if (textViewInven == null) {
        break missingId;
      }

      id = R.id.textViewZarin;
      TextView textViewZarin = ViewBindings.findChildViewById(rootView, id);
      if (textViewZarin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvWageReciver;
      TextView tvWageReciver = ViewBindings.findChildViewById(rootView, id);
      if (tvWageReciver == null) {
        break missingId;
      }

      id = R.id.tvWageSender;
      TextView tvWageSender = ViewBindings.findChildViewById(rootView, id);
      if (tvWageSender == null) {
        break missingId;
      }

      id = R.id.tvprice;
      TextView tvprice = ViewBindings.findChildViewById(rootView, id);
      if (tvprice == null) {
        break missingId;
      }

      id = R.id.tvprice_value;
      TextView tvpriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvpriceValue == null) {
        break missingId;
      }

      // Last lookup; if it fails, id holds the tvtitr_notice ID when control leaves the block.
      id = R.id.tvtitr_notice;
      TextView tvtitrNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvtitrNotice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast depends on the layout's
      // root being a ConstraintLayout.
      return new ActivityTransferMoneyBinding((ConstraintLayout) rootView, btnAccept, btnAccept2,
          card2, cardMobile, cardNotice, cardPrice, cardPrice2, cardView13, cardWageReciver,
          cardWageSender, cardWallet, consTranfer1, consTranfer2, desk2, desk3, editPass, editfield2,
          guideline10, imageButton7, imageView12, imageViewZarin, imgBack, imgContact, profile,
          progressBar, textView, textView28, textView29, textView30, textView31, textView32,
          textViewInven, textViewZarin, toolbar, tvPass, tvWageReciver, tvWageSender, tvprice,
          tvpriceValue, tvtitrNotice);
    }
    // Reached only through a break, with id holding the failing lookup's ID. getResourceName turns
    // it into the package:type/name form, so a missing edit_pass yields a message ending in
    // id/edit_pass, which points to the layout entry at fault.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here, instead of building a binding with null fields, means
    // callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
