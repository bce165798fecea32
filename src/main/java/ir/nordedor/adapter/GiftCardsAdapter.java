/*
 * Renders GiftCard items through view binding. MainFunctions.giftCardMaker draws each card from
 * its design, pattern, colour, value, message and code. The value is a numeric string shown in
 * thousands. Tapping a card opens GiftCardShareBSFragment for that card, so the context must be an
 * AppCompatActivity.
 */
package ir.nordedor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.builder.MainFunctions;
import ir.nordedor.databinding.ItemGiftCardBinding;
import ir.nordedor.fragments.bottom.GiftCardShareBSFragment;
import ir.nordedor.model.GiftCard;

import java.text.DecimalFormat;
import java.util.List;

public class GiftCardsAdapter extends RecyclerView.Adapter {
    private final List<GiftCard> giftCards;
    private final Context context;

    private MainFunctions functions;
    DecimalFormat decimalFormat;

    public GiftCardsAdapter(Context context, List<GiftCard> giftCards) {
        this.context = context;
        this.giftCards = giftCards;

        functions = new MainFunctions(context);
        // The pattern allows up to three fraction digits and drops trailing zeros, using the
        // default locale's separator.
        decimalFormat = new DecimalFormat("#.###");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftCardBinding binding = ItemGiftCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    // The adapter is declared with the raw type, so the generic bind delegates to the typed one
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftCard giftCard = giftCards.get(position);

        // The value is parsed and divided by 1000 before formatting: "250000" becomes 250.0 and
        // shows as "250", "1500" shows as "1.5". A value that is not numeric throws
        // NumberFormatException.
        functions.giftCardMaker(holder.binding, giftCard.design, giftCard.pattern, giftCard.color, decimalFormat.format(Double.parseDouble(giftCard.value) / 1000), giftCard.message, giftCard.code);

        // Casts the context to reach the support fragment manager, and shows the sheet with an
        // empty tag.
        holder.binding.consItem.setOnClickListener(view -> GiftCardShareBSFragment.getInstance(giftCard).show(((AppCompatActivity) context).getSupportFragmentManager(), ""));
    }

    @Override
    public int getItemCount() {
        return giftCards.size();
    }

    /**
     * Keeps the generated binding so giftCardMaker can reach every view of the card through one
     * object.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemGiftCardBinding binding;

        public ViewHolder(ItemGiftCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
