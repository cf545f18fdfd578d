/*
 * Row holder for the language list: it uses the generated binding's root view as the item view and
 * keeps both that binding and the LanguageAdapter passed in.
 */
package app.picker;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemLanguageBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final ItemLanguageBinding binding;

    public ItemViewHolder(LanguageAdapter languageAdapter, ItemLanguageBinding binding) {
        super(binding.root);
        this.adapter = languageAdapter;
        this.binding = binding;
    }
}
