/*
 * Glide request builder subclass whose overrides call the base method and then return this, so
 * chains of apply and load keep an object that callers can cast back to AppRequestBuilder.
 * overrideSize and applyCenterCrop first switch the builder's options to AppRequestOptions, then
 * apply a size or a center crop. AppRequestManager creates these builders in its as method.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    @Override
    public RequestBuilder apply(RequestOptions options) {
        super.apply(options);
        return this;
    }

    @Override
    public RequestBuilder clone() {
        // The cast requires the base clone to return an object of this same class.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public RequestBuilder load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public RequestBuilder load(String path) {
        super.load(path);
        return this;
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Reuses the current options when they already are AppRequestOptions
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // Otherwise copy the current requestOptions into new AppRequestOptions so the app-specific
        // methods can be used.
        requestOptions = (getMutableOptions() instanceof AppRequestOptions ? (AppRequestOptions) getMutableOptions() : new AppRequestOptions().apply(requestOptions)).override(width, height);
        return this;
    }

    /**
     * Uses the same options switch as overrideSize, then centerCropOptions sets a center crop on
     * the resulting AppRequestOptions.
     */
    public AppRequestBuilder<TranscodeType> applyCenterCrop() {
        requestOptions = (getMutableOptions() instanceof AppRequestOptions ? (AppRequestOptions) getMutableOptions() : new AppRequestOptions().apply(requestOptions)).centerCropOptions();
        return this;
    }

}
