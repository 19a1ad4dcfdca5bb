/*
 * Full-screen image page for one URL. newInstance stores the URL in the fragment arguments, and
 * onCreate reads it back. onCreateView inflates the layout and attaches a PhotoViewAttacher with a
 * tap listener to the image. onActivityCreated then starts the Universal Image Loader request with
 * a listener that receives its load events.
 */
package com.symelix.app.slb.common.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.symelix.app.slb.R;
import com.symelix.app.slb.common.ui.view.photoview.PhotoViewAttacher;

public class PhotoDetailFragment extends Fragment {

    private String url;

    private ImageView imageView;

    PhotoViewAttacher photoViewAttacher;

    ProgressBar progressBar;

    /**
     * The URL goes into the arguments Bundle rather than a constructor so that it survives the
     * system recreating the fragment.
     */
    public static PhotoDetailFragment newInstance(String url) {
        final PhotoDetailFragment fragment = new PhotoDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was created without arguments, in which case the loader is called
        // with a null URL.
        url = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);

        imageView = (ImageView) v.findViewById(R.id.image);

        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setOnViewTapListener(new PhotoTapListener(this));
        // The progress bar is only looked up here, and nothing in this class changes its
        // visibility.
        progressBar = (ProgressBar) v.findViewById(R.id.loading);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so imageView is already set when the image loader binds to it.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, new PhotoImageLoadingListener(this));
    }
}
