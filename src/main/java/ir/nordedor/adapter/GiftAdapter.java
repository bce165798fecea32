/*
 * Shows Gift items as rows with a title, a description and an image. Tapping a row opens its URL
 * through MainFunctions.openLink, unless the URL is empty or the literal text "null". The digit
 * converter and the helper functions are built once in the constructor and shared by every bind.
 */
package ir.nordedor.adapter;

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
import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.model.Gift;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter {
    private final List<Gift> gifts;
    private final Context context;
    PersianDigitConverter converter;
    MainFunctions functions;

    public GiftAdapter(Context context, List<Gift> gifts) {
        this.context = context;
        this.gifts = gifts;

        // Created once here instead of on each bind, unlike the adapters that build a converter
        // per call.
        converter = new PersianDigitConverter();
        functions = new MainFunctions(context);
    }

    @NonNull
    @Override
    public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
        return new GiftHolder(v);
    }

    // The adapter is declared with the raw type, so the generic bind delegates to the typed one
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((GiftHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull GiftHolder holder, int position) {

        Gift gift = gifts.get(position);

        // Both texts are always converted with the right-to-left flag set, without checking the
        // layout direction.
        holder.tvTitle.setText(converter.PersianDigit(gift.getTitle(), true));
        holder.tvDesc.setText(converter.PersianDigit(gift.getDesc(), true));

        // The image is loaded from the gift's image value into this row's ImageView on each bind,
        // so a recycled row gets the new item's picture.
        ImageService.loadImgSize(gift.getImg(), holder.imgGift);

        holder.consItem.setOnClickListener(view -> {
            // Both an empty URL and the four-letter text "null" count as no link. A null reference
            // would throw NullPointerException at isEmpty before either check.
            if (!gift.getUrl().isEmpty() && !gift.getUrl().equals("null")) {
                functions.openLink(gift.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public static class GiftHolder extends RecyclerView.ViewHolder {
        ConstraintLayout consItem;
        TextView tvTitle;
        TextView tvDesc;
        ImageView imgGift;

        public GiftHolder(@NonNull View itemView) {
            super(itemView);

            consItem = itemView.findViewById(R.id.cons);
            tvTitle = itemView.findViewById(R.id.tvTitle3);
            tvDesc = itemView.findViewById(R.id.tvDesc3);
            imgGift = itemView.findViewById(R.id.img3);
        }
    }
}
