/*
 * Maps the fragment_buy_internet layout onto twenty-one final view fields plus a private root.
 * inflate builds the tree from the layout resource, bind looks up every required child by its
 * layout id, and the private constructor stores them. Binding fails as a whole on the first absent
 * id, so every instance has all fields set.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentBuyInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under id btnproduct_topup. The underscore is dropped and the next letter capitalised
   * to form the field name btnproductTopup.
   */
  @NonNull
  public final Button btnproductTopup;

  /**
   * card1, card2 and card3 come from ids card_1, card_2 and card_3. cardSharj is a fourth CardView
   * looked up separately.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView cardSharj;

  /**
   * The desk fields come from ids desk, desk0, desk2, desk3 and desk4. There is no desk1 lookup,
   * so the binding holds no desk1 field.
   */
  @NonNull
  public final TextView desk;

  @NonNull
  public final TextView desk0;

  @NonNull
  public final TextView desk2;

  @NonNull
  public final TextView desk3;

  @NonNull
  public final TextView desk4;

  @NonNull
  public final EditText editfield2;

  @NonNull
  public final RelativeLayout formtopup;

  /**
   * Each of the three ImageView fields is paired with a RelativeLayout field whose id adds _card.
   * Both are looked up independently, and nothing here checks that the image sits inside its
   * layout.
   */
  @NonNull
  public final ImageView imgHamrah;

  @NonNull
  public final RelativeLayout imgHamrahCard;

  @NonNull
  public final ImageView imgIrancell;

  @NonNull
  public final RelativeLayout imgIrancellCard;

  @NonNull
  public final ImageView imgRightel;

  @NonNull
  public final RelativeLayout imgRightelCard;

  /**
   * spinner1 to spinner3 are typed as TextView, so only TextView methods are available on them
   * without a cast.
   */
  @NonNull
  public final TextView spinner1;

  @NonNull
  public final TextView spinner2;

  @NonNull
  public final TextView spinner3;

  /**
   * bind is its only caller and passes arguments in the same order as the fields are declared.
   */
  private FragmentBuyInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnproductTopup, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView cardSharj, @NonNull TextView desk,
      @NonNull TextView desk0, @NonNull TextView desk2, @NonNull TextView desk3,
      @NonNull TextView desk4, @NonNull EditText editfield2, @NonNull RelativeLayout formtopup,
      @NonNull ImageView imgHamrah, @NonNull RelativeLayout imgHamrahCard,
      @NonNull ImageView imgIrancell, @NonNull RelativeLayout imgIrancellCard,
      @NonNull ImageView imgRightel, @NonNull RelativeLayout imgRightelCard,
      @NonNull TextView spinner1, @NonNull TextView spinner2, @NonNull TextView spinner3) {
    this.rootView = rootView;
    this.btnproductTopup = btnproductTopup;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.cardSharj = cardSharj;
    this.desk = desk;
    this.desk0 = desk0;
    this.desk2 = desk2;
    this.desk3 = desk3;
    this.desk4 = desk4;
    this.editfield2 = editfield2;
    this.formtopup = formtopup;
    this.imgHamrah = imgHamrah;
    this.imgHamrahCard = imgHamrahCard;
    this.imgIrancell = imgIrancell;
    this.imgIrancellCard = imgIrancellCard;
    this.imgRightel = imgRightel;
    this.imgRightelCard = imgRightelCard;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent, and bind needs the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_buy_internet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, before any
      // lookup.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBuyInternetBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path can read the last id tried.
    int id;
    // Example: if card_3 is missing, btnproduct_topup, card_1 and card_2 are found and the break
    // leaves id at R.id.card_3. The seventeen later lookups, from card_sharj to spinner3, are
    // skipped.
    missingId: {
      id = R.id.btnproduct_topup;
      // The generic return type is cast at this assignment, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      Button btnproductTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnproductTopup == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_sharj;
      CardView cardSharj = ViewBindings.findChildViewById(rootView, id);
      if (cardSharj == null) {
        break missingId;
      }

      id = R.id.desk;
      TextView desk = ViewBindings.findChildViewById(rootView, id);
      if (desk == null) {
        break missingId;
      }

      id = R.id.desk0;
      TextView desk0 = ViewBindings.findChildViewById(rootView, id);
      if (desk0 == null) {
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

      id = R.id.desk4;
      TextView desk4 = ViewBindings.findChildViewById(rootView, id);
      if (desk4 == null) {
        break missingId;
      }

      id = R.id.editfield2;
      EditText editfield2 = ViewBindings.findChildViewById(rootView, id);
      if (editfield2 == null) {
        break missingId;
      }

      id = R.id.formtopup;
      RelativeLayout formtopup = ViewBindings.findChildViewById(rootView, id);
      if (formtopup == null) {
        break missingId;
      }

      id = R.id.img_hamrah;
      ImageView imgHamrah = ViewBindings.findChildViewById(rootView, id);
      if (imgHamrah == null) {
        break missingId;
      }

      id = R.id.img_hamrah_card;
      RelativeLayout imgHamrahCard = ViewBindings.findChildViewById(rootView, id);
      if (imgHamrahCard == null) {
        break missingId;
      }

      id = R.id.img_irancell;
      ImageView imgIrancell = ViewBindings.findChildViewById(rootView, id);
      if (imgIrancell == null) {
        break missingId;
      }

      id = R.id.img_irancell_card;
      RelativeLayout imgIrancellCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIrancellCard == null) {
        break missingId;
      }

      id = R.id.img_rightel;
      ImageView imgRightel = ViewBindings.findChildViewById(rootView, id);
      if (imgRightel == null) {
        break missingId;
      }

      id = R.id.img_rightel_card;
      RelativeLayout imgRightelCard = ViewBindings.findChildViewById(rootView, id);
      if (imgRightelCard == null) {
        break missingId;
      }

      id = R.id.spinner1;
      TextView spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      TextView spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner3;
      TextView spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeeded. The root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentBuyInternetBinding((ConstraintLayout) rootView, btnproductTopup, card1,
          card2, card3, cardSharj, desk, desk0, desk2, desk3, desk4, editfield2, formtopup, imgHamrah,
          imgHamrahCard, imgIrancell, imgIrancellCard, imgRightel, imgRightelCard, spinner1, spinner2,
          spinner3);
    }
    // Reached only through a break. Converts the numeric id into its resource name for the
    // message, such as "ir.nordedor:id/img_rightel_card". This is the layout id, not the
    // camelCase field name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries no partial binding, so no caller can receive a
    // FragmentBuyInternetBinding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
