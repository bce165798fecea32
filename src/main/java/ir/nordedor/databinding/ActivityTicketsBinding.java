/*
 * Binds the ticket list screen layout, R.layout.activity_tickets, to nine typed view fields and
 * its ConstraintLayout root. inflate creates the tree from that layout and passes it to bind. bind
 * checks each required child in declaration order and returns a new instance when all nine exist;
 * otherwise it throws, naming the first absent id. Instances only hold references and set no view
 * state, so showing, hiding or filling the views is up to the caller.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.nordedor.R;

public final class ActivityTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton action;

  @NonNull
  public final ImageButton imgBack2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind locates this RecyclerView but sets no adapter and applies no other configuration; all of
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvPass;

  /**
   * Private, so only bind creates instances, after every one of its nine lookups returned a view;
   * callers can therefore use the fields without null checks.
   */
  private ActivityTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton action, @NonNull ImageButton imgBack2,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rec, @NonNull TextView textView,
      @NonNull CardView toolbar, @NonNull TextView tvError, @NonNull TextView tvNotFound,
      @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.action = action;
    this.imgBack2 = imgBack2;
    this.progressBar = progressBar;
    this.rec = rec;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNotFound = tvNotFound;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Otherwise inflate would return
    // parent instead of the layout root, and bind would receive parent and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so for a layout lacking several ids the
      // exception names the earliest in this sequence, for example R.id.action before R.id.tvPass.
      id = R.id.action;
      FloatingActionButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.imgBack2;
      ImageButton imgBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Reached only with all nine views found. The view passed in becomes getRoot's result, so
      // calling bind on a view whose top element is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ActivityTicketsBinding((ConstraintLayout) rootView, action, imgBack2, progressBar,
          rec, textView, toolbar, tvError, tvNotFound, tvPass);
    }
    // This is reached only through a break. getResourceName turns the int id into a readable name
    // for the message, such as ir.nordedor:id/rec.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout change that drops any of these ids fails at bind
    // time rather than leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
