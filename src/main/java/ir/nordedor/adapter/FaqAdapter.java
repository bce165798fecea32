/*
 * Lists FAQ entries as expandable rows, taking each title and answer from the same index of two
 * parallel lists. The item count comes from arrId, so arrTitle and arrDesc need at least that many
 * entries, or bind throws IndexOutOfBoundsException. The adapter keeps the set of expanded
 * positions itself. Each bind reads that set back, so a recycled holder shows the state of its new
 * item. The arrow icon toggles the set and animates the layout.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.builder.PersianDigitConverter;

import java.util.ArrayList;
import java.util.HashSet;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FaqAdapter extends RecyclerView.Adapter {
    Context context;
    private ArrayList<String> arrTitle;
    private ArrayList<String> arrDesc;
    private ArrayList<Integer> arrId;
    /**
     * Starts true, and bind clears it when the configuration is left-to-right. Nothing in this
     * class sets it back to true.
     */
    private boolean isRTL = true;
    /**
     * Stores positions, not ids, so the remembered expansions match the right items only while the
     * list order stays the same.
     */
    private final HashSet<Integer> expandedPositions = new HashSet<>();

    public FaqAdapter(Context context, ArrayList<String> arrTitle, ArrayList<String> arrDesc, ArrayList<Integer> arrId) {
        this.context = context;
        this.arrId = arrId;
        this.arrDesc = arrDesc;
        this.arrTitle = arrTitle;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        return new RecyclerViewHolder(itemView);
    }

    // The adapter is declared with the raw type, so the generic bind delegates to the typed one
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        // The direction is checked on every bind and passed to PersianDigit for both texts.
        if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            isRTL = false;
        }

        holder.tvTitle.setText(new PersianDigitConverter().PersianDigit(arrTitle.get(position), isRTL));
        holder.tvFaq.setText(new PersianDigitConverter().PersianDigit(arrDesc.get(position), isRTL));

        // Selecting the title lets it scroll as a marquee if the layout sets marquee ellipsizing.
        holder.tvTitle.setSelected(true);
        // Bind restores the expansion and the arrow icon from the state kept per position, so both
        // follow the item at this position rather than the recycled holder.
        boolean expanded = expandedPositions.contains(position);
        // Passing false skips the animation, so a row recycled during scrolling jumps straight to
        // its stored state.
        holder.expandableLayout.setExpanded(expanded, false);
        holder.imgIcon.setImageResource(expanded ? R.mipmap.ic_up : R.mipmap.ic_down);
        // The toggle reads the layout's live state, then updates the set, the layout and the icon
        // together so all three agree. The captured position is the one from this bind.
        holder.imgIcon.setOnClickListener(view -> {
            if (holder.expandableLayout.isExpanded()) {
                expandedPositions.remove(position);
                holder.expandableLayout.collapse();
                holder.imgIcon.setImageResource(R.mipmap.ic_down);
            } else {
                expandedPositions.add(position);
                holder.expandableLayout.expand();
                holder.imgIcon.setImageResource(R.mipmap.ic_up);
            }
        });
    }

    @Override
    public int getItemCount() {
        // arrId alone decides how many rows exist.
        return arrId.size();
    }

    /**
     * Looks up the row's views once for each inflated item.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ExpandableLayout expandableLayout;
        TextView tvFaq;
        ImageView imgIcon;
        ConstraintLayout consItem;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            tvFaq = itemView.findViewById(R.id.tv_faq);
            imgIcon = itemView.findViewById(R.id.img_back);
            consItem = itemView.findViewById(R.id.cons_profile);
        }
    }
}
