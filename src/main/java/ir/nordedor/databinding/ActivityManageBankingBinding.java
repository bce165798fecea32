/*
 * Binds the views of the activity_manage_banking layout to typed public fields, mostly numbered
 * groups of cards, inner constraint layouts, images, titles and descriptions. Both inflate
 * overloads inflate the layout and end in bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each id under the root in a fixed order, keeping the id being looked up
 * so that the first absent view can be named in the exception. The private constructor runs only
 * after every lookup succeeds, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Each field's resource id is its name with underscores marking word and number breaks, such as
 * card_bank_2 for cardBank2 and cons_1 for cons1, while ids such as cardReqMonies and img1 match
 * their fields exactly.
 */
public final class ActivityManageBankingBinding {
  /**
   * Held privately and reached only through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardBank carries no number and the following cards run from cardBank2 to cardBank7, matching
   * ids card_bank and card_bank_2 to card_bank_7.
   */
  @NonNull
  public final CardView cardBank;

  @NonNull
  public final CardView cardBank2;

  @NonNull
  public final CardView cardBank3;

  @NonNull
  public final CardView cardBank4;

  @NonNull
  public final CardView cardBank5;

  @NonNull
  public final CardView cardBank6;

  @NonNull
  public final CardView cardBank7;

  @NonNull
  public final CardView cardInven;

  @NonNull
  public final CardView cardReqMonies;

  /**
   * cons1 to cons7 follow the card numbering, with consReqMonies alongside cardReqMonies.
   */
  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout cons3;

  @NonNull
  public final ConstraintLayout cons4;

  @NonNull
  public final ConstraintLayout cons5;

  @NonNull
  public final ConstraintLayout cons6;

  @NonNull
  public final ConstraintLayout cons7;

  @NonNull
  public final ConstraintLayout consReqMonies;

  /**
   * The image, title and description groups each run to 8, one more than the numbered cardBank and
   * cons groups.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvDesc7;

  @NonNull
  public final TextView tvDesc8;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  /**
   * Many parameters share a type, so two TextViews swapped at the call in bind would still compile
   * and silently point each field at the other's view; keep the field list, this parameter list
   * and that call in step.
   */
  private ActivityManageBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBank, @NonNull CardView cardBank2, @NonNull CardView cardBank3,
      @NonNull CardView cardBank4, @NonNull CardView cardBank5, @NonNull CardView cardBank6,
      @NonNull CardView cardBank7, @NonNull CardView cardInven, @NonNull CardView cardReqMonies,
      @NonNull ConstraintLayout cons1, @NonNull ConstraintLayout cons2,
      @NonNull ConstraintLayout cons3, @NonNull ConstraintLayout cons4,
      @NonNull ConstraintLayout cons5, @NonNull ConstraintLayout cons6,
      @NonNull ConstraintLayout cons7, @NonNull ConstraintLayout consReqMonies,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageButton imgBack,
      @NonNull TextView textView, @NonNull TextView textView53, @NonNull TextView textView54,
      @NonNull CardView toolbar, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvDesc5,
      @NonNull TextView tvDesc6, @NonNull TextView tvDesc7, @NonNull TextView tvDesc8,
      @NonNull TextView tvPass, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.cardBank = cardBank;
    this.cardBank2 = cardBank2;
    this.cardBank3 = cardBank3;
    this.cardBank4 = cardBank4;
    this.cardBank5 = cardBank5;
    this.cardBank6 = cardBank6;
    this.cardBank7 = cardBank7;
    this.cardInven = cardInven;
    this.cardReqMonies = cardReqMonies;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.cons3 = cons3;
    this.cons4 = cons4;
    this.cons5 = cons5;
    this.cons6 = cons6;
    this.cons7 = cons7;
    this.consReqMonies = consReqMonies;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.imgBack = imgBack;
    this.textView = textView;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.toolbar = toolbar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvDesc7 = tvDesc7;
    this.tvDesc8 = tvDesc8;
    this.tvPass = tvPass;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so lookups from it reach the same views the fields
    // hold.
    return rootView;
  }

  @NonNull
  public static ActivityManageBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root, which is what bind needs, instead of the parent; addView below attaches it, and a
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_manage_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is absent the root is already in the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityManageBankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a null result breaks out with that id; for
      // example, if card_bank_3 is absent the exception names card_bank_3 and card_bank_4 onward
      // are never checked.
      id = R.id.card_bank;
      // The search covers the root's descendants, not the root itself, and returns the first match
      // it reaches, so a repeated id binds whichever copy that search finds first.
      CardView cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.card_bank_2;
      CardView cardBank2 = ViewBindings.findChildViewById(rootView, id);
      if (cardBank2 == null) {
        break missingId;
      }

      id = R.id.card_bank_3;
      CardView cardBank3 = ViewBindings.findChildViewById(rootView, id);
      if (cardBank3 == null) {
        break missingId;
      }

      id = R.id.card_bank_4;
      CardView cardBank4 = ViewBindings.findChildViewById(rootView, id);
      if (cardBank4 == null) {
        break missingId;
      }

      id = R.id.card_bank_5;
      CardView cardBank5 = ViewBindings.findChildViewById(rootView, id);
      if (cardBank5 == null) {
        break missingId;
      }

      id = R.id.card_bank_6;
      CardView cardBank6 = ViewBindings.findChildViewById(rootView, id);
      if (cardBank6 == null) {
        break missingId;
      }

      id = R.id.card_bank_7;
      CardView cardBank7 = ViewBindings.findChildViewById(rootView, id);
      if (cardBank7 == null) {
        break missingId;
      }

      id = R.id.card_inven;
      CardView cardInven = ViewBindings.findChildViewById(rootView, id);
      if (cardInven == null) {
        break missingId;
      }

      id = R.id.cardReqMonies;
      CardView cardReqMonies = ViewBindings.findChildViewById(rootView, id);
      if (cardReqMonies == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names; that order matters only for
      // which id is reported when more than one view is absent.
      id = R.id.cons_1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.cons_2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.cons_3;
      ConstraintLayout cons3 = ViewBindings.findChildViewById(rootView, id);
      if (cons3 == null) {
        break missingId;
      }

      id = R.id.cons_4;
      ConstraintLayout cons4 = ViewBindings.findChildViewById(rootView, id);
      if (cons4 == null) {
        break missingId;
      }

      id = R.id.cons_5;
      ConstraintLayout cons5 = ViewBindings.findChildViewById(rootView, id);
      if (cons5 == null) {
        break missingId;
      }

      id = R.id.cons_6;
      ConstraintLayout cons6 = ViewBindings.findChildViewById(rootView, id);
      if (cons6 == null) {
        break missingId;
      }

      id = R.id.cons_7;
      ConstraintLayout cons7 = ViewBindings.findChildViewById(rootView, id);
      if (cons7 == null) {
        break missingId;
      }

      id = R.id.consReqMonies;
      ConstraintLayout consReqMonies = ViewBindings.findChildViewById(rootView, id);
      if (consReqMonies == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field is typed CardView; if the layout's view with this id is of another type, the
      // assignment throws ClassCastException here rather than the missing-view exception.
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvDesc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvDesc5;
      TextView tvDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tvDesc6;
      TextView tvDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tvDesc7;
      TextView tvDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc7 == null) {
        break missingId;
      }

      id = R.id.tvDesc8;
      TextView tvDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc8 == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // The titles are looked up after the descriptions, so a layout lacking both a description
      // and a title reports the description.
      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvTitle7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      // Reaching past this check means every required view was found.
      id = R.id.tvTitle8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout, even though every
      // lookup has passed.
      return new ActivityManageBankingBinding((ConstraintLayout) rootView, cardBank, cardBank2,
          cardBank3, cardBank4, cardBank5, cardBank6, cardBank7, cardInven, cardReqMonies, cons1,
          cons2, cons3, cons4, cons5, cons6, cons7, consReqMonies, img1, img2, img3, img4, img5,
          img6, img7, img8, imgBack, textView, textView53, textView54, toolbar, tvDesc1, tvDesc2,
          tvDesc3, tvDesc4, tvDesc5, tvDesc6, tvDesc7, tvDesc8, tvPass, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8);
    }
    // The message carries the full resource name, such as "Missing required view with ID:
    // ir.nordedor:id/tvTitle8", pointing at the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and its message names a
    // single id even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
