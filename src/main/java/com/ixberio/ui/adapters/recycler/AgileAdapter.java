/*
 * Shows a list of typed items in a RecyclerView and hands each row to the three parts carried by
 * an AgileAdapterDTO. onCreateViewHolder asks the resolver for a holder. onBindViewHolder wraps
 * the row's context, holder and item in an AgileAdapterBuilder and passes it first to the
 * populator, then to the interactor. The item list is kept as given, not copied, and append and
 * clear change it in place.
 */
package com.ixberio.ui.adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixberio.ui.adapters.AgileAdapterBuilder;
import com.ixberio.ui.adapters.TypableView;
import com.ixberio.ui.adapters.holder.BaseHolder;
import com.ixberio.ui.adapters.recycler.dto.AgileAdapterDTO;

import java.util.List;

/**
 * One row per item: the resolver makes the holder, the populator fills it and the interactor
 * wires it.
 */
public class AgileAdapter<T extends TypableView> extends RecyclerView.Adapter<BaseHolder> {

    private List<T> itemList;
    private AgileAdapterDTO dto;

    public AgileAdapter(List<T> itemList, AgileAdapterDTO dto) {
        this.itemList = itemList;
        this.dto = dto;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used: the one resolver makes every row, whatever getItemViewType
        // returned.
        return dto.getViewResolver().resolve(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The unchecked cast is needed because the DTO holds raw Populator and Interactor types.
        AgileAdapterBuilder<T, BaseHolder> builder =
                new AgileAdapterBuilder<>(holder.itemView.getContext(), holder, itemList.get(position));
        // Filling comes before wiring on every bind, including rebinds of recycled holders.
        dto.getPopulator().populate(builder);
        dto.getInteractor().setInteraction(builder);
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void appendNewItemList(List<T> newItems) {
        // Example: with 3 items and 2 new ones, start is 3 and positions 3 and 4 are announced as
        // inserted.
        int start = itemList.size();
        itemList.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clearItemList() {
        // The list given to the constructor must allow addAll and clear, since both change it in
        // place.
        itemList.clear();
        notifyDataSetChanged();
    }
}
