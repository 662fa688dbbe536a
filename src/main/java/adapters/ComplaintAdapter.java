/*
 * Binds a list of Complaint objects to rows inflated from item_complaint, one TextView per field,
 * and passes row clicks to an OnItemClickListener along with the row's adapter position. The list
 * is kept by reference and read again on every bind. Whoever changes the list must therefore call
 * the adapter's notify methods afterwards.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;

import java.util.List;

import listeners.OnItemClickListener;
import models.Complaint;

/**
 * One row per complaint: equipment, nature, detail, remarks and date.
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ViewHolder> {
    private final List<Complaint> complaints;
    private final Context context;
    private final OnItemClickListener listener;

    public ComplaintAdapter(List<Complaint> complaints, Context context, OnItemClickListener listener) {
        this.complaints = complaints;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null context is allowed, in which case the parent RecyclerView's own context inflates
        // the row.
        View view = LayoutInflater.from(context != null ? context : parent.getContext())
                .inflate(R.layout.item_complaint, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The position is read from the holder when the click happens, not captured here, because
        // one holder is rebound to many different rows over its life.
        view.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Complaint complaint = complaints.get(position);
        holder.equipment.setText(complaint.getEquipment());
        holder.nature.setText(complaint.getNature());
        holder.detail.setText(complaint.getDetail());
        holder.remarks.setText(complaint.getRemarks());
        holder.date.setText(complaint.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return complaints == null ? 0 : complaints.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView equipment, nature, detail, remarks, date;

        ViewHolder(View view) {
            super(view);
            equipment = view.findViewById(R.id.tvComplaintEquipment);
            nature = view.findViewById(R.id.tvComplaintNature);
            detail = view.findViewById(R.id.tvComplaintDetail);
            remarks = view.findViewById(R.id.tvComplaintRemarks);
            date = view.findViewById(R.id.tvComplaintDate);
        }
    }
}
