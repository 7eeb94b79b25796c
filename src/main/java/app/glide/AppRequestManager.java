/*
 * RequestManager subclass that makes every builder created through as an AppRequestBuilder, and
 * that stores its default options as AppRequestOptions. asBitmap, asDrawable and loadString cast
 * the base results to AppRequestBuilder. These casts hold only while the base methods build their
 * builders through as.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    public AppRequestBuilder<Drawable> loadString(String path) {
        return (AppRequestBuilder) asDrawable().load(path);
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // AppRequestOptions are stored as given; any other options are copied into a new
        // AppRequestOptions through apply.
        super.setRequestOptions(!(options instanceof AppRequestOptions) ? new AppRequestOptions().apply(options) : options);
    }
}
