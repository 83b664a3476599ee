/*
 * Shows any list as one text row per item, using each item's toString. A row click reports the
 * row's current position and view to clickListener, which must be set before any click.
 */
package q1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import u1.OnItemClickListener;

/** A row per item, showing the item's text. */
public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnItemClickListener clickListener;
    private final List<?> items;

    public OfferAdapter(List<?> items, Context context) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).toString());
        // The position is read when the click happens, not when the row was bound, so a moved row
        // reports where it is now. With no listener set, a click throws NullPointerException.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size, so callers that add items must notify the adapter
        // afterwards.
        return items.size();
    }
}
