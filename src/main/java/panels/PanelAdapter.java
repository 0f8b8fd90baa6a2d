/*
 * RecyclerView adapter with one panel per group item. Each panel is a vertical LinearLayout built
 * in code, holding a checkable group chip above a ChipGroup of section chips. A group chip shows
 * as checked exactly when its item has sections. Toggling it reports the row's position to
 * clickListener, which presumably loads or clears the sections before the list is redrawn.
 * Changing a section chip navigates to that section's courses.
 */
package panels;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velrolin.hoba.core.home.networking.SectionsItem;

import java.util.List;

import adapter.ChipsAdapter;
import groups.PanelItem;
import home.fragment.HomeToCoursesArgs;

/**
 * One panel a group: the group's chip, and once it is checked the chips of its sections; checking
 * a section opens its courses.
 */
public class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.PanelViewHolder> {
    /**
     * May be null, in which case the list shows no rows.
     */
    public List<PanelItem> items;
    /**
     * Optional. Group toggles are ignored while it is null.
     */
    public ChipsAdapter.OnChipCheckedListener clickListener;
    public final Context context;

    public PanelAdapter(List<PanelItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public PanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder builds its own views from the adapter's context. No layout is inflated.
        return new PanelViewHolder(new LinearLayout(context));
    }

    @Override
    public void onBindViewHolder(@NonNull PanelViewHolder holder, int position) {
        PanelItem item = items.get(position);
        // The listener is cleared first so that setting the checked state of a recycled row does
        // not fire the previous binding's listener.
        holder.group.setOnCheckedChangeListener(null);
        holder.group.setText(item.getName());
        // The checked state comes from the data, so it is redrawn correctly on every bind.
        holder.group.setChecked(item.sections != null);
        holder.group.setOnCheckedChangeListener((chip, checked) -> {
            if (clickListener != null) {
                // The position is read when the click happens, so a row that has moved reports its
                // current index. This can be −1 while the row is unbound.
                clickListener.onChipChecked(holder.group, holder.getAdapterPosition());
            }
        });
        // Holders are reused, so chips from the previous binding are removed before the new ones
        // are added.
        holder.sections.removeAllViews();
        if (item.sections != null) {
            for (SectionsItem section : item.sections) {
                Chip chip = new Chip(context);
                chip.setCheckable(true);
                chip.setText(section.getName());
                // Navigates on any change, whether checking or unchecking. The controller is found
                // from the chip's place in the view hierarchy.
                chip.setOnCheckedChangeListener((view, checked) -> Navigation.findNavController(view)
                        .navigate(new HomeToCoursesArgs(section)));
                holder.sections.addView(chip);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * An inner class so it can build its chips from the adapter's context.
     */
    public class PanelViewHolder extends RecyclerView.ViewHolder {
        public final Chip group;
        public final ChipGroup sections;

        public PanelViewHolder(LinearLayout panel) {
            super(panel);
            // The vertical orientation places the group chip above its sections.
            panel.setOrientation(LinearLayout.VERTICAL);
            group = new Chip(context);
            group.setCheckable(true);
            sections = new ChipGroup(context);
            panel.addView(group);
            panel.addView(sections);
        }
    }
}
