/*
 * Wraps the request-money screen's inflated layout and keeps typed references to its views, so
 * callers skip repeated lookups. Either inflate method creates the view tree from
 * R.layout.activity_request_money and passes it to bind. bind finds each required view by ID in a
 * fixed order, stops at the first one that is missing, and throws with that ID's resource name.
 * Only a fully resolved tree reaches the private constructor, so every public field of an instance
 * is set and none is null. Callers read the views through the fields and take the top-level
 * ConstraintLayout from getRoot.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Holds references only; it adds no behaviour to the views and keeps no state beyond the
 * references fixed at construction.
 */
public final class ActivityRequestMoneyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnChangeReceiver;

  @NonNull
  public final Button btnConfirm;

  /**
   * btnHelp and btnUnit are declared as TextView despite their prefix, so only TextView members
   * are available on them without a cast.
   */
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final TextView btnUnit;

  @NonNull
  public final CardView cardDesc;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final CardView cardWageReceiver;

  @NonNull
  public final CardView cardWageSender;

  @NonNull
  public final ConstraintLayout consContact;

  @NonNull
  public final ConstraintLayout consReceiver;

  @NonNull
  public final TextView descDesc;

  @NonNull
  public final TextView descPrice;

  /**
   * etDesc and etDescField are looked up by separate IDs; the same holds for etPrice and
   * etPriceField, so each edit text and its TextInputLayout are two distinct references.
   */
  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final TextInputLayout etDescField;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextInputLayout etPriceField;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final LinearLayout linearWage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  /**
   * Here toolbar is a CardView, while the same R.id.toolbar is bound as a ConstraintLayout in
   * ActivityRequestsMoneyBinding; the type comes from each layout, not from the shared ID.
   */
  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvDescReceiver;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvWageReceiver;

  @NonNull
  public final TextView tvWageSender;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityRequestMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnChangeReceiver, @NonNull Button btnConfirm, @NonNull TextView btnHelp,
      @NonNull Button btnTransfer, @NonNull TextView btnUnit, @NonNull CardView cardDesc,
      @NonNull CardView cardPrice, @NonNull CardView cardWageReceiver,
      @NonNull CardView cardWageSender, @NonNull ConstraintLayout consContact,
      @NonNull ConstraintLayout consReceiver, @NonNull TextView descDesc,
      @NonNull TextView descPrice, @NonNull TextInputEditText etDesc,
      @NonNull TextInputLayout etDescField, @NonNull TextInputEditText etPrice,
      @NonNull TextInputLayout etPriceField, @NonNull Guideline guideline12,
      @NonNull CircularImageView imgProfile, @NonNull LinearLayout linearWage,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView, @NonNull CardView toolbar,
      @NonNull TextView tvDescReceiver, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvPass, @NonNull TextView tvSelect, @NonNull TextView tvWageReceiver,
      @NonNull TextView tvWageSender) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeReceiver = btnChangeReceiver;
    this.btnConfirm = btnConfirm;
    this.btnHelp = btnHelp;
    this.btnTransfer = btnTransfer;
    this.btnUnit = btnUnit;
    this.cardDesc = cardDesc;
    this.cardPrice = cardPrice;
    this.cardWageReceiver = cardWageReceiver;
    this.cardWageSender = cardWageSender;
    this.consContact = consContact;
    this.consReceiver = consReceiver;
    this.descDesc = descDesc;
    this.descPrice = descPrice;
    this.etDesc = etDesc;
    this.etDescField = etDescField;
    this.etPrice = etPrice;
    this.etPriceField = etPriceField;
    this.guideline12 = guideline12;
    this.imgProfile = imgProfile;
    this.linearWage = linearWage;
    this.scrollView = scrollView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvDescReceiver = tvDescReceiver;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvSelect = tvSelect;
    this.tvWageReceiver = tvWageReceiver;
    this.tvWageSender = tvWageSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed to bind, which is the one to hand to setContentView or to add
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root is inflated without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent; the parent, when given, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_request_money, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is fully built at this point, so bind checks the same views whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id holding the view
    // that failed; success returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when no view under rootView has the ID; the result is typed
      // by the variable it is assigned to, so a view of another class there fails with a
      // ClassCastException rather than a null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Checks run in this order and stop at the first gap; if both btnChangeReceiver and etPrice
      // were absent, only btnChangeReceiver would be reported.
      id = R.id.btnChangeReceiver;
      Button btnChangeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeReceiver == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      TextView btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.cardDesc;
      CardView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.cardPrice;
      CardView cardPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.cardWageReceiver;
      CardView cardWageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (cardWageReceiver == null) {
        break missingId;
      }

      id = R.id.cardWageSender;
      CardView cardWageSender = ViewBindings.findChildViewById(rootView, id);
      if (cardWageSender == null) {
        break missingId;
      }

      id = R.id.consContact;
      ConstraintLayout consContact = ViewBindings.findChildViewById(rootView, id);
      if (consContact == null) {
        break missingId;
      }

      id = R.id.consReceiver;
      ConstraintLayout consReceiver = ViewBindings.findChildViewById(rootView, id);
      if (consReceiver == null) {
        break missingId;
      }

      // The resource name desc_desc maps to the field descDesc; the underscored form appears only
      // in R.id and in the error text.
      id = R.id.desc_desc;
      TextView descDesc = ViewBindings.findChildViewById(rootView, id);
      if (descDesc == null) {
        break missingId;
      }

      id = R.id.desc_price;
      TextView descPrice = ViewBindings.findChildViewById(rootView, id);
      if (descPrice == null) {
        break missingId;
      }

      id = R.id.etDesc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etDescField;
      TextInputLayout etDescField = ViewBindings.findChildViewById(rootView, id);
      if (etDescField == null) {
        break missingId;
      }

      id = R.id.etPrice;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etPriceField;
      TextInputLayout etPriceField = ViewBindings.findChildViewById(rootView, id);
      if (etPriceField == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearWage;
      LinearLayout linearWage = ViewBindings.findChildViewById(rootView, id);
      if (linearWage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescReceiver;
      TextView tvDescReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReceiver == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvWageReceiver;
      TextView tvWageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvWageReceiver == null) {
        break missingId;
      }

      id = R.id.tvWageSender;
      TextView tvWageSender = ViewBindings.findChildViewById(rootView, id);
      if (tvWageSender == null) {
        break missingId;
      }

      // All children were found, but the root itself must still be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityRequestMoneyBinding((ConstraintLayout) rootView, btnBack, btnChangeReceiver,
          btnConfirm, btnHelp, btnTransfer, btnUnit, cardDesc, cardPrice, cardWageReceiver,
          cardWageSender, consContact, consReceiver, descDesc, descPrice, etDesc, etDescField,
          etPrice, etPriceField, guideline12, imgProfile, linearWage, scrollView, textView, toolbar,
          tvDescReceiver, tvMobile, tvName, tvPass, tvSelect, tvWageReceiver, tvWageSender);
    }
    // getResourceName gives the package:type/entry form, so a missing desc_price is reported as
    // "Missing required view with ID: " followed by a name ending in id/desc_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
