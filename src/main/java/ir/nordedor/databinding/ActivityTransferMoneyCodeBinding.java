/*
 * Binds the views of the activity_transfer_money_code layout to typed, final fields so callers can
 * reach them without repeated ID lookups. Control enters through one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or directly through bind when the view tree
 * already exists. bind looks up every required child by ID, stops at the first one that is absent
 * and throws, and otherwise passes all views to the private constructor. The resulting object
 * holds only these references, and getRoot returns the root that bind was given.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was present under
 * the root at binding time; no inflation or lookup happens after construction.
 */
public final class ActivityTransferMoneyCodeBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and bind never passes
   * null for any of them, so callers can dereference these fields without null checks.
   */
  public final Button btnAccept;

  public final Button btnAccept2;

  public final CardView card2;

  public final CardView cardMobile;

  public final CardView cardNotice;

  public final CardView cardPrice;

  /**
   * Typed as ConstraintLayout, not CardView like the other card fields, matching the type bind
   * requests for R.id.card_price2.
   */
  public final ConstraintLayout cardPrice2;

  public final CardView cardView13;

  public final CardView cardWageReciver;

  public final CardView cardWageSender;

  public final CardView cardWallet;

  public final ConstraintLayout consTranfer1;

  public final ConstraintLayout consTranfer2;

  public final TextView desk2;

  public final TextView desk3;

  public final EditText editPass;

  public final EditText editfield2;

  /**
   * Guideline is a ConstraintLayout helper view; bind still requires it to be present in the
   * layout.
   */
  public final Guideline guideline10;

  public final ImageButton imageButton7;

  public final ImageView imageView12;

  public final ImageView imageViewZarin;

  public final ImageButton imgBack;

  /**
   * Image view type from the circularimageview library; bind requires the view under R.id.profile
   * to be of this type.
   */
  public final CircularImageView profile;

  public final ProgressBar progressBar;

  public final TextView textView;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView textViewInven;
  public final TextView textViewZarin;

  public final CardView toolbar;

  public final TextView tvPass;

  public final TextView tvWageReciver;

  public final TextView tvWageSender;

  public final TextView tvprice;

  public final TextView tvpriceValue;

  public final TextView tvtitrNotice;

  /**
   * Private so that bind is the only way to create an instance; its parameter order must match the
   * argument list in bind exactly, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivityTransferMoneyCodeBinding(ConstraintLayout rootView, Button btnAccept,
      Button btnAccept2, CardView card2, CardView cardMobile, CardView cardNotice,
      CardView cardPrice, ConstraintLayout cardPrice2, CardView cardView13,
      CardView cardWageReciver, CardView cardWageSender, CardView cardWallet,
      ConstraintLayout consTranfer1, ConstraintLayout consTranfer2, TextView desk2, TextView desk3,
      EditText editPass, EditText editfield2, Guideline guideline10, ImageButton imageButton7,
      ImageView imageView12, ImageView imageViewZarin, ImageButton imgBack,
      CircularImageView profile, ProgressBar progressBar, TextView textView, TextView textView28,
      TextView textView29, TextView textView30, TextView textView31, TextView textView32,
      TextView textViewInven, TextView textViewZarin, CardView toolbar, TextView tvPass,
      TextView tvWageReciver, TextView tvWageSender, TextView tvprice, TextView tvpriceValue,
      TextView tvtitrNotice) {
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

  /**
   * Returns the same view that bind received, so the whole bound tree is reachable from it.
   */
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; without a parent, LayoutInflater builds
   * no layout params for the root from a container, so the root's layout_ attributes are ignored.
   */
  @androidx.annotation.NonNull
  public static ActivityTransferMoneyCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityTransferMoneyCodeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // left to the next step, so the view returned here is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_transfer_money_code, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one produced by inflate; rootView itself must be a
   * ConstraintLayout because it is cast when the binding is built.
   */
  @androidx.annotation.NonNull
  public static ActivityTransferMoneyCodeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break missingId jumps past the end of this labelled block to the error path, so the return
    // inside the block is reached only when every lookup succeeded; the String local declared
    // later shares the label's name, which Java allows because labels have their own namespace.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed; the error path reads it to build the message.
      id = R.id.btn_accept;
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
      // findChildViewById returns its result cast to the declared type, so a view with this ID
      // that is not a ConstraintLayout fails with ClassCastException here rather than with the
      // missing-view error.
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

      id = R.id.tvtitr_notice;
      TextView tvtitrNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvtitrNotice == null) {
        break missingId;
      }

      // All locals are non-null at this point; the cast of rootView throws ClassCastException if
      // the layout root is some other ViewGroup or a plain View.
      return new ActivityTransferMoneyCodeBinding((ConstraintLayout) rootView, btnAccept,
          btnAccept2, card2, cardMobile, cardNotice, cardPrice, cardPrice2, cardView13,
          cardWageReciver, cardWageSender, cardWallet, consTranfer1, consTranfer2, desk2, desk3,
          editPass, editfield2, guideline10, imageButton7, imageView12, imageViewZarin, imgBack,
          profile, progressBar, textView, textView28, textView29, textView30, textView31, textView32,
          textViewInven, textViewZarin, toolbar, tvPass, tvWageReciver, tvWageSender, tvprice,
          tvpriceValue, tvtitrNotice);
    }
    // Reached only through a break. For example, if btn_accept is found but btn_accept2 is not, id
    // still equals R.id.btn_accept2 and getResourceName yields its full name in package:type/entry
    // form, ending in id/btn_accept2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout edited to drop or rename one of these IDs breaks at binding time
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
