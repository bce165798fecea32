/*
 * Turns the activity_custom_holder_messages layout into an object with typed fields for its root
 * and three child views. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind looks each child up by id and then calls the private constructor. Callers get an
 * instance only from inflate or bind, and read input, messagesList and view directly. getRoot
 * returns the same ConstraintLayout every time.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import ir.nordedor.R;

public final class ActivityCustomHolderMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final View view;

  /**
   * Private, so every instance has passed the lookups in bind. Each field is assigned once here
   * and never changes.
   */
  private ActivityCustomHolderMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageInput input, @NonNull MessagesList messagesList, @NonNull View view) {
    this.rootView = rootView;
    this.input = input;
    this.messagesList = messagesList;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomHolderMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomHolderMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that suit the parent without
    // attaching yet. Attaching is a separate step, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_custom_holder_messages, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomHolderMessagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.input;
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's root; any other root class throws
      // ClassCastException here.
      return new ActivityCustomHolderMessagesBinding((ConstraintLayout) rootView, input,
          messagesList, view);
    }
    // If input is found but messagesList is not, id still holds R.id.messagesList, so that is the
    // name reported and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
