/*
 * Shows each ComplaintItem's name in an item_complaint_option row and reports clicks with only the
 * view and the adapter position. The listener has to look the chosen item up in the same list it
 * handed in.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;

import java.util.List;

import listeners.OnItemClickListener;
import models.ComplaintItem;

/**
 * One row per complaint nature or detail; a click reports the row's position.
 */
public class ComplaintOptionAdapter extends RecyclerView.Adapter<ComplaintOptionAdapter.ViewHolder> {
    private final List<ComplaintItem> items;
    private final OnItemClickListener listener;

    public ComplaintOptionAdapter(List<ComplaintItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_option, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Reading getAdapterPosition at click time keeps the reported index right after the holder
        // has been recycled onto another row.
        view.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvOptionName);
        }
    }
}
