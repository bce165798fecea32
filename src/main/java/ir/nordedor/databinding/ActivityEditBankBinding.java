/*
 * Maps the activity_edit_bank layout onto 22 public view fields plus a private ConstraintLayout
 * root. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * searches for each id in a fixed order, then builds the instance through the private constructor
 * or throws with the name of the first id it could not find. All fields are final and set only in
 * the constructor, so a binding keeps pointing at the same views for its lifetime. Callers reach
 * the tree through getRoot.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivityEditBankBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCuntinue;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final CardView cardSharj;

  @NonNull
  public final TextView desk;

  @NonNull
  public final TextView desk2;

  @NonNull
  public final TextView desk3;

  @NonNull
  public final TextView desk4;

  @NonNull
  public final TextView desk5;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editPass5;

  @NonNull
  public final EditText editPass6;

  @NonNull
  public final RelativeLayout formtopup;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView titlebar;

  /**
   * Despite its name, this is a CardView found under the id toolbar, so only CardView methods are
   * available on it.
   */
  @NonNull
  public final CardView toolbar;

  /**
   * Arguments arrive in the same order as the lookups in bind. Many share a type: six CardViews,
   * seven TextViews, four EditTexts and two ImageButtons. Swapping two of the same type still
   * compiles but binds the wrong view, so any edit must keep this list and the call in bind in
   * step.
   */
  private ActivityEditBankBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCuntinue,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView cardMore, @NonNull CardView cardSharj, @NonNull TextView desk,
      @NonNull TextView desk2, @NonNull TextView desk3, @NonNull TextView desk4,
      @NonNull TextView desk5, @NonNull EditText editName, @NonNull EditText editPass,
      @NonNull EditText editPass5, @NonNull EditText editPass6, @NonNull RelativeLayout formtopup,
      @NonNull ImageButton imageButton5, @NonNull ImageButton imgBack, @NonNull ImageView imgBank,
      @NonNull TextView textView38, @NonNull TextView titlebar, @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.btnCuntinue = btnCuntinue;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.cardMore = cardMore;
    this.cardSharj = cardSharj;
    this.desk = desk;
    this.desk2 = desk2;
    this.desk3 = desk3;
    this.desk4 = desk4;
    this.desk5 = desk5;
    this.editName = editName;
    this.editPass = editPass;
    this.editPass5 = editPass5;
    this.editPass6 = editPass6;
    this.formtopup = formtopup;
    this.imageButton5 = imageButton5;
    this.imgBack = imgBack;
    this.imgBank = imgBank;
    this.textView38 = textView38;
    this.titlebar = titlebar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The parent is used only to make layout
    // params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_edit_bank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first miss. If both btn_cuntinue and toolbar
      // are absent, the exception names btn_cuntinue.
      id = R.id.btn_cuntinue;
      Button btnCuntinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCuntinue == null) {
        break missingId;
      }

      // The resource ids keep their underscores (card_2, card_more) while the fields drop them
      // (card2, cardMore). Renaming an id in the layout renames the R.id constant this line uses.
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

      id = R.id.card_4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card_more;
      CardView cardMore = ViewBindings.findChildViewById(rootView, id);
      if (cardMore == null) {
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

      id = R.id.desk5;
      TextView desk5 = ViewBindings.findChildViewById(rootView, id);
      if (desk5 == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      EditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.edit_pass5;
      EditText editPass5 = ViewBindings.findChildViewById(rootView, id);
      if (editPass5 == null) {
        break missingId;
      }

      id = R.id.edit_pass6;
      EditText editPass6 = ViewBindings.findChildViewById(rootView, id);
      if (editPass6 == null) {
        break missingId;
      }

      id = R.id.formtopup;
      // The result is assigned to RelativeLayout, so if the layout puts another view class under
      // formtopup, this line throws ClassCastException instead of returning null.
      RelativeLayout formtopup = ViewBindings.findChildViewById(rootView, id);
      if (formtopup == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TextView titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityEditBankBinding((ConstraintLayout) rootView, btnCuntinue, card2, card3,
          card4, cardMore, cardSharj, desk, desk2, desk3, desk4, desk5, editName, editPass,
          editPass5, editPass6, formtopup, imageButton5, imgBack, imgBank, textView38, titlebar,
          toolbar);
    }
    // getResourceName returns the "package:type/name" form, so the message reads like "Missing
    // required view with ID: ir.nordedor:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
