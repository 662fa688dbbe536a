/*
 * Shows the pre-check items as CheckedTextView rows and keeps their state in a boolean array
 * parallel to the list, indexed by position. Each bind copies the flag into the recycled row, so
 * the array is the only record of what is checked. Clicks only report a position. onItemSelected
 * flips the matching flag, and getSelectedItems later reads the array in list order to build the
 * id string.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.berc.eye.R;

import java.util.ArrayList;
import java.util.List;

import listeners.OnItemClickListener;
import models.ComplaintItem;

/**
 * The pre-checks as a checklist; a click reports the row's position and the listener toggles
 * it with onItemSelected.
 */
public class PreCheckAdapter extends RecyclerView.Adapter<PreCheckAdapter.ViewHolder> {
    private final List<ComplaintItem> items;
    private final OnItemClickListener listener;
    private final boolean[] checked;

    public PreCheckAdapter(List<ComplaintItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        // items must be assigned first, because getItemCount reads it to size the array; a null
        // list gives an empty array. The length is fixed here, so later indexing assumes the list
        // keeps that size.
        this.checked = new boolean[getItemCount()];
    }

    /** Toggles item i's check and redraws its row. */
    public void onItemSelected(int i) {
        checked[i] = !checked[i];
        notifyItemChanged(i);
    }

    /** The checked items' ids in list order, comma-separated ("" when none). */
    public String getSelectedItems() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                ids.add(items.get(i).getId());
            }
        }
        // Example: with ids 4, 7 and 9 and only the first and last checked, the result is "4,9".
        return String.join(",", ids);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pre_check, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.check.setText(items.get(position).getName());
        // The check is set on every bind, false included, which clears any state left from the row
        // this holder showed before.
        holder.check.setChecked(checked[position]);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView check;

        ViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.ctvPreCheck);
        }
    }
}
