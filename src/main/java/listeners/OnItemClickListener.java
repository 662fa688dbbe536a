package listeners;

import android.view.View;

/** Told which row of a list was clicked. */
public interface OnItemClickListener {
    /**
     * position may be RecyclerView.NO_POSITION (-1).
     */
    void onItemClick(View view, int position);
}
