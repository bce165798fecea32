/*
 * Supplies pages to a ViewPager, one per Slide: each page loads its image as a GIF when the image
 * path contains ".gif" and as a still image otherwise, shows the description only when it is
 * non-empty, and opens the slide URL through WebViewURL on tap. The page's root view is both added
 * to the container and returned as the page key, which isViewFromObject and destroyItem rely on.
 */
package ir.nordedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ir.nordedor.builder.ImageService;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.Toast;
import ir.nordedor.builder.WebViewURL;
import ir.nordedor.databinding.ItemSlideBinding;
import ir.nordedor.model.Slide;

import java.util.List;

public class SlidesAdapter extends PagerAdapter {

    private final Context context;
    private final List<Slide> slides;
    /**
     * Overwritten by each instantiateItem call, so it refers only to the most recently created
     * page.
     */
    private ItemSlideBinding binding;
    private final Toast toast;
    private final MainFunctions functions;

    public SlidesAdapter(Context context, List<Slide> slides) {
        this.context = context;
        this.slides = slides;
        toast = new Toast(context);
        functions = new MainFunctions(context);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        binding = ItemSlideBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), container, false);

        final Slide slide = slides.get(position);
        // A substring test anywhere in the path, so "a.gif?x=1" also takes the GIF loader.
        if (slide.getImg().contains(".gif")) {
            ImageService.loadGif(context, slide.getImg(), binding.imgSlide);
        }
        else {
            ImageService.loadImg(slide.getImg(), binding.imgSlide);
        }
        // INVISIBLE keeps the description's space in the layout while hiding it.
        if (!functions.text(slide.getDesc()).equals("")) {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(slide.getDesc());
        }
        else {
            binding.tvDesc.setVisibility(View.INVISIBLE);
        }

        binding.consSlide.setOnClickListener(view -> {
            // The literal text "null" is treated like an empty URL, and neither opens anything.
            if (!slide.getUrl().equals("null") && !slide.getUrl().isEmpty()) {
                new WebViewURL(context, slide.getUrl());
            }
        });

        container.addView(binding.getRoot());
        // The returned root is the key object the pager later hands back to isViewFromObject and
        // destroyItem.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return slides.size();
    }

}
