/*
 * Holds typed references to the views of the bottom_sheet_menu_gift_card layout: a heading, a
 * divider and four option groups, each built from a container, an icon, a ripple wrapper, a title
 * and a description. The inflate overloads turn the layout into a view tree and hand its root to
 * bind. bind looks up each of the 23 child views by id in a fixed order and only then calls the
 * private constructor. A single absent view makes bind throw, so no instance exists with an unset
 * field. Nothing is cached or shared between instances.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.nordedor.R;

public final class BottomSheetMenuGiftCardBinding {
  /**
   * Private root, distinct from the public bottomSheet field: bottomSheet is a child found by id
   * beneath it, while this one is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * The four option groups share one pattern: each of GiftCard, ListCards, MakeCard and Receive
   * has a cons container, an img icon, an rpl ripple wrapper, a tvTitle text and a tvDesc text.
   * That makes twenty views, so adding a fifth option takes five fields, five constructor
   * parameters and five lookups.
   */
  @NonNull
  public final ConstraintLayout consGiftCard;

  @NonNull
  public final ConstraintLayout consListCards;

  @NonNull
  public final ConstraintLayout consMakeCard;

  @NonNull
  public final ConstraintLayout consReceive;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup; no narrower
   * cast is made.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgGiftCard;

  @NonNull
  public final ImageView imgListCards;

  @NonNull
  public final ImageView imgMakeCard;

  @NonNull
  public final ImageView imgReceive;

  /**
   * The lookup's generic return is assigned to MaterialRippleLayout, so a view of another type
   * under this id fails with ClassCastException at the assignment instead of returning null.
   */
  @NonNull
  public final MaterialRippleLayout rplGiftCard;

  @NonNull
  public final MaterialRippleLayout rplListCards;

  @NonNull
  public final MaterialRippleLayout rplMakeCard;

  @NonNull
  public final MaterialRippleLayout rplReceive;

  @NonNull
  public final TextView tvDescGiftCard;

  @NonNull
  public final TextView tvDescListCards;

  @NonNull
  public final TextView tvDescMakeCard;

  @NonNull
  public final TextView tvDescReceive;

  /**
   * tvTitle has no suffix and is separate from the four suffixed title fields; it has its own id
   * and lookup.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGiftCard;

  @NonNull
  public final TextView tvTitleListCards;

  @NonNull
  public final TextView tvTitleMakeCard;

  @NonNull
  public final TextView tvTitleReceive;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments still
   * compiles but binds the wrong views; bind passes them in declaration order.
   */
  private BottomSheetMenuGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout consGiftCard,
      @NonNull ConstraintLayout consListCards, @NonNull ConstraintLayout consMakeCard,
      @NonNull ConstraintLayout consReceive, @NonNull View divider,
      @NonNull ImageView imgGiftCard, @NonNull ImageView imgListCards,
      @NonNull ImageView imgMakeCard, @NonNull ImageView imgReceive,
      @NonNull MaterialRippleLayout rplGiftCard, @NonNull MaterialRippleLayout rplListCards,
      @NonNull MaterialRippleLayout rplMakeCard, @NonNull MaterialRippleLayout rplReceive,
      @NonNull TextView tvDescGiftCard, @NonNull TextView tvDescListCards,
      @NonNull TextView tvDescMakeCard, @NonNull TextView tvDescReceive, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleGiftCard, @NonNull TextView tvTitleListCards,
      @NonNull TextView tvTitleMakeCard, @NonNull TextView tvTitleReceive) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.consGiftCard = consGiftCard;
    this.consListCards = consListCards;
    this.consMakeCard = consMakeCard;
    this.consReceive = consReceive;
    this.divider = divider;
    this.imgGiftCard = imgGiftCard;
    this.imgListCards = imgListCards;
    this.imgMakeCard = imgMakeCard;
    this.imgReceive = imgReceive;
    this.rplGiftCard = rplGiftCard;
    this.rplListCards = rplListCards;
    this.rplMakeCard = rplMakeCard;
    this.rplReceive = rplReceive;
    this.tvDescGiftCard = tvDescGiftCard;
    this.tvDescListCards = tvDescListCards;
    this.tvDescMakeCard = tvDescMakeCard;
    this.tvDescReceive = tvDescReceive;
    this.tvTitle = tvTitle;
    this.tvTitleGiftCard = tvTitleGiftCard;
    this.tvTitleListCards = tvTitleListCards;
    this.tvTitleMakeCard = tvTitleMakeCard;
    this.tvTitleReceive = tvTitleReceive;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that only need a View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static BottomSheetMenuGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false to the inflater still produces layout params for that parent.
    // Attaching afterwards keeps the inflated root as the value bind receives, since attaching
    // during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_menu_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id to id before testing the result, so breaking out leaves id on the
    // first view not found. With imgReceive and tvTitle both absent, the search stops at
    // imgReceive and tvTitle is never checked.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.consGiftCard;
      ConstraintLayout consGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (consGiftCard == null) {
        break missingId;
      }

      id = R.id.consListCards;
      ConstraintLayout consListCards = ViewBindings.findChildViewById(rootView, id);
      if (consListCards == null) {
        break missingId;
      }

      id = R.id.consMakeCard;
      ConstraintLayout consMakeCard = ViewBindings.findChildViewById(rootView, id);
      if (consMakeCard == null) {
        break missingId;
      }

      id = R.id.consReceive;
      ConstraintLayout consReceive = ViewBindings.findChildViewById(rootView, id);
      if (consReceive == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgGiftCard;
      ImageView imgGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftCard == null) {
        break missingId;
      }

      id = R.id.imgListCards;
      ImageView imgListCards = ViewBindings.findChildViewById(rootView, id);
      if (imgListCards == null) {
        break missingId;
      }

      id = R.id.imgMakeCard;
      ImageView imgMakeCard = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeCard == null) {
        break missingId;
      }

      id = R.id.imgReceive;
      ImageView imgReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgReceive == null) {
        break missingId;
      }

      id = R.id.rplGiftCard;
      MaterialRippleLayout rplGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rplGiftCard == null) {
        break missingId;
      }

      id = R.id.rplListCards;
      MaterialRippleLayout rplListCards = ViewBindings.findChildViewById(rootView, id);
      if (rplListCards == null) {
        break missingId;
      }

      id = R.id.rplMakeCard;
      MaterialRippleLayout rplMakeCard = ViewBindings.findChildViewById(rootView, id);
      if (rplMakeCard == null) {
        break missingId;
      }

      id = R.id.rplReceive;
      MaterialRippleLayout rplReceive = ViewBindings.findChildViewById(rootView, id);
      if (rplReceive == null) {
        break missingId;
      }

      id = R.id.tvDescGiftCard;
      TextView tvDescGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGiftCard == null) {
        break missingId;
      }

      id = R.id.tvDescListCards;
      TextView tvDescListCards = ViewBindings.findChildViewById(rootView, id);
      if (tvDescListCards == null) {
        break missingId;
      }

      id = R.id.tvDescMakeCard;
      TextView tvDescMakeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMakeCard == null) {
        break missingId;
      }

      id = R.id.tvDescReceive;
      TextView tvDescReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReceive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleGiftCard;
      TextView tvTitleGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftCard == null) {
        break missingId;
      }

      id = R.id.tvTitleListCards;
      TextView tvTitleListCards = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleListCards == null) {
        break missingId;
      }

      id = R.id.tvTitleMakeCard;
      TextView tvTitleMakeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMakeCard == null) {
        break missingId;
      }

      id = R.id.tvTitleReceive;
      TextView tvTitleReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceive == null) {
        break missingId;
      }

      // Reached only after all 23 lookups return views; casting the root throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new BottomSheetMenuGiftCardBinding((ConstraintLayout) rootView, bottomSheet,
          consGiftCard, consListCards, consMakeCard, consReceive, divider, imgGiftCard,
          imgListCards, imgMakeCard, imgReceive, rplGiftCard, rplListCards, rplMakeCard,
          rplReceive, tvDescGiftCard, tvDescListCards, tvDescMakeCard, tvDescReceive, tvTitle,
          tvTitleGiftCard, tvTitleListCards, tvTitleMakeCard, tvTitleReceive);
    }
    // Converts the failing integer id to its resource name, for example ir.nordedor:id/imgReceive,
    // so the NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
