/*
 * Feeds a list of ItemMenu entries into a RecyclerView, inflating one list_item row per entry. The
 * adapter builds a single gray placeholder, sized to img_blank, and hands that same instance to
 * every view holder. Each holder binds an entry's text, banner color and logo and remembers the
 * entry. On a tap it builds the detail intent from that entry with ItemMenu.starter and starts it
 * from the adapter's context.
 */
package com.norsario.networkph_contactdirectory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemsViewHolder> {
    private Context mContext;
    private GradientDrawable mGradientDrawable;
    /**
     * The caller's list is kept by reference, so changes to it show only after the adapter is
     * notified.
     */
    private ArrayList<ItemMenu> mItemsData;

    ItemsAdapter(Context context, ArrayList<ItemMenu> itemsData) {
        this.mItemsData = itemsData;
        this.mContext = context;

        // The placeholder is built once here, not per row, so all rows share it. If img_blank
        // can't be loaded, the placeholder keeps no set size.
        mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setColor(Color.GRAY);

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.img_blank);
        if (drawable != null) {
            mGradientDrawable.setSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemsViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.list_item,
                parent, false), mGradientDrawable);

    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        // The position indexes straight into mItemsData, so it is valid from 0 to getItemCount() -
        // 1.
        holder.bindTo(mItemsData.get(position));
    }

    @Override
    public int getItemCount() {
        return mItemsData.size();
    }

    static class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mTitleText;
        private TextView mInfoText;
        private TextView mKontakText;
        private ImageView mItemsImage;
        private TextView mwebsite;
        private ImageView mItemsLogo;
        private GradientDrawable mGradientDrawable;
        private Context mContext;
        private ItemMenu mcurrentItem;


        ItemsViewHolder(Context context, View itemsView, GradientDrawable gradientDrawable) {
            super(itemsView);

            mTitleText = itemsView.findViewById(R.id.txt_title);
            mKontakText = itemsView.findViewById(R.id.txt_newsTitle);
            mInfoText = itemsView.findViewById(R.id.txt_subTitle);
            mItemsImage = itemsView.findViewById(R.id.img_ItemImage);
            mwebsite = itemsView.findViewById(R.id.txt_website);
            mItemsLogo = itemsView.findViewById(R.id.img_logo);
            mContext = context;
            mGradientDrawable = gradientDrawable;

            // The whole row is the click target, and this holder handles the click itself.
            itemsView.setOnClickListener(this);
        }

        void bindTo(ItemMenu currentItem) {
            mTitleText.setText(currentItem.getTitle());
            mInfoText.setText(currentItem.getInfo());
            mKontakText.setText(currentItem.getKontak());
            mwebsite.setText(currentItem.getWebsite());

            // onClick uses this stored entry. RecyclerView reuses holders, so it changes on every
            // rebind and always matches what the row shows.
            mcurrentItem = currentItem;

            // The color must parse with Color.parseColor, for example "#3F51B5", or binding
            // throws.
            mItemsImage.setBackgroundColor(Color.parseColor(mcurrentItem.getKolor()));
            mItemsLogo.setImageResource(mcurrentItem.getImageResource());

            // Glide shows the shared gray placeholder until img_blank is loaded into the image.
            Glide.with(mContext).load(R.drawable.img_blank)
                    .placeholder(mGradientDrawable)
                    .into(mItemsImage);

        }

        @Override
        public void onClick(View v) {
            Intent detailIntent = ItemMenu.starter(mContext, mcurrentItem.getTitle(),
                    mcurrentItem.getContent(), mcurrentItem.getImageResource(),
                    mcurrentItem.getKontak(), mcurrentItem.getWebsite(), mcurrentItem.getKolor());

            mContext.startActivity(detailIntent);
        }
    }
}
