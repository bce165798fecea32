package ir.nordedor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.activity.ChatMessageActivity;
import ir.nordedor.builder.PersianDigitConverter;
import ir.nordedor.model.TicketModel;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Lists the user's tickets. A ticket's support_id names its problem (support unit), and the
 * problem's admin_id names the admin who answers it; a row opens the chat with that admin.
 */
public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.RecyclerViewHolder> {

    Context context;
    private TicketModel model;

    public TicketsAdapter(Context context, TicketModel model) {
        this.context = context;
        this.model = model;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        TextView tvDate;
        TextView tvStatus;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ticket, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        PersianDigitConverter converter = new PersianDigitConverter();
        int status = model.getArrStatus().get(position);

        // The support unit and its admin are looked up by id; an unknown id leaves them empty.
        String job = "", fullname = "", image = "";
        int problem = model.getArrProblemID().indexOf(model.getArrSupport().get(position));
        if (problem >= 0) {
            job = model.getArrProblem().get(problem);
            int admin = model.getArrAdminID().indexOf(model.getArrProblemAdminID().get(problem));
            if (admin >= 0) {
                fullname = model.getArrAdminName().get(admin);
                image = model.getArrAdminImg().get(admin);
            }
        }

        holder.tvTitle.setText(converter.PersianDigit(model.getArrTitle().get(position), true));
        holder.tvDesc.setText(job);

        // Times are in seconds.
        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setTimeInMillis(model.getArrCreateTime().get(position) * 1000L);
        holder.tvDate.setText(converter.PersianDigit(persianCalendar.getPersianShortDateTime(), true));

        switch (status) {
            case 0:
                holder.tvStatus.setText(context.getText(R.string.status_ticket_0));
                break;
            case 1:
                holder.tvStatus.setText(context.getText(R.string.status_ticket_1));
                break;
            case 2:
                holder.tvStatus.setText(context.getText(R.string.status_ticket_2));
                break;
            case 3:
                holder.tvStatus.setText(context.getText(R.string.status_ticket_3));
                break;
        }

        String finalJob = job, finalFullname = fullname, finalImage = image;
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChatMessageActivity.class);
            intent.putExtra("fullname", finalFullname);
            intent.putExtra("job", finalJob);
            intent.putExtra("image", finalImage);
            intent.putExtra("ticket_id", model.getArrId().get(position));
            intent.putExtra("status", status);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        });
    }

    @Override
    public int getItemCount() {
        return model.getArrId().size();
    }
}
