// Stand-in for ChatKit's MessagesListAdapter (com.github.stfalcon:chatkit): newest message first, with date headers.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DATE_HEADER = 0;

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    /** Position 0 is the newest; a Date is the header above the messages of its day. */
    private final List<Object> items = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private OnLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int page, loadedCount = -1;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        MESSAGE newest = null;
        for (Object item : items) if (!(item instanceof Date)) { newest = cast(item); break; }
        if (newest == null || !sameDay(newest.getCreatedAt(), message.getCreatedAt())) {
            items.add(0, message.getCreatedAt());
            notifyItemInserted(0);
        }
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    public void clear() {
        items.clear();
        page = 0;
        loadedCount = -1;
        notifyDataSetChanged();
    }

    public int getMessagesCount() {
        int count = 0;
        for (Object item : items) if (!(item instanceof Date)) count++;
        return count;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        dateHeadersFormatter = formatter;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> listener) {
        onMessageLongClickListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) return DATE_HEADER;
        MESSAGE message = cast(item);
        boolean image = message instanceof MessageContentType.Image && ((MessageContentType.Image) message).getImageUrl() != null;
        if (senderId.equals(message.getUser().getId()))
            return image ? MessageHolders.OUTCOMING_IMAGE : MessageHolders.OUTCOMING_TEXT;
        return image ? MessageHolders.INCOMING_IMAGE : MessageHolders.INCOMING_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != DATE_HEADER) return holders.create(parent, viewType);
        // Headers are a plain centred TextView built here; ChatKit inflates a styled header layout
        // and lets its holder be configured in MessageHolders.
        TextView header = new TextView(parent.getContext());
        header.setId(R.id.messageText);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 16, 0, 16);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            // Without a formatter this uses the locale's long date format, while ChatKit's default
            // header pattern is day, month name and year.
            Date date = (Date) item;
            ((TextView) holder.itemView).setText(dateHeadersFormatter != null ? dateHeadersFormatter.format(date)
                    : DateFormat.getDateInstance(DateFormat.LONG).format(date));
            return;
        }
        MESSAGE message = cast(item);
        MessageHolders.BaseMessageViewHolder<MESSAGE> messageHolder = (MessageHolders.BaseMessageViewHolder<MESSAGE>) holder;
        messageHolder.imageLoader = imageLoader;
        messageHolder.onBind(message);
        holder.itemView.setOnLongClickListener(v -> {
            if (onMessageLongClickListener == null) return false;
            onMessageLongClickListener.onMessageLongClick(message);
            return true;
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView view) {
        recyclerView = view;
        view.addOnScrollListener(loadMoreScroll);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView view) {
        if (recyclerView == view) recyclerView = null;
        view.removeOnScrollListener(loadMoreScroll);
    }

    private final RecyclerView.OnScrollListener loadMoreScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // The oldest item (the last position) is on screen: ask once per message count for older ones.
            if (loadMoreListener == null || rv.getAdapter() != MessagesListAdapter.this
                    || !(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
            int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
            int count = getMessagesCount();
            if (count > 0 && last == getItemCount() - 1 && count != loadedCount) {
                loadedCount = count;
                loadMoreListener.onLoadMore(++page, count);
            }
        }
    };

    @SuppressWarnings("unchecked")
    private MESSAGE cast(Object item) {
        return (MESSAGE) item;
    }

    private static boolean sameDay(Date a, Date b) {
        if (a == null || b == null) return a == b;
        Calendar ca = Calendar.getInstance(), cb = Calendar.getInstance();
        ca.setTime(a);
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    /**
     * Nothing here takes this listener: ChatKit passes it to enableSelectionMode, which this stub
     * lacks, so long clicks never select messages.
     */
    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }
}
