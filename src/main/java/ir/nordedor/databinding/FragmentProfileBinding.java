/*
 * Builds typed references to the views of the R.layout.fragment_profile layout. inflate creates
 * the view tree and passes its root to bind, which looks up each required child id in a fixed
 * order and hands the results to the private constructor. Nine of those children are wrapped in
 * ItemAccountMenuBinding objects rather than kept as plain views. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a binding is
 * returned only when all 37 child references were found.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and both inflate
 * overloads go through bind. Every field is final and set once, so the binding keeps pointing at
 * the views found at bind time.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root it was given before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnQrCode;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cardItem1;

  @NonNull
  public final CardView cardItem2;

  @NonNull
  public final CardView cardItem3;

  @NonNull
  public final ConstraintLayout consHeader;

  @NonNull
  public final ConstraintLayout consPoint;

  @NonNull
  public final ConstraintLayout consSubset;

  @NonNull
  public final ConstraintLayout consWallet;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final ImageView imgSubset;

  @NonNull
  public final ImageView imgWallet;

  /**
   * This and the eight item fields after it are nested bindings built from included rows, not bare
   * views. A caller reaches a row's own child views through that nested binding.
   */
  @NonNull
  public final ItemAccountMenuBinding itemAbout;

  @NonNull
  public final ItemAccountMenuBinding itemAuth;

  @NonNull
  public final ItemAccountMenuBinding itemContact;

  @NonNull
  public final ItemAccountMenuBinding itemEdit;

  @NonNull
  public final ItemAccountMenuBinding itemExit;

  @NonNull
  public final ItemAccountMenuBinding itemFaqs;

  @NonNull
  public final ItemAccountMenuBinding itemPass;

  @NonNull
  public final ItemAccountMenuBinding itemPayments;

  @NonNull
  public final ItemAccountMenuBinding itemTerms;

  @NonNull
  public final MaterialRippleLayout ripplePoint;

  @NonNull
  public final MaterialRippleLayout rippleSubset;

  @NonNull
  public final MaterialRippleLayout rippleWallet;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvSubset;

  @NonNull
  public final TextView tvSubsetTitle;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletTitle;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnQrCode,
      @NonNull CardView cardHeader, @NonNull CardView cardItem1, @NonNull CardView cardItem2,
      @NonNull CardView cardItem3, @NonNull ConstraintLayout consHeader,
      @NonNull ConstraintLayout consPoint, @NonNull ConstraintLayout consSubset,
      @NonNull ConstraintLayout consWallet, @NonNull View divider3, @NonNull View divider4,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull ImageView imgPoint,
      @NonNull CircularImageView imgProfile, @NonNull ImageView imgSubset,
      @NonNull ImageView imgWallet, @NonNull ItemAccountMenuBinding itemAbout,
      @NonNull ItemAccountMenuBinding itemAuth, @NonNull ItemAccountMenuBinding itemContact,
      @NonNull ItemAccountMenuBinding itemEdit, @NonNull ItemAccountMenuBinding itemExit,
      @NonNull ItemAccountMenuBinding itemFaqs, @NonNull ItemAccountMenuBinding itemPass,
      @NonNull ItemAccountMenuBinding itemPayments, @NonNull ItemAccountMenuBinding itemTerms,
      @NonNull MaterialRippleLayout ripplePoint, @NonNull MaterialRippleLayout rippleSubset,
      @NonNull MaterialRippleLayout rippleWallet, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPoint, @NonNull TextView tvPointTitle,
      @NonNull TextView tvSubset, @NonNull TextView tvSubsetTitle, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.cardHeader = cardHeader;
    this.cardItem1 = cardItem1;
    this.cardItem2 = cardItem2;
    this.cardItem3 = cardItem3;
    this.consHeader = consHeader;
    this.consPoint = consPoint;
    this.consSubset = consSubset;
    this.consWallet = consWallet;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imgPoint = imgPoint;
    this.imgProfile = imgProfile;
    this.imgSubset = imgSubset;
    this.imgWallet = imgWallet;
    this.itemAbout = itemAbout;
    this.itemAuth = itemAuth;
    this.itemContact = itemContact;
    this.itemEdit = itemEdit;
    this.itemExit = itemExit;
    this.itemFaqs = itemFaqs;
    this.itemPass = itemPass;
    this.itemPayments = itemPayments;
    this.itemTerms = itemTerms;
    this.ripplePoint = ripplePoint;
    this.rippleSubset = rippleSubset;
    this.rippleWallet = rippleWallet;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointTitle = tvPointTitle;
    this.tvSubset = tvSubset;
    this.tvSubsetTitle = tvSubsetTitle;
    this.tvWallet = tvWallet;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
    // the layout class without casting.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the
    // layout_* attributes on the layout's root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root gets layout params
    // built from it, and attaching is done by hand below so the same root view is handed to bind
    // in both cases.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a view tree that was inflated elsewhere, as long as it contains every id
   * checked below.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return at the end of this block to the throw below. At that point
    // id still holds the id whose lookup just failed, and the lookups after it are never
    // attempted.
    missingId: {
      id = R.id.btnQrCode;
      // The view type is inferred from the variable, so a view of the wrong class under this id
      // fails with a ClassCastException at this assignment rather than taking the null branch.
      ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.cardItem1;
      CardView cardItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem1 == null) {
        break missingId;
      }

      id = R.id.cardItem2;
      CardView cardItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem2 == null) {
        break missingId;
      }

      id = R.id.cardItem3;
      CardView cardItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cardItem3 == null) {
        break missingId;
      }

      id = R.id.consHeader;
      ConstraintLayout consHeader = ViewBindings.findChildViewById(rootView, id);
      if (consHeader == null) {
        break missingId;
      }

      id = R.id.consPoint;
      ConstraintLayout consPoint = ViewBindings.findChildViewById(rootView, id);
      if (consPoint == null) {
        break missingId;
      }

      id = R.id.consSubset;
      ConstraintLayout consSubset = ViewBindings.findChildViewById(rootView, id);
      if (consSubset == null) {
        break missingId;
      }

      id = R.id.consWallet;
      ConstraintLayout consWallet = ViewBindings.findChildViewById(rootView, id);
      if (consWallet == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.imgPoint;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSubset;
      ImageView imgSubset = ViewBindings.findChildViewById(rootView, id);
      if (imgSubset == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.itemAbout;
      View itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }
      // The row binding is built only after the null check has passed. A missing row is therefore
      // reported by this bind, while anything missing inside the row is left to
      // ItemAccountMenuBinding.bind.
      ItemAccountMenuBinding binditemAbout = ItemAccountMenuBinding.bind(itemAbout);

      id = R.id.itemAuth;
      View itemAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemAuth == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemAuth = ItemAccountMenuBinding.bind(itemAuth);

      id = R.id.itemContact;
      View itemContact = ViewBindings.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemContact = ItemAccountMenuBinding.bind(itemContact);

      id = R.id.itemEdit;
      View itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemEdit = ItemAccountMenuBinding.bind(itemEdit);

      id = R.id.itemExit;
      View itemExit = ViewBindings.findChildViewById(rootView, id);
      if (itemExit == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemExit = ItemAccountMenuBinding.bind(itemExit);

      id = R.id.itemFaqs;
      View itemFaqs = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqs == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemFaqs = ItemAccountMenuBinding.bind(itemFaqs);

      id = R.id.itemPass;
      View itemPass = ViewBindings.findChildViewById(rootView, id);
      if (itemPass == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemPass = ItemAccountMenuBinding.bind(itemPass);

      id = R.id.itemPayments;
      View itemPayments = ViewBindings.findChildViewById(rootView, id);
      if (itemPayments == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemPayments = ItemAccountMenuBinding.bind(itemPayments);

      id = R.id.itemTerms;
      View itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }
      ItemAccountMenuBinding binditemTerms = ItemAccountMenuBinding.bind(itemTerms);

      id = R.id.ripplePoint;
      MaterialRippleLayout ripplePoint = ViewBindings.findChildViewById(rootView, id);
      if (ripplePoint == null) {
        break missingId;
      }

      id = R.id.rippleSubset;
      MaterialRippleLayout rippleSubset = ViewBindings.findChildViewById(rootView, id);
      if (rippleSubset == null) {
        break missingId;
      }

      id = R.id.rippleWallet;
      MaterialRippleLayout rippleWallet = ViewBindings.findChildViewById(rootView, id);
      if (rippleWallet == null) {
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

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tvSubset;
      TextView tvSubset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubset == null) {
        break missingId;
      }

      id = R.id.tvSubsetTitle;
      TextView tvSubsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsetTitle == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletTitle;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnQrCode, cardHeader,
          cardItem1, cardItem2, cardItem3, consHeader, consPoint, consSubset, consWallet, divider3,
          divider4, guideline11, guideline12, imgPoint, imgProfile, imgSubset, imgWallet,
          binditemAbout, binditemAuth, binditemContact, binditemEdit, binditemExit, binditemFaqs,
          binditemPass, binditemPayments, binditemTerms, ripplePoint, rippleSubset, rippleWallet,
          tvMobile, tvName, tvPoint, tvPointTitle, tvSubset, tvSubsetTitle, tvWallet,
          tvWalletTitle);
    }
    // Example: if tvMobile is absent, id was set to R.id.tvMobile just before its lookup, so
    // getResourceName gives a name of the form package:id/tvMobile, and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
