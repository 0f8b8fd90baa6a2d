/*
 * RecyclerView adapter that always reports ten rows. Each row is inflated from new_home_item and
 * receives no data, so every row shows the layout exactly as inflated.
 */
package com.velrolin.hoba.core.newHome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;

public class NewHomeAdapter extends RecyclerView.Adapter {

    public interface NewHomeCallback {
    }

    public final Context context;

    public NewHomeAdapter(Context context, NewHomeCallback callback) {
        this.context = context;
    }

    @Override
    public NewHomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent supplies
        // layout params.
        View row = LayoutInflater.from(context).inflate(R.layout.new_home_item, parent, false);
        NewHomeItemViewHolder newsHomeItemViewHolder = new NewHomeItemViewHolder(row);
        return newsHomeItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NewHomeItemViewHolder; nothing is
        // bound yet.
        NewHomeItemViewHolder itemHolder = (NewHomeItemViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // fixed number of items
        return 10;
    }

    /**
     * Keeps no view references, since binding sets nothing on the row.
     */
    public class NewHomeItemViewHolder extends RecyclerView.ViewHolder {

        public NewHomeItemViewHolder(View rowView) {
            super(rowView);

        }
    }
}
