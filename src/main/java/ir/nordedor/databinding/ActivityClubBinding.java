/*
 * Holds typed references to the views of the activity_club layout, so callers read fields instead
 * of searching the view tree. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up the 42 required child ids in a fixed order and, only when every one is
 * found, passes them with the root to the private constructor. The first id not found stops the
 * lookup and becomes a NullPointerException naming that id's resource. After construction every
 * field is final and non-null, and getRoot returns the layout's root ConstraintLayout.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Instances come only from bind, since the constructor is private. A binding is tied to the one
 * view tree it was bound to and keeps no other state.
 */
public final class ActivityClubBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as TextView, like btnConvGold. bind accepts any view at this id whose class is TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView btnConvCoin;

  @NonNull
  public final TextView btnConvGold;

  @NonNull
  public final AppCompatButton btnSubset;

  @NonNull
  public final CardView cardCoin;

  @NonNull
  public final CardView cardConvCoin;

  @NonNull
  public final CardView cardConvGold;

  @NonNull
  public final CardView cardGiftGold;

  @NonNull
  public final CardView cardGold;

  @NonNull
  public final CardView cardPresent;

  @NonNull
  public final CardView cardWheel;

  @NonNull
  public final ConstraintLayout consConvCoin;

  @NonNull
  public final ConstraintLayout consConvGold;

  @NonNull
  public final ConstraintLayout consPresent;

  @NonNull
  public final ConstraintLayout consWheel;

  @NonNull
  public final FrameLayout frmConvCoin;

  @NonNull
  public final FrameLayout frmConvGold;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final ImageView imgWheel;

  @NonNull
  public final ProgressBar percentCoin;

  @NonNull
  public final ProgressBar percentGold;

  /**
   * Unlike the same-named field in the contact and credits bindings, this toolbar is a
   * RelativeLayout, so code shared across those screens cannot treat toolbar as one type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescConvCoin;

  @NonNull
  public final TextView tvDescConvGold;

  @NonNull
  public final TextView tvDescGold;

  @NonNull
  public final TextView tvDescPresent;

  @NonNull
  public final TextView tvDescWheel;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCoin;

  @NonNull
  public final TextView tvTitleConvCoin;

  @NonNull
  public final TextView tvTitleConvGold;

  @NonNull
  public final TextView tvTitleEarn;

  @NonNull
  public final TextView tvTitleGiftGold;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvTitlePresent;

  @NonNull
  public final TextView tvTitleReceive;

  @NonNull
  public final TextView tvTitleWheel;

  /**
   * Only stores references. The parameter order must match the argument order in bind exactly:
   * twenty of the parameters are TextView, so a swapped pair would still compile but would put
   * each view in the other's field.
   */
  private ActivityClubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView btnConvCoin, @NonNull TextView btnConvGold,
      @NonNull AppCompatButton btnSubset, @NonNull CardView cardCoin,
      @NonNull CardView cardConvCoin, @NonNull CardView cardConvGold,
      @NonNull CardView cardGiftGold, @NonNull CardView cardGold, @NonNull CardView cardPresent,
      @NonNull CardView cardWheel, @NonNull ConstraintLayout consConvCoin,
      @NonNull ConstraintLayout consConvGold, @NonNull ConstraintLayout consPresent,
      @NonNull ConstraintLayout consWheel, @NonNull FrameLayout frmConvCoin,
      @NonNull FrameLayout frmConvGold, @NonNull ImageView imgCoin, @NonNull ImageView imgGold,
      @NonNull ImageView imgPresent, @NonNull ImageView imgWheel, @NonNull ProgressBar percentCoin,
      @NonNull ProgressBar percentGold, @NonNull RelativeLayout toolbar, @NonNull TextView tvCoin,
      @NonNull TextView tvDesc, @NonNull TextView tvDescConvCoin, @NonNull TextView tvDescConvGold,
      @NonNull TextView tvDescGold, @NonNull TextView tvDescPresent, @NonNull TextView tvDescWheel,
      @NonNull TextView tvGold, @NonNull TextView tvTitle, @NonNull TextView tvTitleCoin,
      @NonNull TextView tvTitleConvCoin, @NonNull TextView tvTitleConvGold,
      @NonNull TextView tvTitleEarn, @NonNull TextView tvTitleGiftGold,
      @NonNull TextView tvTitleGold, @NonNull TextView tvTitlePresent,
      @NonNull TextView tvTitleReceive, @NonNull TextView tvTitleWheel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConvCoin = btnConvCoin;
    this.btnConvGold = btnConvGold;
    this.btnSubset = btnSubset;
    this.cardCoin = cardCoin;
    this.cardConvCoin = cardConvCoin;
    this.cardConvGold = cardConvGold;
    this.cardGiftGold = cardGiftGold;
    this.cardGold = cardGold;
    this.cardPresent = cardPresent;
    this.cardWheel = cardWheel;
    this.consConvCoin = consConvCoin;
    this.consConvGold = consConvGold;
    this.consPresent = consPresent;
    this.consWheel = consWheel;
    this.frmConvCoin = frmConvCoin;
    this.frmConvGold = frmConvGold;
    this.imgCoin = imgCoin;
    this.imgGold = imgGold;
    this.imgPresent = imgPresent;
    this.imgWheel = imgWheel;
    this.percentCoin = percentCoin;
    this.percentGold = percentGold;
    this.toolbar = toolbar;
    this.tvCoin = tvCoin;
    this.tvDesc = tvDesc;
    this.tvDescConvCoin = tvDescConvCoin;
    this.tvDescConvGold = tvDescConvGold;
    this.tvDescGold = tvDescGold;
    this.tvDescPresent = tvDescPresent;
    this.tvDescWheel = tvDescWheel;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
    this.tvTitleCoin = tvTitleCoin;
    this.tvTitleConvCoin = tvTitleConvCoin;
    this.tvTitleConvGold = tvTitleConvGold;
    this.tvTitleEarn = tvTitleEarn;
    this.tvTitleGiftGold = tvTitleGiftGold;
    this.tvTitleGold = tvTitleGold;
    this.tvTitlePresent = tvTitlePresent;
    this.tvTitleReceive = tvTitleReceive;
    this.tvTitleWheel = tvTitleWheel;
  }

  /**
   * Returns the same root instance that was passed to bind, not a copy, so changes made through it
   * show in the live layout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() on screen
   * itself.
   */
  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With a
   * null parent only false is usable.
   */
  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from the parent's type without adding the root yet. The root is attached once, by the
    // addView below, rather than twice.
    View root = inflater.inflate(R.layout.activity_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, the root is already added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as every required id is found below it and
   * its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityClubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching. When a check fails, break leaves the
    // block with id naming exactly the view that was absent, and reaching the return inside means
    // all 42 were found.
    missingId: {
      // The order of these checks decides which id is reported. If both tvDesc and tvTitle were
      // missing, the lookup stops at tvDesc because it is checked first, and the message names
      // only tvDesc.
      id = R.id.btnBack;
      // findChildViewById returns a generic type. If a view with this id exists but is not an
      // ImageButton, the assignment fails with ClassCastException rather than with the
      // missing-view exception below.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConvCoin;
      TextView btnConvCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnConvCoin == null) {
        break missingId;
      }

      id = R.id.btnConvGold;
      TextView btnConvGold = ViewBindings.findChildViewById(rootView, id);
      if (btnConvGold == null) {
        break missingId;
      }

      id = R.id.btnSubset;
      AppCompatButton btnSubset = ViewBindings.findChildViewById(rootView, id);
      if (btnSubset == null) {
        break missingId;
      }

      id = R.id.cardCoin;
      CardView cardCoin = ViewBindings.findChildViewById(rootView, id);
      if (cardCoin == null) {
        break missingId;
      }

      id = R.id.cardConvCoin;
      CardView cardConvCoin = ViewBindings.findChildViewById(rootView, id);
      if (cardConvCoin == null) {
        break missingId;
      }

      id = R.id.cardConvGold;
      CardView cardConvGold = ViewBindings.findChildViewById(rootView, id);
      if (cardConvGold == null) {
        break missingId;
      }

      id = R.id.cardGiftGold;
      CardView cardGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (cardGiftGold == null) {
        break missingId;
      }

      id = R.id.cardGold;
      CardView cardGold = ViewBindings.findChildViewById(rootView, id);
      if (cardGold == null) {
        break missingId;
      }

      id = R.id.cardPresent;
      CardView cardPresent = ViewBindings.findChildViewById(rootView, id);
      if (cardPresent == null) {
        break missingId;
      }

      id = R.id.cardWheel;
      CardView cardWheel = ViewBindings.findChildViewById(rootView, id);
      if (cardWheel == null) {
        break missingId;
      }

      id = R.id.consConvCoin;
      ConstraintLayout consConvCoin = ViewBindings.findChildViewById(rootView, id);
      if (consConvCoin == null) {
        break missingId;
      }

      id = R.id.consConvGold;
      ConstraintLayout consConvGold = ViewBindings.findChildViewById(rootView, id);
      if (consConvGold == null) {
        break missingId;
      }

      id = R.id.consPresent;
      ConstraintLayout consPresent = ViewBindings.findChildViewById(rootView, id);
      if (consPresent == null) {
        break missingId;
      }

      id = R.id.consWheel;
      ConstraintLayout consWheel = ViewBindings.findChildViewById(rootView, id);
      if (consWheel == null) {
        break missingId;
      }

      id = R.id.frmConvCoin;
      FrameLayout frmConvCoin = ViewBindings.findChildViewById(rootView, id);
      if (frmConvCoin == null) {
        break missingId;
      }

      id = R.id.frmConvGold;
      FrameLayout frmConvGold = ViewBindings.findChildViewById(rootView, id);
      if (frmConvGold == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgGold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.imgPresent;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.imgWheel;
      ImageView imgWheel = ViewBindings.findChildViewById(rootView, id);
      if (imgWheel == null) {
        break missingId;
      }

      id = R.id.percentCoin;
      ProgressBar percentCoin = ViewBindings.findChildViewById(rootView, id);
      if (percentCoin == null) {
        break missingId;
      }

      id = R.id.percentGold;
      ProgressBar percentGold = ViewBindings.findChildViewById(rootView, id);
      if (percentGold == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescConvCoin;
      TextView tvDescConvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConvCoin == null) {
        break missingId;
      }

      id = R.id.tvDescConvGold;
      TextView tvDescConvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvDescConvGold == null) {
        break missingId;
      }

      id = R.id.tvDescGold;
      TextView tvDescGold = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGold == null) {
        break missingId;
      }

      id = R.id.tvDescPresent;
      TextView tvDescPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPresent == null) {
        break missingId;
      }

      id = R.id.tvDescWheel;
      TextView tvDescWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWheel == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCoin;
      TextView tvTitleCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoin == null) {
        break missingId;
      }

      id = R.id.tvTitleConvCoin;
      TextView tvTitleConvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConvCoin == null) {
        break missingId;
      }

      id = R.id.tvTitleConvGold;
      TextView tvTitleConvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConvGold == null) {
        break missingId;
      }

      id = R.id.tvTitleEarn;
      TextView tvTitleEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEarn == null) {
        break missingId;
      }

      id = R.id.tvTitleGiftGold;
      TextView tvTitleGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftGold == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGold == null) {
        break missingId;
      }

      id = R.id.tvTitlePresent;
      TextView tvTitlePresent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePresent == null) {
        break missingId;
      }

      id = R.id.tvTitleReceive;
      TextView tvTitleReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceive == null) {
        break missingId;
      }

      // tvTitleWheel is the last check. A new required view needs its own lookup here, a field, a
      // constructor parameter and an argument in the call below, with the last two in matching
      // order.
      id = R.id.tvTitleWheel;
      TextView tvTitleWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWheel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child view was found.
      return new ActivityClubBinding((ConstraintLayout) rootView, btnBack, btnConvCoin, btnConvGold,
          btnSubset, cardCoin, cardConvCoin, cardConvGold, cardGiftGold, cardGold, cardPresent,
          cardWheel, consConvCoin, consConvGold, consPresent, consWheel, frmConvCoin, frmConvGold,
          imgCoin, imgGold, imgPresent, imgWheel, percentCoin, percentGold, toolbar, tvCoin, tvDesc,
          tvDescConvCoin, tvDescConvGold, tvDescGold, tvDescPresent, tvDescWheel, tvGold, tvTitle,
          tvTitleCoin, tvTitleConvCoin, tvTitleConvGold, tvTitleEarn, tvTitleGiftGold, tvTitleGold,
          tvTitlePresent, tvTitleReceive, tvTitleWheel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
