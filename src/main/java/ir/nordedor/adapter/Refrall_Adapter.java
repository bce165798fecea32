/*
 * Shows referred users in a RecyclerView from four parallel lists indexed by position: names and
 * masked mobiles are displayed, and tapping a row shows the registration date in an info toast.
 * The row count comes from ids, so the name, mobile and date lists need at least as many entries
 * or bind throws IndexOutOfBoundsException.
 */
package ir.nordedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.nordedor.R;
import ir.nordedor.builder.Toast;

import java.util.List;

public class Refrall_Adapter extends RecyclerView.Adapter<Refrall_Adapter.PostsViewHolder> {

    private Context context;
    Toast toast;
    private List<Integer> ids;
    private List<String> fullname;
    private List<String> mobile;
    private List<String> regdate;

    public Refrall_Adapter(Context context, List<Integer> ids , List<String> fullname, List<String> mobile , List<String> regdate) {
        this.context = context;
        this.fullname = fullname;
        this.mobile = mobile;
        this.regdate = regdate;
        this.ids=ids;
        toast = new Toast(context);
    }

    @NonNull
    @Override
    public PostsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_refrall, parent, false);
        return new PostsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PostsViewHolder holder, int position) {
        // Mask the middle digits of the mobile number
        StringBuilder sb = new StringBuilder(mobile.get(position));

        holder.fullname.setText(fullname.get(position));
        // replace(4,7) swaps indices 4 to 6 for " *** ": "09121234567" becomes "0912 *** 4567".
        // The number needs at least four characters, since StringBuilder.replace throws when start
        // exceeds the length; an end past the length is clamped.
        holder.mobile.setText(sb.replace(4,7," *** "));

        // The toast text is a fixed label followed by regdate at the position this row was bound
        // with.
        holder.layout.setOnClickListener(v -> toast.toastInfo("تاریخ عضویت : "+regdate.get(position)));


    }

    @Override
    public int getItemCount() {
        return ids.size();

    }


    public static class PostsViewHolder extends RecyclerView.ViewHolder {

        private TextView fullname;
        private TextView mobile;
        private  RelativeLayout layout;


        public PostsViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder; these ids must exist in item_refrall or the
            // fields stay null.
            fullname = itemView.findViewById(R.id.txttitle);
            mobile = itemView.findViewById(R.id.txtnumber);
            layout = itemView.findViewById(R.id.form2_pay);

        }


    }
}
