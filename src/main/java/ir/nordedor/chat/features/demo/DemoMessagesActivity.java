package ir.nordedor.chat.features.demo;

import androidx.appcompat.app.AppCompatActivity;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import ir.nordedor.builder.PicassoService;
import ir.nordedor.chat.data.model.Message;

/**
 * Base of the chat screen: holds the message adapter, which the subclass builds, and the image
 * loader the adapter uses for avatars and images.
 */
public abstract class DemoMessagesActivity extends AppCompatActivity
        implements MessagesListAdapter.SelectionListener,
        MessagesListAdapter.OnLoadMoreListener {

    protected ImageLoader imageLoader = (imageView, url, payload) -> new PicassoService().loadImage(url, imageView);
    protected MessagesListAdapter<Message> messagesAdapter;

    /**
     * Every message of a ticket comes in one reply, so there are no older pages to load.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
    }
}
