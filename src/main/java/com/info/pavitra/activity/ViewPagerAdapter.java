/*
 * Pager adapter with one page per image file path. instantiateItem inflates gallary_items and,
 * when the file exists, decodes it into gallery_img. It then adds the page to the container and
 * returns the view itself as the page key, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.info.pavitra.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.info.pavitra.R;

import java.io.File;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<String> imagePaths;
    private LayoutInflater inflater;
    Context context;

    public ViewPagerAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A path whose file is missing still yields a page, with the image left unset.
        File firstImageFile = new File(imagePaths.get(position));
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.gallary_items, container, false);
        if (firstImageFile.exists()) {
            Bitmap firstImageBmp = BitmapFactory.decodeFile(firstImageFile.getAbsolutePath());
            ImageView imageView = view.findViewById(R.id.gallery_img);
            imageView.setImageBitmap(firstImageBmp);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of gallary_items to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
