/*
 * Builds a fresh centre-cropped ImageView for each page the pager asks for and adds it to the
 * container. That view is returned as the page's key, destroyItem removes the same view, and
 * isViewFromObject matches by identity.
 */
package com.fenbelix.zwynkr.helper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each drawable id as one page, in the order given.
 */
public class SlidingImageAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Integer> images;

    public SlidingImageAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the count is its size at the moment the pager asks.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
